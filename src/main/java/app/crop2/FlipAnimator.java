package app.crop2;

import android.animation.ValueAnimator;

/**
 * Mirrors a RotateImageView: animates its horizontal scale from fromScale to toScale (1 to -1 or
 * back) and keeps the rotate representation in step.
 */
public final class FlipAnimator extends ValueAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final RotateImageView owner;
    public float fromScale = 1.0F;
    public float toScale = 1.0F;

    public FlipAnimator(RotateImageView owner) {
        this.owner = owner;
        setFloatValues(0.0F, 1.0F);
        setDuration(500L);
        addUpdateListener(this);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float scale = fromScale + (toScale - fromScale) * animation.getAnimatedFraction();
        owner.scaleX = scale;
        owner.rotateRepresentation.scaleX = scale;
        owner.invalidate();
    }
}
