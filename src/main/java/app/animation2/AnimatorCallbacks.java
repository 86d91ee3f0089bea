/*
 * Adapts four optional no-argument callbacks to Android's Animator.AnimatorListener, so callers
 * can react to start, end, cancel and repeat without writing a listener class. Each listener
 * method first checks that its animation argument is non-null. It then invokes the matching
 * callback if one was given, and a null callback makes that event a no-op.
 */
package app.animation2;

import android.animation.Animator;

import me.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatorCallbacks implements Animator.AnimatorListener {
    public final a_2 onCancel;
    public final a_2 onEnd;
    public final a_2 onRepeat;
    public final a_2 onStart;

    /**
     * The parameters run start, end, cancel, repeat, which is not the field order.
     * AnimatorHelper's fades pass null for cancel and repeat.
     */
    public AnimatorCallbacks(a_2 onStart, a_2 onEnd, a_2 onCancel, a_2 onRepeat) {
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onCancel = onCancel;
        this.onRepeat = onRepeat;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // The final field is copied to a local and null-checked on every event, because any of the
        // four callbacks may be absent.
        a_2 callback = this.onCancel;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        a_2 callback = this.onEnd;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        a_2 callback = this.onRepeat;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        a_2 callback = this.onStart;
        if (callback != null) {
            callback.invoke();
        }
    }
}
