/*
 * Shows a confirmation dialog about image algorithm processing and reports the user's choice to a
 * Boolean callback. A dialog appears only when the context is a FragmentActivity. Its two button
 * callbacks wrap the same handler, one with true and one with false.
 */
package cn.taltenex.mercury.gallery.view.dialog;

import android.content.Context;
import android.text.SpannableString;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.taltenex.mercury.gallery.R;

import dialogs.ConfirmDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class AlgoProcessDialog {
    public static final int $stable = 0;

    public final void showAlgoProcessingDialog(@NotNull Context context, @NotNull Function1<? super Boolean, Unit> onConfirm) {
        FragmentManager fm = null;
        if (context instanceof FragmentActivity) {
            fm = ((FragmentActivity) context).getSupportFragmentManager();
        }
        // Without a fragment manager no dialog can be shown, so the caller is answered with false
        // right away and nothing is displayed.
        if (fm == null) {
            onConfirm.invoke(false);
            return;
        }
        String title = context.getString(R.string.gallery_image_algo_processing_dialog_title);
        String contentTemplate = context.getString(R.string.gallery_image_algo_processing_dialog_content);
        SpannableString content = new SpannableString(contentTemplate);
        String cancelText = context.getString(R.string.action_cancel);
        String confirmText = context.getString(R.string.password_submit);
        // The first callback given to ConfirmDialogFragment reports true and the second reports
        // false. Both forward to the same onConfirm.
        Function0<Unit> onLeft = new AlgoProcessConfirmAction(onConfirm);
        Function0<Unit> onRight = new AlgoProcessCancelAction(onConfirm);
        DialogFragment dialog = new ConfirmDialogFragment(title, content, cancelText, confirmText, onLeft, onRight);
        // The tag names this dialog in the activity's fragment manager.
        dialog.show(fm, "algoProcessingDialog");
    } // end showAlgoProcessingDialog
} // end AlgoProcessDialog
