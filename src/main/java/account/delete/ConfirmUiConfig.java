/*
 * Supplies the confirmation scene of the account deletion flow as one shared SceneType built from
 * string resources, with a null note and step 1. Equality is by type alone: any two
 * ConfirmUiConfig objects compare equal and share one fixed hash code, so a MainState holding it
 * compares by which scene it shows, not by its texts.
 */
package account.delete;

import cn.taltenex.mercury.R;
import com.blankj.utilcode.util.Utils;

public final class ConfirmUiConfig extends SceneType {
    /**
     * Built once when the class is first loaded, from the app's string resources, so Utils.getApp()
     * must be ready by then. This is scene step 1.
     */
    public static final ConfirmUiConfig INSTANCE = new ConfirmUiConfig(Utils.getApp().getString(R.string.delete_account_confirm_title),
            Utils.getApp().getString(R.string.delete_account_confirm_description),
            Utils.getApp().getString(R.string.delete_account_confirm),
            Utils.getApp().getString(R.string.delete_account_keep),
            null,
            Utils.getApp().getString(R.string.delete_account_confirm_warning),
            Utils.getApp().getString(R.string.delete_account_stay), 1);

    public ConfirmUiConfig(String title, String description, String confirmText, String cancelText, String note,
            String warning, String stepHint, int step) {
        super(title, description, confirmText, cancelText, note, warning, stepHint, step);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Field values are never compared, so even a config built with other texts equals
        // INSTANCE.
        if (!(other instanceof ConfirmUiConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "Confirm";
    }

    @Override
    public int hashCode() {
        return -815542019;
    }
}
