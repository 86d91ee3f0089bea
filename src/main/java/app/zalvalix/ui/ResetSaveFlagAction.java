/*
 * Runs as a coroutine body that switches the activity view model's isLoading flag off when it is
 * on.
 */
package app.zalvalix.ui;

import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity;

import app.connectivity2.HistoryViewModel;

import app.misc2.N2_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ResetSaveFlagAction extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final ZalvalixEditActivity activity;

    public ResetSaveFlagAction(ZalvalixEditActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each new instance carries only the activity; the received obj is not kept.
        return new ResetSaveFlagAction(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // invoke does nothing with obj beyond passing it to create, and runs the body with Unit as
        // the resumed value.
        return ((ResetSaveFlagAction) create(obj, (kotlin.coroutines.Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        HistoryViewModel historyViewModel = activity.viewModel;
        // This throws when the activity's viewModel has not been assigned yet, so the action must
        // run after the activity sets it.
        if (historyViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The flag is written only when it equals TRUE; a FALSE or null value is left unchanged.
        if (Intrinsics.areEqual(historyViewModel.isLoading.getValue(), Boolean.TRUE)) {
            // viewModel is read from the activity and checked a second time before the write.
            HistoryViewModel historyViewModel2 = activity.viewModel;
            if (historyViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            historyViewModel2.isLoading.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
