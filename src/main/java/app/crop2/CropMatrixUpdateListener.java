/*
 * Copies each animated matrix value into the view's displayMatrix, and invalidates the view only
 * when redraw was requested.
 */
package app.crop2;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

public final class CropMatrixUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CropImageView view;
    public final boolean redraw;

    public CropMatrixUpdateListener(CropImageView _view, boolean _redraw) {
        super();
        view = _view;
        redraw = _redraw;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        Matrix mValue = (Matrix)animator.getAnimatedValue();
        CropImageView st1 = view;
        Matrix sdResult = st1.displayMatrix;
        // The animated value's contents are copied into the existing displayMatrix, so other
        // holders of that object see the change.
        sdResult.set(mValue);
        if (redraw) {
            st1.invalidate();
        }
    }

}
