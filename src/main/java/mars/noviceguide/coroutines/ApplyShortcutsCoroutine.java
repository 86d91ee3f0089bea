/*
 * Suspend block that takes a GeneralSettingsRepository.Shortcuts value and writes it into the view
 * model's shortcutsState. create builds a new instance bound to the same view model and stores the
 * argument. invoke then runs the body straight away, and the body completes with Unit without
 * suspending.
 */
package mars.noviceguide.coroutines;

import app.misc2.ResultKt;

import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.main.mars.noviceguide.MarsNoviceGuideViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ApplyShortcutsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value passed to create until invokeSuspend casts it back to Shortcuts.
     */
    public Object shortcuts;
    public final MarsNoviceGuideViewModel viewModel;

    public ApplyShortcutsCoroutine(MarsNoviceGuideViewModel marsNoviceGuideViewModel, Continuation continuation) {
        super(2, continuation);
        viewModel = marsNoviceGuideViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ApplyShortcutsCoroutine applyShortcutsCoroutine = new ApplyShortcutsCoroutine(this.viewModel, continuation);
        applyShortcutsCoroutine.shortcuts = obj;
        return applyShortcutsCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Shortcuts argument throws ClassCastException here, so shortcutsState is left
        // untouched.
        return ((ApplyShortcutsCoroutine) create((GeneralSettingsRepository.Shortcuts) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        GeneralSettingsRepository.Shortcuts value = (GeneralSettingsRepository.Shortcuts) shortcuts;
        viewModel.shortcutsState.setValue(value);
        return Unit.INSTANCE;
    }
}
