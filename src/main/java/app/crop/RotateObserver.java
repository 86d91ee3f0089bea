/*
 * Applies rotation events posted through the geometry view model. Each event's degree is added to
 * the running angle in lastMode. The rotate view then turns either with a 500 ms animation (mode
 * 2) or at once (any other mode). The running angle is shown in the indicator text. Unless the
 * event has mode 1, the seek bar is moved to the running angle and that position is recorded in
 * editor.tempRotate, so the next seek delta starts from there.
 */
package app.crop;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import app.crop2.RotateImageView;
import app.crop2.RotateUpdateListener;
import app.ui.AnimatorCallbacks;

import com.ralsadex.photos.editor.view.BiDirectionalSeekBar;

public final class RotateObserver implements Observer {

    @NonNull
    public final GeometryFragment editor;

    public RotateObserver(@NonNull final GeometryFragment editor) {
        this.editor = editor;
    }

    @Override
    public final void onChanged(final Object o) {
        // A null event is ignored; an object of any other type throws ClassCastException.
        final GeometryEvent event = (GeometryEvent) o;
        if (event == null) return;
        final GeometryViewModel viewModel = editor.viewModel;
        final int degree = event.degree;
        //last角度, 保持在 (-180, 180] 之间
        final int angle = (viewModel.lastMode + degree) % 360;
        // Example: lastMode 170 plus 20 gives 190, which wraps to -170; -170 plus -20 gives -190,
        // which wraps to 170.
        viewModel.lastMode = angle > 180 ? angle - 360 : (angle <= -180 ? angle + 360 : angle);
        final int mode = event.mode;
        if (2 == mode) {
            // 以动画方式旋转
            final RotateImageView rotateView = editor.rotateView;
            final ValueAnimator animator = rotateView.rotateAnimator;
            // A rotation still running is jumped to its final value before the next one is set up
            // from the current crop rect.
            if (animator.isRunning()) {
                animator.end();
            }
            if (!rotateView.isBitmapTooSmall()) {
                final RectF rect = rotateView.cropRect;
                final float left = rect.left;
                final float right = rect.right;
                final float top = rect.top;
                final float bottom = rect.bottom;
                final RectF targetRect = rotateView.spareRect;
                targetRect.set(rect);
                // spareRect starts as a copy of the crop rect and receives the bounds for the
                // angle after this step; the old and new edges go to the update listener.
                rotateView.computeRotatedBounds(targetRect, rotateView.rotateAngle + degree,
                        rotateView.intRotation + degree);
                final float targetLeft = targetRect.left;
                final float targetRight = targetRect.right;
                final float targetTop = targetRect.top;
                final float targetBottom = targetRect.bottom;
                // The animator was built with ofFloat; a float holder keeps its own keyframes
                // through setIntValues, so the int steps get a holder of their own.
                animator.setValues(PropertyValuesHolder.ofInt("", 0, degree));
                animator.setDuration(500L);
                // Update listeners from a previous run are dropped so only this run's edge values
                // drive the updates.
                animator.removeAllUpdateListeners();
                animator.addUpdateListener(new RotateUpdateListener(rotateView, left, targetLeft, top, targetTop,
                        right, targetRight, bottom, targetBottom));
                animator.addListener(new AnimatorCallbacks(rotateView, 14));
                animator.start();
            }
        } else {
            final RotateImageView rotateView = editor.rotateView;
            final Bitmap bitmap = rotateView.bitmap;
            if (bitmap == null || bitmap.isRecycled() || !rotateView.isBitmapTooSmall()) {
                rotateView.rotateTo(rotateView.rotateAngle + (float) degree);
            }
        }
        final TextView indicatorText = editor.indicatorText;
        if (indicatorText != null) {
            indicatorText.setText(editor.viewModel.lastMode + "°");
        }
        // seekBar更新
        if (1 != mode) {
            final BiDirectionalSeekBar seekBar = editor.seekBar;
            if (seekBar != null) {
                seekBar.setProgress(editor.viewModel.lastMode);
                editor.tempRotate = editor.seekBar.getProgress();
                editor.seekBar.updateThumbPosition();
            }
        }
    }
}
