/*
 * Routes a switch's checked-change event to one of two SettingsActivity entry points chosen by the
 * constructor's int. This lets one class serve both the remove-location and auto-save switches,
 * which onCreate wires up with 0 and 1.
 */
package cn.taltenex.mercury.gallery.settings;

import android.widget.CompoundButton;

public final class SwitchChangeListener implements CompoundButton.OnCheckedChangeListener {
    // 0: remove-location switch, otherwise: auto-save switch
    public final int type;
    public final SettingsActivity activity;

    public SwitchChangeListener(SettingsActivity settingsActivity, int i) {
        this.type = i;
        this.activity = settingsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                SettingsActivity.onRemoveLocationToggled(this.activity, compoundButton, z);
                return;
            default:
                SettingsActivity.onAutoSaveToggled(this.activity, compoundButton, z);
                return;
        }
    }
}
