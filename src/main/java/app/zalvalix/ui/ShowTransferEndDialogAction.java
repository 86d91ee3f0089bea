/*
 * Runs as a coroutine body that shows a MessageDialogFragment on the activity, with the
 * transfer_stopped string as its message and the dialog anchored at the top.
 */
package app.zalvalix.ui;

import android.os.Bundle;

import app.countdown3.DialogGravity;
import app.countdown3.MessageDialogFragment;

import app.misc2.N2_2;
import cn.taltenex.mercury.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ShowTransferEndDialogAction extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final BaseProgressActivity activity;

    public ShowTransferEndDialogAction(BaseProgressActivity baseProgressActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        activity = baseProgressActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The new instance keeps only the activity and ignores the received obj.
        return new ShowTransferEndDialogAction(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // obj must be a ye.x_2, or this cast throws before the body runs.
        return ((ShowTransferEndDialogAction) create((ye.x_2) obj, (kotlin.coroutines.Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        String string = activity.getString(R.string.transfer_stopped);
        // The string from getString is checked as non-null before it is placed in the bundle.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        DialogGravity gravityType = DialogGravity.TOP;
        MessageDialogFragment dialog = new MessageDialogFragment();
        Bundle bundle = new Bundle();
        // setArguments receives two entries: arg_result set to false and arg_message holding the
        // text.
        bundle.putBoolean("arg_result", false);
        bundle.putString("arg_message", string);
        dialog.setArguments(bundle);
        // gravity and dismissAction are assigned directly as fields after the arguments are set,
        // with no dismiss callback attached.
        dialog.gravity = gravityType;
        dialog.dismissAction = null;
        androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        // The dialog is shown through the activity's supportFragmentManager under the tag
        // FileTransferEndDialog, which findFragmentByTag can use to locate it later.
        dialog.show(supportFragmentManager, "FileTransferEndDialog");
        return Unit.INSTANCE;
    }
}
