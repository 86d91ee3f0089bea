/*
 * Per-frame listener for an integer-valued animation that turns a RotateImageView while moving its
 * cropRect from start edges to end edges. Each frame adds only the change since the previous frame
 * to both intRotation and rotateAngle. It also passes the animated fraction with each edge's start
 * and end values to Interpolation.lerp.
 */
package app.crop2;

import android.animation.ValueAnimator;
import android.graphics.RectF;

import numeric.Interpolation;

public final class RotateUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final float startLeft;
    public final float endLeft;
    public final float startTop;
    public final float endTop;
    public final float startRight;
    public final float endRight;
    public final float startBottom;
    public final float endBottom;
    public final RotateImageView owner;
    /**
     * Starts at 0 and is never reset, so one instance serves a single run.
     */
    public int lastValue;

    public RotateUpdateListener(RotateImageView owner, float startLeft, float endLeft, float startTop, float endTop, float startRight, float endRight, float startBottom, float endBottom) {
        this.owner = owner;
        this.startLeft = startLeft;
        this.endLeft = endLeft;
        this.startTop = startTop;
        this.endTop = endTop;
        this.startRight = startRight;
        this.endRight = endRight;
        this.startBottom = startBottom;
        this.endBottom = endBottom;
        this.lastValue = 0;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values; any other type fails this cast with
        // ClassCastException.
        Integer animatedValue = (Integer) animation.getAnimatedValue();
        float fraction = animation.getAnimatedFraction();
        RotateImageView owner = this.owner;
        int rotation = owner.intRotation;
        // Values 0, 30, 90 add 30 and then 60, so the total applied equals the final value.
        owner.intRotation = animatedValue + rotation - this.lastValue;
        RotateImageView.applyRotation(owner, owner.rotateAngle + animatedValue - this.lastValue);
        this.lastValue = animatedValue;
        RectF rect = owner.cropRect;
        float left = Interpolation.lerp(this.endLeft, this.startLeft, fraction, this.startLeft);
        float top = Interpolation.lerp(this.endTop, this.startTop, fraction, this.startTop);
        float right = Interpolation.lerp(this.endRight, this.startRight, fraction, this.startRight);
        rect.set(left, top, right, Interpolation.lerp(this.endBottom, this.startBottom, fraction, this.startBottom));
        owner.invalidate();
    }
}
