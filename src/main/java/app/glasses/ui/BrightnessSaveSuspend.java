/*
 * Coroutine body launched by SeekBarListener mode 0 when a brightness drag ends. It clears
 * fragment.adjusting, forces the VolumeViewModel to be created, then writes the captured
 * brightness to GeneralStatusRepository. create ignores its first argument and builds a fresh
 * instance with the same fragment and value; the body never suspends, so invoke runs it at once
 * and returns Unit.
 */
package app.glasses.ui;

import app.misc2.ResultChecks;
import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BrightnessSaveSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrightnessFragment fragment;
    /**
     * Seek bar progress captured when the touch stopped; the bar is not read again when the body
     * runs.
     */
    public final int brightness;

    public BrightnessSaveSuspend(BrightnessFragment brightnessFragment, int i, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = brightnessFragment;
        this.brightness = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new BrightnessSaveSuspend(fragment, brightness, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BrightnessSaveSuspend brightnessSaveSuspend = (BrightnessSaveSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        brightnessSaveSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before any state is changed.
        ResultChecks.throwOnFailure(obj);
        BrightnessFragment brightnessFragment = fragment;
        // Cleared first, so adjusting is already false when the final value is written.
        brightnessFragment.adjusting = false;
        // Forces the lazy view model to exist; the returned object itself is not used.
        brightnessFragment.viewModelLazy.getValue().getClass();
        GeneralStatusRepository.INSTANCE.setBrightness(brightness);
        return Unit.INSTANCE;
    }
}
