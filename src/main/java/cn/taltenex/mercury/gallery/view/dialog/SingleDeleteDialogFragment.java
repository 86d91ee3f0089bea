package cn.taltenex.mercury.gallery.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import cn.taltenex.mercury.gallery.R;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Confirms deleting the one item shown in the viewer. The confirm callback lives only in a field,
 * so a copy recreated by the system just dismisses.
 */
public final class SingleDeleteDialogFragment extends DialogFragment {
    private boolean forVideo;
    private Function0<?> onConfirm;

    public SingleDeleteDialogFragment() {
    }

    public final void setForVideo(boolean forVideo) {
        this.forVideo = forVideo;
    }

    public final void doOnConfirm(@NotNull Function0<?> onConfirm) {
        this.onConfirm = onConfirm;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(forVideo ? R.string.dialog_delete_video : R.string.dialog_delete_photo)
                .setMessage(R.string.delete_tip_cant_restore)
                .setNegativeButton(R.string.action_cancel, (dialog, which) -> dismiss())
                .setPositiveButton(R.string.delete_button, (dialog, which) -> {
                    if (onConfirm != null) {
                        onConfirm.invoke();
                    }
                    dismiss();
                })
                .create();
    }
}
