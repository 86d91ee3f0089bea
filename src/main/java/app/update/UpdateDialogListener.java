/*
 * Handles clicks on update dialog buttons, using the stored Activity for navigation and a mode for
 * the action. Mode 0 opens UpdateActivity with from_type "from_dialog" and then cancels
 * DialogHolder.upgradeDialog. Mode 1 cancels DialogHolder.mainDialog, then runs the release note
 * check and the feature popup. Mode 2, or any other mode, cancels mainDialog first and then opens
 * UpdateActivity. DialogHolder.showDialog uses modes 1 and 2.
 */
package app.update;

import kotlin.Unit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import cn.taltenex.mercury.main.mars.fota.UpdateActivity;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.feature.FeatureNotifier;
import app.releasenote.ReleaseNoteChecker;
import kotlin.jvm.functions.Function1;

public final class UpdateDialogListener extends Lambda implements Function1 {
    public final int mode;
    public final Activity activity;
    public UpdateDialogListener(Activity activity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
	}

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                // Each mode needs a non-null View argument; the View itself is not used further.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Intent intent = new Intent(activity, UpdateActivity.class);
                intent.putExtra("from_type", "from_dialog");
                // Here the activity starts before the dialog is cancelled, the reverse of the
                // default branch.
                activity.startActivity(intent);
                Dialog dialog = DialogHolder.upgradeDialog;
                if (dialog != null) {
                    dialog.cancel();
                }
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Dialog dialog2 = DialogHolder.mainDialog;
                if (dialog2 != null) {
                    dialog2.cancel();
                }
                LinkedHashMap linkedHashMap = ReleaseNoteChecker.notedAddresses;
                // The main dialog is already cancelled when the release note check and the feature
                // popup run, in that order.
                ReleaseNoteChecker.showIfNeeded(activity);
                FeatureNotifier featureNotifier = FeatureNotifier.instance;
                FeatureNotifier.showFeaturePopup();
                return unit;
            // Covers mode 2 and any other value.
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Dialog dialog3 = DialogHolder.mainDialog;
                if (dialog3 != null) {
                    dialog3.cancel();
                }
                Intent intent2 = new Intent(activity, UpdateActivity.class);
                intent2.putExtra("from_type", "from_dialog");
                activity.startActivity(intent2);
                return unit;
        }
    }
}
