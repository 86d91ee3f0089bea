/*
 * Collector for CountdownResult emissions, for delete when listenerType is 0 and for save
 * otherwise. Loading and idle results are ignored. A success dismisses the memo edit fragment and
 * notifies its ResultCallback, while an error is logged through zf.d_2 and shown as a short toast.
 * Both branches return Unit.INSTANCE, so emit never suspends.
 */
package remember.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import app.camera.StringHelper;
import app.countdown.CountdownResult;
import app.countdown.ErrorResult;
import app.countdown.IdleResult;
import app.countdown.LoadingResult;
import app.countdown.SuccessResult;
import app.countdown2.AppActivityManager;
import kotlin.Unit;

public final class ResultHandler implements Be.k_2 {

    // 0 handles delete results, any other value handles save results.
    public final int listenerType;


    public final EditMemoFragment owner;

    public ResultHandler(EditMemoFragment editMemoFragment, int type) {
        this.listenerType = type;
        this.owner = editMemoFragment;
    }


    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        int type = this.listenerType;
        EditMemoFragment editMemoFragment = this.owner;
        switch (type) {
            case 0:
                CountdownResult result = (CountdownResult) obj;
                // Loading and idle are intermediate states, so nothing reacts to them; a result
                // that is none of the four known kinds also falls through with no effect.
                if (!(result instanceof LoadingResult) && !(result instanceof IdleResult)) {
                    boolean isSuccess = result instanceof SuccessResult;
                    if (isSuccess) {
                        Toast.makeText(editMemoFragment.getContext(), "\u5220\u9664\u6210\u529f", Toast.LENGTH_SHORT).show();
                        // On delete, the alert dialog is closed first, then the fragment, and the
                        // callback runs last, after the UI is gone.
                        Dialog dialog = editMemoFragment.getAlertDialog();
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        editMemoFragment.dismiss();
                        ResultCallback callback = editMemoFragment.getEditListener();
                        if (callback != null) {
                            callback.onDeleted();
                        }
                    } else if (result instanceof ErrorResult) {
                        // The raw error message goes only to the log, while the toast shows fixed
                        // text.
                        zf.d_2.a.b(StringHelper.concatTwo("\u5220\u9664\u5931\u8d25: ", ((ErrorResult) result).error.getMessage()));
                        Toast.makeText(editMemoFragment.getContext(), "\u5220\u9664\u5931\u8d25: \u8bf7\u7a0d\u540e\u91cd\u8bd5", Toast.LENGTH_SHORT).show();
                    }
                }
                return Unit.INSTANCE;
            default:
                CountdownResult result2 = (CountdownResult) obj;
                if (!(result2 instanceof LoadingResult) && !(result2 instanceof IdleResult)) {
                    boolean isSuccess2 = result2 instanceof SuccessResult;
                    // On save, unlike delete, the callback fires before the fragment is dismissed.
                    if (isSuccess2) {
                        ResultCallback callback2 = editMemoFragment.getEditListener();
                        if (callback2 != null) {
                            callback2.onSaved();
                        }
                        editMemoFragment.dismiss();
                        Context context = editMemoFragment.getContext();
                        // getContext() returns null once the fragment is detached, so the success
                        // toast is skipped in that case.
                        if (context != null) {
                            AppActivityManager.showToast(context, "\u4fdd\u5b58\u6210\u529f");
                        }
                    } else if (result2 instanceof ErrorResult) {
                        // As with delete, the log gets the exception message and the user sees a
                        // fixed retry message.
                        zf.d_2.a.b(StringHelper.concatTwo("\u4fdd\u5b58\u5931\u8d25: ", ((ErrorResult) result2).error.getMessage()));
                        Toast.makeText(editMemoFragment.getContext(), "\u4fdd\u5b58\u5931\u8d25: \u8bf7\u7a0d\u540e\u91cd\u8bd5", Toast.LENGTH_SHORT).show();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
