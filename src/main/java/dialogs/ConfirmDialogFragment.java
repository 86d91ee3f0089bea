package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import cn.taltenex.mercury.gallery.databinding.DialogConfirmBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The gallery's two-button confirm dialog (layout dialog_confirm): a title, a content text that
 * may carry spans, and a cancel and a confirm button. Either button closes the dialog and then
 * runs its action. The actions live only in fields, so a copy recreated by the system just
 * dismisses.
 */
public final class ConfirmDialogFragment extends DialogFragment {
    private CharSequence title;
    private CharSequence content;
    private CharSequence cancelText;
    private CharSequence confirmText;
    private Function0<Unit> onConfirm;
    private Function0<Unit> onCancel;

    public ConfirmDialogFragment() {
    }

    public ConfirmDialogFragment(CharSequence title, CharSequence content, CharSequence cancelText, CharSequence confirmText,
                                 Function0<Unit> onConfirm, Function0<Unit> onCancel) {
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogConfirmBinding binding = DialogConfirmBinding.inflate(inflater, container, false);
        binding.deleteDialogTitle.setText(title);
        binding.deleteDialogContent.setText(content);
        binding.deleteDialogCancel.setText(cancelText);
        binding.dialogConfirm.setText(confirmText);
        binding.deleteDialogCancel.setOnClickListener(v -> {
            dismiss();
            if (onCancel != null) {
                onCancel.invoke();
            }
        });
        binding.dialogConfirm.setOnClickListener(v -> {
            dismiss();
            if (onConfirm != null) {
                onConfirm.invoke();
            }
        });
        return binding.getRoot();
    }
}
