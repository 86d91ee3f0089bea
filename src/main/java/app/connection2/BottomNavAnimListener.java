/*
 * One animator listener covers three cases chosen by kind. Kind 0 hides the main activity's bottom
 * navigation when the animation ends. Kind 1 makes it visible when the animation starts. Any other
 * kind treats the target as a LinearLayout and hides and resets it at the end. The target is cast
 * to MainActivity or LinearLayout according to kind, so a target that does not match its kind
 * throws ClassCastException in that callback. Cancel and repeat only null-check the animator, and
 * only for the default kind.
 */
package app.connection2;

import android.animation.Animator;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import cn.taltenex.mercury.main.MainActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.relay.MainBinding;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class BottomNavAnimListener implements Animator.AnimatorListener {
    // 0: hide the bottom navigation, 1: show it, otherwise: hide a LinearLayout target
    public final int kind;
    /**
     * Typed as KeyEvent.Callback because both Activity and View implement that interface, so one
     * field can carry either kind of target.
     */
    public final KeyEvent.Callback target;

    public BottomNavAnimListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void noopCancel(Animator animator) {}

    private final void noopEnd(Animator animator) {}

    private final void noopRepeat(Animator animator) {}

    private final void noopStart(Animator animator) {}

    private final void noopShowEnd(Animator animator) {}

    private final void noopShowStart(Animator animator) {}

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Kinds 0 and 1 ignore cancellation; only the default kind checks its argument.
        switch (kind) {
            case 0:
            case 1:
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0:
                {
                    Timber.d("hide - doOnEnd");
                    MainBinding flowSink = ((MainActivity) target).binding;
                    // Reading binding before it is assigned throws
                    // UninitializedPropertyAccessException instead of continuing with null.
                    if (flowSink == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // GONE is set only once the hide animation has finished, so the bar stays on
                    // screen while it animates out.
                    flowSink.bottomNav.setVisibility(View.GONE);
                    return;
                }
            case 1:
                break;
            default:
                {
                    Intrinsics.checkNotNullParameter(animator, "animation");
                    // Besides hiding the view, this puts translationX back to 0 and alpha back to
                    // 1, so a later show starts from the resting position and not from the
                    // animated end state.
                    View view = (LinearLayout) target;
                    view.setVisibility(View.GONE);
                    view.setTranslationX(0.0F);
                    view.setAlpha(1.0F);
                    break;
                }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (kind) {
            case 0:
            case 1:
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (kind) {
            case 0:
                return;
            case 1:
                {
                    Timber.d("show - doOnStart");
                    MainBinding flowSink = ((MainActivity) target).binding;
                    if (flowSink == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // VISIBLE is set at the start so the show animation is seen from its first
                    // frame.
                    flowSink.bottomNav.setVisibility(View.VISIBLE);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
        }
    }
}
