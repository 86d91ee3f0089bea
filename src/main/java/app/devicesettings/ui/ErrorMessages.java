package app.devicesettings.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.prefs.AppPreferences;
import app.upgrade.UpgradeDialogs;
import app.upgrade.UpgradeManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click handlers of the update dialogs that need a Context, chosen by id: 1 is the download
 * dialog's confirm (the no-network ask's Download), which closes it, keeps the download going (or
 * starts it again) and opens the download progress dialog.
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
            // Download anyway: the download begun with the ask goes on (startUpgrade leaves a running one be); one
            // that failed meanwhile starts again, one that is done is not fetched twice.
            if (AppPreferences.getUpgradeState() != 2) {
                UpgradeManager.startUpgrade();
            }
            UpgradeDialogs.showForceUpgradeDialog(context);
        }
        return Unit.INSTANCE;
    }
}
