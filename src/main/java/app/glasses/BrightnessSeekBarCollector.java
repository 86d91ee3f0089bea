/*
 * Turns brightness emissions into an animated move of the fragment's page seek bar while the user
 * is not touching it, and replaces the fragment's tracked enterAnimator each time so that only the
 * latest animation is kept.
 */
package app.glasses;

import android.animation.Animator;
import android.widget.SeekBar;

import databinding.FragmentStatusBinding;
import app.misc.AnimatorUtils;
import app.misc2.Results;
import cn.taltenex.mercury.main.glasses.X2GlassesFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BrightnessSeekBarCollector extends SuspendLambda implements Function2<Integer, Continuation<? super Unit>, Object> {
    /**
     * Holds the boxed Integer set by create; it may be null, and then the emission is ignored.
     */
    public Object value;
    public final X2GlassesFragment fragment;

    public BrightnessSeekBarCollector(X2GlassesFragment x2GlassesFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = x2GlassesFragment;
    }

    /**
     * Each emission gets its own instance, bound to the same fragment, so enterAnimator on the
     * fragment is the only state that carries over between values.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        BrightnessSeekBarCollector brightnessSeekBarCollector = new BrightnessSeekBarCollector(this.fragment, continuation);
        brightnessSeekBarCollector.value = obj;
        return brightnessSeekBarCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Integer num, Continuation<? super Unit> continuation) {
        ((BrightnessSeekBarCollector) create(num, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Results.throwOnFailure(obj);
        Integer num = (Integer) this.value;
        if (num != null) {
            int intValue = num;
            X2GlassesFragment x2GlassesFragment =  this.fragment;
            // Skip while the user is dragging the seek bar.
            if (!x2GlassesFragment.seekTouching) {
                // A running animation is cancelled before the next one starts, so for values 40
                // then 70 arriving quickly, the animation toward 40 is cancelled and only the one
                // toward 70 goes on.
                Animator animator = x2GlassesFragment.enterAnimator;
                if (animator != null) {
                    animator.cancel();
                }
                X2GlassesFragment x2GlassesFragment2 =  this.fragment;
                FragmentStatusBinding fragmentStatusBinding =  x2GlassesFragment2.binding;
                // Throws NullPointerException when binding is null, so this branch must only run
                // while the fragment's view binding is set.
                Intrinsics.checkNotNull(fragmentStatusBinding);
                // The returned animator is kept so that the next emission can cancel it.
                x2GlassesFragment2.enterAnimator = AnimatorUtils.animateProgress(fragmentStatusBinding.pageSeekBar, intValue);
            }
        }
        return Unit.INSTANCE;
    }
}
