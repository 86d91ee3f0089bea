/*
 * Fixed 500 ms animator running from 0 to 1 for a RotateImageView. The constructor sets only
 * timing and listeners, so startAngle and endAngle stay zero until assigned.
 */
package app.crop2;

import android.animation.ValueAnimator;

import app.ui.AnimatorCallbacks;
import app.ui.ValueUpdateListener;

public final class ResetAnimator extends ValueAnimator {
    public float startAngle;
    public float endAngle;

    public final RotateImageView owner;

    public ResetAnimator(RotateImageView owner) {
        this.owner = owner;

        this.setFloatValues(0.0F, 1.0F);
        this.setDuration(500L);
        this.addListener(new AnimatorCallbacks(this, 15));
        this.addUpdateListener(new ValueUpdateListener(this, 6));
    }
}
