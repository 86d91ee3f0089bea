/*
 * Animator listener that detaches itself when the animation ends or is cancelled, so one instance
 * serves a single run. A subclass that overrides onAnimationEnd must call super to keep that
 * removal.
 */
package app.crop;

import android.animation.Animator;

/**
 * <p>
 * 结束或取消时自行移除的动画监听
 */
public class SelfRemovingAnimatorListener implements Animator.AnimatorListener {
    @Override
    public final void onAnimationStart(final Animator animation) {
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        animation.removeListener(this);
    }

    @Override
    public final void onAnimationCancel(final Animator animation) {
        animation.removeListener(this);
    }

    @Override
    public final void onAnimationRepeat(final Animator animation) {
    }
}
