/*
 * Animates BaseView's displayMatrix between two nine-value matrix snapshots. Callers fill
 * startValues and endValues, and the fraction runs from 0 to 1 over the owner's animationDuration.
 * Each frame writes the interpolated values into displayMatrix, then redraws and notifies the
 * owner.
 */
package app.crop2;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import app.ui.AnimatorCallbacks;
import numeric.Interpolation;

public final class MatrixAnimator extends ValueAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final BaseView owner;
    public final float[] currentValues;
    public final float[] startValues;
    public final float[] endValues;

    public MatrixAnimator(BaseView owner) {
        this.owner = owner;
        this.currentValues = new float[9];
        this.startValues = new float[9];
        this.endValues = new float[9];
        this.addUpdateListener(this);
        this.addListener(new AnimatorCallbacks(this, 16));
        // animationDuration is read once here, so later changes to the owner's duration do not
        // reach this animator.
        this.setDuration(owner.animationDuration);
        this.setFloatValues(0.0F, 1.0F);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float animFraction = animation.getAnimatedFraction();
        for (int i = 0; i < 9; i++) {
            float from = startValues[i];
            float to = endValues[i];
            currentValues[i] = Interpolation.lerp(to, from, animFraction, from);
        }

        Matrix matrix = owner.displayMatrix;
        matrix.setValues(currentValues);

        owner.invalidate();
        owner.onMatrixChanged();
    }
}
