/*
 * Coroutine body that tells the user a file transfer was stopped. It logs the close click and
 * builds a MessageDialogFragment whose argument bundle holds a false result flag and the
 * transfer-stopped string. It places the dialog at the top, sets its dismissAction to null and
 * shows it on the activity's support fragment manager under the tag FileTransferEndDialog.
 * SwitchLambda case 0 launches it. invoke builds a fresh copy through create and runs
 * invokeSuspend straight through.
 */
package app.zalvalix.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import app.countdown3.DialogGravity;
import app.countdown3.MessageDialogFragment;
import app.misc2.ResultKt;
import cn.taltenex.mercury.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import timber.log.Timber;

public final class FileTransferEndCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseProgressActivity activity;

    public FileTransferEndCoroutine(BaseProgressActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    /**
     * The scope object is not stored, because the body needs only the activity.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FileTransferEndCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        FileTransferEndCoroutine coroutine = (FileTransferEndCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it was resumed with is a failure, before any dialog is built.
        ResultKt.throwOnFailure(obj);
        Timber.i("UniversalProgressDialog closeClick");
        BaseProgressActivity activity = this.activity;
        String string = activity.getString(R.string.transfer_stopped);
        DialogGravity gravity = DialogGravity.TOP;
        MessageDialogFragment dialog = new MessageDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("arg_result", false);
        bundle.putString("arg_message", string);
        // The message travels in the arguments bundle, so the fragment manager can rebuild the
        // dialog with the same text after a configuration change.
        dialog.setArguments(bundle);
        dialog.gravity = gravity;
        dialog.dismissAction = null;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        dialog.show(supportFragmentManager, "FileTransferEndDialog");
        return Unit.INSTANCE;
    }
}
