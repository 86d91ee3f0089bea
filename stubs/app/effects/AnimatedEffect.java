// Stand-in for a library's looping animated effect under an invented name (R8 merged its end listener into
// app.ui.AnimatorCallbacks kind 9): reset() rewinds the effect before its animator starts again.
package app.effects;

import android.animation.ValueAnimator;

public class AnimatedEffect {
    public final ValueAnimator animator;
    public float progress;

    public AnimatedEffect(ValueAnimator animator) {
        this.animator = animator;
        animator.addUpdateListener(a -> progress = a.getAnimatedFraction());
    }

    public void reset() {
        progress = 0f;
    }
}
