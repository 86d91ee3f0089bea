/*
 * Routes animator callbacks to one of four behaviours picked by mode. Mode 0 ends a guide step
 * animation, 1 forwards start, end and cancel to a j2.a0_2, 2 calls d(1.0F) on a j2.i0_2 holder's
 * a and passes the holder with a view to j2.d0_2.e, and 3 tracks animators in a transition's n.
 * The callback and owner fields are typed Object and cast per mode, so a mode paired with the
 * wrong arguments fails with ClassCastException only when the event fires.
 */
package app.guide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.glasses.layout.GuideStepBinding;
import j2.i0_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// One listener class for several animators; mode selects which callback targets are used.
public final class GuideAnimatorCallback extends AnimatorListenerAdapter {
	public final int mode;
    public final Object callback;
    public final Object owner;

    public GuideAnimatorCallback(Object onAnimationCompleted, Object owner, int mode) {
        this.mode = mode;

        this.callback = onAnimationCompleted;
        this.owner = owner;
    }

    /**
     * This form always sets mode 3; owner holds the transition and callback holds the W.f_2.
     */
    public GuideAnimatorCallback(n4.t_2 transition, W.f_2 runningAnimators) {
        this.mode = 3;

        this.owner = transition;
        this.callback = runningAnimators;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Only mode 1 reacts to cancel, by calling a() on the j2.a0_2; every other mode keeps the
        // adapter's empty default.
        switch (mode) {
            case 1:
                ((j2.a0_2) callback).a();
                break;
            default:
                super.onAnimationCancel(animator);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0:
                // Mode 0 runs the completion callback first, then empties the subtitle text; the
                // binding must be set by then or the uninitialized-property exception is thrown.
                Intrinsics.checkNotNullParameter(animator, "animation");
                super.onAnimationEnd(animator);
                ((Function0)this.callback).invoke();
                GuideStepBinding binding = ((GuideStepFragment)this.owner).binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.subtitleText.setText("");
                break;
            case 1:
                ((j2.a0_2) callback).onAnimationEnd();
                break;
            case 2:
                final i0_2 holder = (i0_2) callback;
                holder.a.d(1.0F);
                j2.d0_2.e((View) owner, holder);
                break;
			// Default serves mode 3 and any value above it: the animator leaves both the W.f_2 and
			// the transition's n, undoing the add made in onAnimationStart.
			default:
				((W.f_2) callback).remove(animator);
				((n4.t_2) owner).n.remove(animator);
				break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Modes 0 and 2 fall to the adapter's no-op start.
        switch (mode) {
            case 1:
                ((j2.a0_2) callback).onAnimationStart();
                break;
            case 3:
                n4.t_2 transition = (n4.t_2) owner;
                transition.n.add(animator);
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
