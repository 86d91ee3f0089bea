/*
 * Forwards both buttons of a ConfirmDialog to SettingsActivity's static entry points and passes
 * the dialog along so each handler can dismiss it. Yes opens the permission settings route, and no
 * turns auto-save back off.
 */
package cn.taltenex.mercury.gallery.settings;

import cn.taltenex.mercury.gallery.view.dialog.ConfirmDialog;

public final class DialogClickListener implements ConfirmDialog.onYesOnclickListener, ConfirmDialog.onNoOnclickListener {
    public final SettingsActivity activity;
    public final ConfirmDialog dialog;

    public DialogClickListener(SettingsActivity settingsActivity, ConfirmDialog confirmDialog) {
        this.activity = settingsActivity;
        this.dialog = confirmDialog;
    }

    @Override
    public final void onNoClick() {
        SettingsActivity.onPermissionDialogCancelled(this.activity, this.dialog);
    }

    @Override
    public final void onYesClick() {
        SettingsActivity.onPermissionDialogConfirmed(this.activity, this.dialog);
    }
}
