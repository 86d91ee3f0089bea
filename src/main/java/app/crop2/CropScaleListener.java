/*
 * Handles pinch zoom on the crop view. During a pinch, onScale applies one scale about the gesture
 * focus to both displayMatrix and viewMatrix, capped near 5x per axis. It then rewrites cropRect
 * so the crop box stays fixed on screen. onScaleBegin only marks the view as dragging. When the
 * pinch ends, onScaleEnd resets through setAspectMode if the zoom fell below savedMatrix.
 * Otherwise it animates a shift, over 300 ms, that makes the image cover the crop box again. The
 * touchMode, matrices and scratch rects are fields of CropImageView that CropTouchHandler also
 * uses.
 */
package app.crop2;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.ScaleGestureDetector;

import app.crop.CropBox;
import app.misc.MatrixScales;

public final class CropScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public final CropImageView view;

    public CropScaleListener(CropImageView _view) {
        super();
        view = _view;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        // An unclaimed touch (mode 3) is taken as a scale gesture (mode 1); while the drag handler
        // holds mode 2, the scale is refused.
        if (view.touchMode == 3) {
            view.touchMode = 1;
        }
        if (view.touchMode != 1) {
            return false;
        }
        float s = detector.getScaleFactor();

        float focusX = detector.getFocusX();
        float focusY = detector.getFocusY();
        Matrix smx = view.displayMatrix;
        // These are the current per-axis scales of the display matrix, multiplied below by the
        // gesture factor to get the prospective scale.
        float[] smxv = MatrixScales.getScales(smx);
        smxv[0] *= s;
        smxv[1] *= s;
        // Past 5x the factor becomes 5 over the current scale. For example, scale 4 with factor
        // 1.5 would reach 6, so 5/4 is applied instead.
        if (smxv[0] > 5.0F) {
            smxv[0] = 5.0F * s / smxv[0];
        } else {
            smxv[0] = s;
        }
        if (smxv[1] > 5.0F) {
            smxv[1] = 5.0F * s / smxv[1];
        } else {
            smxv[1] = s;
        }
        Matrix smm = new Matrix();
        smm.setScale(smxv[0], smxv[1], focusX, focusY);

        smx.postConcat(smm);
        // The crop rect is taken to screen coordinates with the old viewMatrix, before it receives
        // the same scale.
        CropBox scs = view.cropState;
        RectF scr = new RectF(scs.cropRect);
        Matrix smxv_ = view.viewMatrix;
        smxv_.mapRect(scr);

        // viewMatrix gets the same scale as displayMatrix so the two stay in step.
        smxv_.postConcat(smm);

        // Map the crop rect back so it stays fixed on screen
        Matrix smxv_i = view.inverseViewMatrix;
        // inverseViewMatrix is refreshed here because it is read later. Mapping the unchanged
        // screen rect through it shrinks cropRect in view units; at 2x zoom its sides halve.
        smxv_.invert(smxv_i);
        smxv_i.mapRect(scr);
        RectF scr_ = scs.cropRect;
        scr_.set(scr);

        view.invalidate();
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        view.dragging = true;
        return super.onScaleBegin(detector);
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
        super.onScaleEnd(detector);

        Matrix od = view.savedMatrix;
        float[] odv = MatrixScales.getScales(od);
        Matrix smx = view.displayMatrix;
        float[] smxv = MatrixScales.getScales(smx);
        // Zooming out below the saved scale on either axis skips the snap and rebuilds the layout
        // for the current crop ratio.
        boolean tooSmall = smxv[0] < odv[0] || smxv[1] < odv[1];
        if (tooSmall) {
            view.setAspectMode(view.cropState.ratio);
            return;
        }

        // Snap the image back so it still covers the crop rect
        view.displayMatrix.mapRect(view.mappedRect, view.imageRect);
        view.viewMatrix.mapRect(view.touchRect, view.cropState.cropRect);
        // Each flag is true when that image edge sits inside the crop box and leaves a gap. For
        // example, an image left edge at 40 with a crop left edge at 20 sets ml.
        boolean ml = view.mappedRect.left > view.touchRect.left;
        boolean mr = view.mappedRect.right < view.touchRect.right;
        boolean mt = view.mappedRect.top > view.touchRect.top;
        boolean mb = view.mappedRect.bottom < view.touchRect.bottom;
        view.tempRectA.set(view.mappedRect);
        if (!(ml || mr || mt || mb)) {
            return;
        }

        // The image is moved without resizing, and left takes precedence over right. For example,
        // an image spanning 40 to 240 with a crop left edge at 20 becomes 20 to 220.
        if (ml) {
            view.tempRectA.left = view.touchRect.left;
            view.tempRectA.right = view.tempRectA.left + view.mappedRect.width();
        } else if (mr) {
            view.tempRectA.right = view.touchRect.right;
            view.tempRectA.left = view.tempRectA.right - view.mappedRect.width();
        }

        if (mt) {
            view.tempRectA.top = view.touchRect.top;
            view.tempRectA.bottom = view.tempRectA.top + view.mappedRect.height();
        } else if (mb) {
            view.tempRectA.bottom = view.touchRect.bottom;
            view.tempRectA.top = view.tempRectA.bottom - view.mappedRect.height();
        }

        Matrix smxa = new Matrix(view.displayMatrix);
        Matrix smxb = new Matrix(view.displayMatrix);
        // tempRectA has the same size as mappedRect, so CENTER yields a pure translation by the
        // snap offset.
        view.fitMatrix.setRectToRect(view.mappedRect, view.tempRectA, Matrix.ScaleToFit.CENTER);
        Matrix smm = new Matrix();
        view.fitMatrix.invert(smm);
        // cropTransform accumulates the opposite of the snap shift.
        view.cropTransform.postConcat(smm);
        smxb.postConcat(view.fitMatrix);
        // The animation runs from the current matrix to the shifted one and redraws each frame; a
        // null animator means nothing is started.
        ValueAnimator s1 = view.createMatrixAnimator(smxa, smxb, true);
        if (s1 != null) {
            s1.setDuration(300);
            s1.start();
        }
    }

}
