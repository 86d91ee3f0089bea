/*
 * Restarts the first seek bar's animation with each Integer it receives, unless the user is
 * dragging that slider. invoke builds a fresh instance through create, carrying the same fragment
 * and the received value, then runs invokeSuspend on it; there a non-null value cancels the
 * fragment's current shootAnimator and stores a new one built by AnimatorUtils.createAnimator on
 * binding.seekOne.
 */
package app.glasses;

import android.animation.Animator;

import cn.taltenex.mercury.main.glasses.GlassesFragment;

import app.glasses.layout.SettingsBinding;
import app.misc.AnimatorUtils;

import app.misc2.N2_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class GlassesAnimationSuspend extends fe.j_2 implements me.e_2<Object, Object, Object> {

    public Object value;

    public final GlassesFragment fragment;

    public GlassesAnimationSuspend(GlassesFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        GlassesAnimationSuspend suspend = new GlassesAnimationSuspend(fragment, continuation);
        suspend.value = obj;
        return suspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GlassesAnimationSuspend suspend = (GlassesAnimationSuspend) create((Integer) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        // create stores the argument as given, so a null Integer reaches here and the whole block
        // is skipped.
        Integer value = (Integer) this.value;
        kotlin.Unit unit = Unit.INSTANCE;
        if (value != null) {
            int intValue = value.intValue();
            GlassesFragment glassesFragment = fragment;
            // While firstSliderDragging is true the value is dropped, not queued; only values
            // arriving after the drag are applied.
            if (!glassesFragment.firstSliderDragging) {
                Animator animator = glassesFragment.shootAnimator;
                if (animator != null) {
                    // Cancelling before the field is overwritten stops the old animator, so only
                    // the newest one runs and is referenced.
                    animator.cancel();
                }
                SettingsBinding settingsBinding = glassesFragment.binding;
                // Throws NullPointerException when the fragment's binding is null.
                Intrinsics.checkNotNull(settingsBinding);
                glassesFragment.shootAnimator = AnimatorUtils.createAnimator(settingsBinding.seekOne, intValue);
            }
        }
        return unit;
    }
}
