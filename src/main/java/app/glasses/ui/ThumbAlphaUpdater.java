/*
 * Moves BrightnessFragment's seek bar to each progress value received. create stores the Integer
 * in a fresh instance and invoke runs the body at once. A value is dropped when it is null or when
 * the fragment's adjusting flag is set. Otherwise any running animator is cancelled, the thumb
 * alpha is set and the bar animates to the new value.
 */
package app.glasses.ui;

import android.animation.Animator;
import android.widget.SeekBar;

import app.misc.AnimatorUtils;
import app.misc2.ResultKt;
import app.relay.BrightnessBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ThumbAlphaUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Integer progress copied in by create; may be null.
     */
    public Object progress;
    public final BrightnessFragment owner;

    public ThumbAlphaUpdater(BrightnessFragment brightnessFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = brightnessFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ThumbAlphaUpdater thumbAlphaUpdater = new ThumbAlphaUpdater(this.owner, continuation);
        thumbAlphaUpdater.progress = obj;
        return thumbAlphaUpdater;
    }

    @Override
    public final Object invoke(Object num, Object continuation) {
        ThumbAlphaUpdater thumbAlphaUpdater = (ThumbAlphaUpdater) create((Integer) num, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        thumbAlphaUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        BrightnessBinding brightnessBinding;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Integer num = (Integer) this.progress;
        // A dropped update leaves the bar, its thumb and any running animator untouched.
        if (!(num == null || this.owner.adjusting)) {
            int intValue = num.intValue();
            Animator animator = this.owner.animator;
            if (animator != null) {
                // Cancels the fragment's stored animator first so it does not run alongside the
                // new animation.
                animator.cancel();
            }
            BrightnessBinding brightnessBinding3 = this.owner.binding;
            BrightnessBinding brightnessBinding4 = null;
            if (brightnessBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                brightnessBinding = null;
            } else {
                brightnessBinding = brightnessBinding3;
            }
            // hide the thumb for very low values
            if (intValue < 5) {
                i = 0;
            } else {
                i = 255;
            }
            // Drawable alpha runs from 0 to 255, so a value of 4 gives alpha 0 (thumb hidden) and
            // any value of 5 or more gives 255 (fully opaque).
            brightnessBinding.seekBar.getThumb().setAlpha(i);
            BrightnessBinding brightnessBinding5 = this.owner.binding;
            if (brightnessBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                brightnessBinding4 = brightnessBinding5;
            }
            // Reads the binding again with the same uninitialized check before animating the bar
            // to the new value.
            AnimatorUtils.animateProgress(brightnessBinding4.seekBar, intValue);
        }
        return Unit.INSTANCE;
    }
}
