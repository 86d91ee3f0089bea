/*
 * Suspend block that takes a GeneralSettingsRequest.GeneralSettings value and publishes it to the
 * view model's settingsState. The coroutine runtime calls create to make a fresh instance holding
 * the argument. invoke does the same and then runs invokeSuspend at once. The body never suspends
 * and finishes with Unit in a single step.
 */
package mars.noviceguide.coroutines;

import app.misc2.ResultKt;

import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import cn.taltenex.mercury.main.mars.noviceguide.MarsNoviceGuideViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ApplyGeneralSettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Argument captured by create. It is typed as Object and cast back to GeneralSettings in
     * invokeSuspend.
     */
    public Object settings;
    public final MarsNoviceGuideViewModel viewModel;

    public ApplyGeneralSettingsCoroutine(MarsNoviceGuideViewModel marsNoviceGuideViewModel, Continuation continuation) {
        super(2, continuation);
        viewModel = marsNoviceGuideViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ApplyGeneralSettingsCoroutine applyGeneralSettingsCoroutine = new ApplyGeneralSettingsCoroutine(this.viewModel, continuation);
        applyGeneralSettingsCoroutine.settings = obj;
        return applyGeneralSettingsCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A value of any other type fails here with ClassCastException before any state changes.
        return ((ApplyGeneralSettingsCoroutine) create((GeneralSettingsRequest.GeneralSettings) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        GeneralSettingsRequest.GeneralSettings generalSettings = (GeneralSettingsRequest.GeneralSettings) settings;
        // Each run overwrites settingsState with the captured settings. Nothing is merged with the
        // previous value.
        viewModel.settingsState.setValue(generalSettings);
        return Unit.INSTANCE;
    }
}
