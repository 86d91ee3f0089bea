/*
 * An animator listener that only writes Timber log lines, with its behaviour fixed by an integer
 * kind at construction. Kind 0 null-checks the animation and logs start, end, repeat and cancel at
 * info level. Any other kind reacts only to cancellation, logging at debug level, and returns at
 * once for the other three events.
 */
package app.animation2;

import android.animation.Animator;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

public final class LoggingAnimatorListener implements Animator.AnimatorListener {
    // 0: log every animation event, other: log only cancellation
    public final int kind;

    public LoggingAnimatorListener(int kind) {
        this.kind = kind;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
        switch (this.kind) {
            case 0:
                // The non-null check runs only for kind 0, so other kinds accept a null animation
                // without complaint.
                Intrinsics.checkNotNullParameter(animation, "animation");
                Timber.i("Animation cancelled");
                return;
            default:
                // Debug level, unlike kind 0's info lines, so whether this appears depends on
                // which Timber trees are planted.
                Timber.d("doOnCancel");
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animation, "animation");
                Timber.i("Animation ended");
                return;
            default:
                // Other kinds ignore end, and they ignore repeat and start in the same way below.
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animation) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animation, "animation");
                Timber.i("Animation repeated");
                return;
            default:
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animation, "animation");
                Timber.i("Animation started");
                return;
            default:
                return;
        }
    }

    private final void skipEnd(Animator animation) {
    }

    private final void skipRepeat(Animator animation) {
    }

    private final void skipStart(Animator animation) {
    }
}
