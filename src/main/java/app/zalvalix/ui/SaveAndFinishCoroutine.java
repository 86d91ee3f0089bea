/*
 * Closes the edit screen. If the save button is clickable and the view model reports
 * isTransferring as TRUE, waitForConnection is called first. The activity is then finished
 * whenever binding is set. An unset binding, or an unset viewModel on the clickable path, throws
 * UninitializedPropertyAccessException before finish is reached.
 */
package app.zalvalix.ui;

import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity;

import app.connectivity2.HistoryViewModel;
import databinding.ActivityBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SaveAndFinishCoroutine extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final ZalvalixEditActivity $activity;

    public SaveAndFinishCoroutine(ZalvalixEditActivity zalvalixEditActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$activity = zalvalixEditActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.misc2.N2_2.b(obj);
        ZalvalixEditActivity zalvalixEditActivity = this.$activity;
        ActivityBinding actb = zalvalixEditActivity.binding;
        if (actb != null) {
            // A save button that is not clickable skips the transfer check and goes straight to
            // finish.
            if (actb.saveButton.isClickable()) {
                HistoryViewModel historyViewModel = zalvalixEditActivity.viewModel;
                if (historyViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // areEqual against TRUE treats null and FALSE alike, so only an explicit TRUE
                // leads to waitForConnection.
                if (Intrinsics.areEqual(historyViewModel.isTransferring.getValue(), Boolean.TRUE)) {
                    zalvalixEditActivity.waitForConnection();
                }
            }
            // finish runs only after waitForConnection has returned.
            zalvalixEditActivity.finish();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SaveAndFinishCoroutine(this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveAndFinishCoroutine)create((ye.x_2)obj, (kotlin.coroutines.Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
