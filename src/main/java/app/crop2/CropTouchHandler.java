/*
 * Handles drag, release and touch for the crop screen, with the mode choosing what the gesture
 * does and which type target is cast to. Mode 0 pans the image inside the crop box and clamps the
 * pan so the image keeps covering the box. Mode 1 drags the crop box, refusing any drag that would
 * push the final zoom past 5x. On release it animates the box to fill displayRect. Mode 2 forwards
 * touch and release to GeometryFragment.isPictureTooSmall, and other modes fall back to
 * GestureAdapter. A target that does not match its mode fails with ClassCastException. The scratch
 * matrices and rects are view fields shared with CropScaleListener, so these handlers reuse them
 * rather than owning them.
 */
package app.crop2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.widget.Toast;

import com.ralsadex.photos.editor.ResourceIds;

import java.util.ArrayList;

import app.anim.MatrixEvaluator;
import app.animation.AnimationUpdateListener;
import app.crop.CropBox;
import app.crop.GeometryFragment;
import app.crop.SelfRemovingAnimatorListener;
import timber.log.Timber;
import app.misc.GestureAdapter;
import app.misc.MatrixScales;
import app.ui.AnimatorCallbacks;

public final class CropTouchHandler extends GestureAdapter {

    public final int mode;
    public final Object target;

    public CropTouchHandler(Object _target, int _mode) {
        super();
        mode = _mode;
        target = _target;
    }

    @Override
    public boolean onDrag(MotionEvent e, float ex, float ey) {
        switch (mode) {
            case 0:
                CropImageView st0 = (CropImageView)target;

                // fitMatrix is used as scratch space: it becomes the display matrix moved by the
                // negated drag deltas.
                Matrix smx0 = st0.fitMatrix;
                Matrix smxp0 = st0.displayMatrix;
                smx0.set(smxp0);

                smx0.postTranslate(-ex, -ey);

                RectF sds0 = st0.tempRectA;
                RectF sdr0 = st0.imageRect;
                // tempRectA holds the image bounds after this trial pan, and tempRectB holds the
                // crop box on screen.
                smx0.mapRect(sds0, sdr0);

                Matrix sdi0 = st0.viewMatrix;
                RectF sd0 = st0.tempRectB;
                sdi0.mapRect(sd0, st0.cropState.cropRect);

                // Keep the panned image covering the crop rect
                float scale0_;
                // A positive ex moves the image left, so its right edge may pull inside the box;
                // the gap is added back. For example, a crop right edge of 300 and an image right
                // edge of 290 shift the image by 10.
                if (ex > 0) {
                    if ((scale0_ = sd0.right - sds0.right) > 0) {
                        sds0.right += scale0_;
                        sds0.left += scale0_;
                    }
                } else {
                    if ((scale0_ = sds0.left - sd0.left) > 0) {
                        sds0.left -= scale0_;
                        sds0.right -= scale0_;
                    }
                }

                // The vertical clamp follows the same rule, with bottom in place of right and top
                // in place of left.
                if (ey > 0) {
                    if ((scale0_ = sd0.bottom - sds0.bottom) > 0) {
                        sds0.bottom += scale0_;
                        sds0.top += scale0_;
                    }
                } else {
                    if (((scale0_ = sds0.top - sd0.top) > 0)) {
                        sds0.top -= scale0_;
                        sds0.bottom -= scale0_;
                    }
                }

                RectF sd0a = new RectF();
                sdr0 = st0.imageRect;
                smxp0.mapRect(sd0a, sdr0);
                // Both rects have the same size, so this gives a pure translation from the current
                // image position to the clamped one.
                smx0.setRectToRect(sd0a, sds0, Matrix.ScaleToFit.CENTER);

                float[] smxv0;
                smx0.getValues(smxv0 = new float[9]);
                float[] smo_ = new float[]{
                        smxv0[Matrix.MTRANS_X], smxv0[Matrix.MTRANS_Y]
                };

                float[] scale0a = MatrixScales.getScales(smxp0);

                // The screen translation is negated and divided by the display scale to get image
                // units. For example, -20 at scale 2 becomes 10.
                scale0_ = -smo_[0] / scale0a[0];
                float scale0b = -smo_[1] / scale0a[1];

                float[] scale0d = MatrixScales.getScales(sdi0);

                float scale0e = scale0a[0] / scale0d[0];

                // When the display zoom exceeds the view zoom by more than 1.1, the offset grows
                // by that ratio. For example, a display zoom of 3 over a view zoom of 2 turns 10
                // into 15.
                if (scale0e > 1.1) {
                    scale0_ *= scale0e;
                    scale0b *= scale0e;
                }

                st0.cropTransform.postTranslate(scale0_, scale0b);

                // The clamped translation is applied on top of the current display matrix.
                st0.displayMatrix.postConcat(smx0);

                st0.invalidate();

                break;
            case 1:
                CropImageView st1 = (CropImageView)target;

                // An unclaimed touch (mode 3) becomes a crop-box drag (mode 2); during a pinch
                // (mode 1), drags are ignored.
                if (st1.touchMode == 3) {
                    st1.touchMode = 2;
                }
                if (st1.touchMode != 2) {
                    break;
                }

                float x = e.getX();
                float y = e.getY();

                Matrix smx1 = st1.displayMatrix;
                RectF sd1 = st1.mappedRect;
                smx1.mapRect(sd1, st1.imageRect);
                CropBox scs1 = st1.cropState;

                // Image bounds grown by the touch radius
                RectF sd1a = scs1.tempRect;

                float f1x = sd1.left - scs1.touchRadius;
                sd1a.left = f1x;

                f1x = sd1.top - scs1.touchRadius;
                sd1a.top = f1x;

                f1x = sd1.right + scs1.touchRadius;
                sd1a.right = f1x;

                f1x = sd1.bottom + scs1.touchRadius;
                sd1a.bottom = f1x;

                // The box is dragged only when the finger is within touchRadius of the image;
                // otherwise the handler only redraws.
                if (sd1a.contains(x, y)) {

                    float dx = -ex;
                    float dy1 = -ey;

                    RectF sdo1 = st1.tempRectB;
                    sdo1.set(scs1.cropRect);

                    Matrix sdi1 = st1.viewMatrix;

                    // Trial drag into a copy to check the resulting zoom
                    st1.cropState.dragBy(dx, dy1, sd1, sdi1, sdo1);

                    // The trial box is taken to screen coordinates, and fitMatrix is the zoom a
                    // release would apply to fill displayRect. Combining it with viewMatrix gives
                    // the final scale.
                    sdi1.mapRect(sdo1);

                    Matrix smx1a2 = st1.fitMatrix;
                    RectF sd1a2 = st1.displayRect;

                    smx1a2.setRectToRect(sdo1, sd1a2, Matrix.ScaleToFit.CENTER);

                    Matrix smf1 = st1.tempMatrix;
                    smf1.set(sdi1);
                    smf1.postConcat(smx1a2);
                    float[] scale1 = MatrixScales.getScales(smf1);

                    // A resulting zoom beyond 5x on either axis rejects this drag step, so the
                    // crop box stays where it was.
                    if (scale1[0] > 5 || scale1[1] > 5) {
                        Timber.w("ImageShowCrop", "The maximum zoom has been reached");
                        st1.invalidate();
                        return false;
                    }

                    // Once the trial passes, the drag is repeated with null in place of the copy.
                    st1.cropState.dragBy(dx, dy1, sd1, sdi1, null);
                }

                st1.invalidate();
                break;
            default:
                return super.onDrag(e, ex, ey);
        }

        return false;
    }

    @Override
    public void onRelease() {
        switch (mode) {
            case 1:
                CropImageView st1 = (CropImageView)target;

                // A crop image rect under 30 on either side shows a toast and skips the fill
                // animation.
                if (st1.cropState.imageRect.width() < 30 ||
                        st1.cropState.imageRect.height() < 30) {
                    Toast.makeText(st1.getContext(), st1.getContext().getText(ResourceIds.string.geometry_pictures_too_small),
                            Toast.LENGTH_SHORT)
                            .show();
                } else {

                    // The first copy of each matrix is the animation start; the second,
                    // post-concatenated with fitMatrix (cropRect to displayRect), is the end.
                    Matrix sdp1 = new Matrix(st1.displayMatrix);
                    Matrix smt1 = new Matrix(st1.displayMatrix);
                    Matrix sde1 = new Matrix(st1.viewMatrix);
                    Matrix smm1 = new Matrix(st1.viewMatrix);
                    Matrix sdf1 = st1.fitMatrix;
                    RectF cr1 = st1.cropRect;
                    RectF sd1 = st1.displayRect;
                    sdf1.setRectToRect(cr1, sd1, Matrix.ScaleToFit.CENTER);

                    smt1.postConcat(sdf1);
                    smm1.postConcat(sdf1);

                    ArrayList<Animator> crt1 = new ArrayList<>();

                    ValueAnimator s1 = st1.createMatrixAnimator(sdp1, smt1, false);
                    ValueAnimator crm1 = null;
                    // viewMatrix is animated only when it would change. At the end,
                    // CropInvertListener kind 1 refreshes inverseViewMatrix.
                    if (!sde1.equals(smm1)) {
                        ValueAnimator crm1_ = new ValueAnimator();
                        PropertyValuesHolder crm1a = PropertyValuesHolder.ofObject("window",
                                new MatrixEvaluator(),
                                sde1, smm1);
                        crm1_.setObjectValues(crm1a);
                        crm1_.addUpdateListener(
                                new AnimationUpdateListener(st1, 8));
                        crm1_.addListener(
                                new CropInvertListener(st1, 1));

                        crm1a.setObjectValues(sde1, smm1);
                        crm1_.setValues(crm1a);

                        crm1 = crm1_;
                    }

                    if (s1 != null) {
                        crt1.add(s1);
                    }
                    if (crm1 != null) {
                        crt1.add(crm1);
                    }

                    AnimatorSet crs1 = new AnimatorSet();
                    // With nothing to animate, the set gets zero duration instead of children and
                    // is still started with the same listeners.
                    if (crt1.size() == 0) {
                        crs1.setDuration(0);
                    }
                    else {
                        crs1.playTogether(crt1);
                    }

                    crs1.addListener(new SelfRemovingAnimatorListener());

                    crs1.addListener(new AnimatorCallbacks(st1, 17));

                    crs1.start();
                }

                // These steps run in both branches, so dragMode and the crop are reset even after
                // the toast. They also run right after the animations start.
                CropBox scs1 = st1.cropState;
                scs1.dragMode = 0;

                CropImageView.resetCrop(st1);
                break;
            case 2:
                GeometryFragment gf = (GeometryFragment)target;
                gf.isPictureTooSmall();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onTouch(MotionEvent motionEvent) {
        switch (mode) {
            // In mode 2 a touch only triggers the fragment's size check, and the event is reported
            // as not consumed.
            case 2:
                GeometryFragment gf = (GeometryFragment)target;
                gf.isPictureTooSmall();
                break;
            default:
                return super.onTouch(motionEvent);
        }
        return false;
    }
}
