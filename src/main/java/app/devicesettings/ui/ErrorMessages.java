package app.devicesettings.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.upgrade.UpgradeDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click handlers of the update dialogs that need a Context, chosen by id: 1 is the download
 * dialog's confirm, which closes it and opens the download progress dialog.
 */
public final class ErrorMessages implements Function1<View, Unit> {
    public final Context context;
    public final int id;

    public ErrorMessages(Context context, int id) {
        this.context = context;
        this.id = id;
    }

    @Override
    public Unit invoke(View view) {
        if (id == 1) {
            Dialog dialog = UpgradeDialogs.INSTANCE.getDownloadDialog();
            if (dialog != null) {
                dialog.cancel();
            }
            UpgradeDialogs.showForceUpgradeDialog(context);
        }
        return Unit.INSTANCE;
    }
}
