/*
 * Shows an exit dialog when a connection state arrives; the state value itself is never read. The
 * dialog is non-cancelable, uses the disconnected string as its title and the exit string for its
 * button, and finishes the touch panel activity through FinishActivityAction. The activity's
 * loadingDialog field is the shared slot. A visible dialog already there makes the handler return
 * at once; otherwise the new dialog replaces it before being shown. Errors thrown while showing
 * are caught and handed to N2_2.a.
 */
package app.connection2;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.main.TouchPanelActivity;

import app.dialog3.SingleButtonDialog;
import app.misc2.N2_2;
import app.misc2.u4_2;
import cn.taltenex.mercury.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ExitDialogHandler extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final TouchPanelActivity activity;

    public ExitDialogHandler(TouchPanelActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object o, kotlin.coroutines.Continuation continuation) {
        return new ExitDialogHandler(activity, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ExitDialogHandler exitDialogHandler = (ExitDialogHandler) create((ConnectStateMachine.State) o, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = Unit.INSTANCE;
        exitDialogHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        TouchPanelActivity touchPanelActivity = activity;
        Fragment currentDialog = touchPanelActivity.loadingDialog;
        kotlin.Unit unit = Unit.INSTANCE;
        // Only a visible dialog blocks; one that exists but is hidden or already dismissed is
        // replaced.
        if (currentDialog != null && currentDialog.isVisible()) {
            return unit;
        }
        Zd.j_2[] pairs = new Zd.j_2[2];
        String string = touchPanelActivity.getString(R.string.touch_panel_disconnected);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = touchPanelActivity.getString(R.string.touch_panel_exit);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // Two key/value pairs become the dialog's argument Bundle, keyed title and textConfirm.
        pairs[0] = new Zd.j_2("title", string);
        pairs[1] = new Zd.j_2("textConfirm", string2);
        Bundle bundle = u4_2.a(pairs);
        SingleButtonDialog singleButtonDialog = new SingleButtonDialog();
        singleButtonDialog.setArguments(bundle);
        // The listener field and onDismiss each get a FinishActivityAction, kinds 0 and 1; both
        // kinds call finish() on the activity.
        singleButtonDialog.listener = new FinishActivityAction(touchPanelActivity, 0);
        singleButtonDialog.onDismiss(new FinishActivityAction(touchPanelActivity, 1));
        // Stored before show so that a later state arriving while this dialog is visible is
        // skipped by the check above.
        touchPanelActivity.loadingDialog = singleButtonDialog;
        // Not cancelable, so back press and outside touches cannot close the dialog.
        singleButtonDialog.setCancelable(false);
        // DialogFragment.show can throw, for example IllegalStateException after the activity has
        // saved its state; the catch keeps that from leaving this body.
        try {
            DialogFragment dialog = touchPanelActivity.loadingDialog;
            Intrinsics.checkNotNull(dialog);
            dialog.show(touchPanelActivity.getSupportFragmentManager(), "exit_confirm_dialog");
        } catch (Throwable e) {
            N2_2.a(e);
        }
        return unit;
    }
}
