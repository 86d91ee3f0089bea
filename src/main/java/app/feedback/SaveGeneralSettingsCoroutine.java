/*
 * Stores each GeneralSettings value it receives into the view model's generalSettingsState. create
 * builds one fresh instance per value, and invoke runs it straight away.
 */
package app.feedback;

import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import cn.taltenex.mercury.main.me.feedback.FeedbackViewModel;

import app.misc2.N2_2;
import kotlin.Unit;

public final class SaveGeneralSettingsCoroutine extends fe.j_2 implements me.e_2<Object, Object, Object> {
    /**
     * The settings passed to create. It stays null on an instance built only by the constructor.
     */
    public Object value;
    public final FeedbackViewModel viewModel;

    public SaveGeneralSettingsCoroutine(FeedbackViewModel feedbackViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = feedbackViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SaveGeneralSettingsCoroutine saveGeneralSettingsCoroutine;
        saveGeneralSettingsCoroutine = new SaveGeneralSettingsCoroutine(this.viewModel, continuation);
        saveGeneralSettingsCoroutine.value = obj;
        return saveGeneralSettingsCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveGeneralSettingsCoroutine) create((GeneralSettingsRequest.GeneralSettings) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(result);
        // Each run replaces the stored settings, so when several values arrive one after another,
        // the last one received is what generalSettingsState holds.
        this.viewModel.generalSettingsState.setValue((GeneralSettingsRequest.GeneralSettings) this.value);
        return Unit.INSTANCE;
    }
}
