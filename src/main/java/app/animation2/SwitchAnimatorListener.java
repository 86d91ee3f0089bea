/*
 * Fires one optional callback at a single lifecycle point picked by kind and ignores all other
 * events. With a null callback it is either a logger or a no-op.
 * AnimatorHelper.playTogether$default builds it with kind 0, so its action runs when the
 * AnimatorSet begins rather than when it finishes.
 */
package app.animation2;

import android.animation.Animator;

import timber.log.Timber;

import me.a_2;

public final class SwitchAnimatorListener implements Animator.AnimatorListener {
    public final a_2 callback;
    // 0: run the callback on start, 1: on end (logged), other: on start (logged)
    public final int kind;

    public SwitchAnimatorListener(a_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
        // Cancel is ignored in every kind. Android still follows a cancel with onAnimationEnd, so
        // a kind 1 callback also runs after cancellation.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                Timber.d("doOnEnd");
                // Kind 1 logs "doOnEnd" whether or not a callback was given.
                a_2 endCallback = this.callback;
                if (endCallback != null) {
                    endCallback.invoke();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animation) {
        // Repeats never re-run the callback, because Android reports them here and not through
        // onAnimationStart.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        // Kind 0 and the default branch both run the callback at start. They differ only in the
        // default's "doOnStart" debug line.
        switch (this.kind) {
            case 0:
                a_2 startCallback = this.callback;
                if (startCallback != null) {
                    startCallback.invoke();
                    return;
                }
                return;
            case 1:
                return;
            default:
                Timber.d("doOnStart");
                a_2 loggedStartCallback = this.callback;
                if (loggedStartCallback != null) {
                    loggedStartCallback.invoke();
                    return;
                }
                return;
        }
    }

    private final void ignoreCancel(Animator animation) {
    }

    private final void ignoreEnd(Animator animation) {
    }

    private final void ignoreRepeat(Animator animation) {
    }

    private final void ignoreStart(Animator animation) {
    }

    private final void skipCancel(Animator animation) {
    }

    private final void skipEnd(Animator animation) {
    }

    private final void skipRepeat(Animator animation) {
    }

    private final void skipStart(Animator animation) {
    }

    private final void noOp(Animator animation) {
    }
}
