// Stand-in for com.google.android.material.dialog.MaterialAlertDialogBuilder under an invented name: is the real
// builder; background and params.onDismissListener, which the code sets as fields, are handed on in create().
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class AlertDialogBuilder extends MaterialAlertDialogBuilder {
    public Drawable background;
    public final Params params = new Params();

    /** The builder's parameters the code sets directly (AlertController.AlertParams). */
    public static final class Params {
        public DialogInterface.OnDismissListener onDismissListener;
    }

    public AlertDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public AlertDialogBuilder setView(View view) {
        super.setView(view);
        return this;
    }

    @Override
    public AlertDialog create() {
        if (background != null) {
            setBackground(background);
        }
        if (params.onDismissListener != null) {
            setOnDismissListener(params.onDismissListener);
        }
        return super.create();
    }
}
