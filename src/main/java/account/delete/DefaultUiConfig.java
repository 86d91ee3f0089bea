/*
 * Supplies the opening scene of the account deletion flow as one shared SceneType built from
 * string resources, with a null note and step 0. Equality is by type alone: any two
 * DefaultUiConfig objects compare equal and return one fixed hash code, so states holding this
 * scene match whatever texts they carry.
 */
package account.delete;

import cn.taltenex.mercury.R;
import com.blankj.utilcode.util.Utils;

public final class DefaultUiConfig extends SceneType {
    /**
     * Built once when the class is first loaded, from the app's string resources, so Utils.getApp()
     * must be ready by then. This is scene step 0.
     */
    public static final DefaultUiConfig INSTANCE = new DefaultUiConfig(Utils.getApp().getString(R.string.delete_account_title),
            Utils.getApp().getString(R.string.delete_account_description),
            Utils.getApp().getString(R.string.delete_account_undone),
            Utils.getApp().getString(R.string.delete_account_read_first),
            null,
            Utils.getApp().getString(R.string.delete_account_continue),
            Utils.getApp().getString(R.string.delete_account_stay), 0);

    public DefaultUiConfig(String title, String description, String confirmText, String cancelText, String note,
            String warning, String stepHint, int step) {
        super(title, description, confirmText, cancelText, note, warning, stepHint, step);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // No field is compared, so a DefaultUiConfig built with other texts still equals INSTANCE.
        if (!(other instanceof DefaultUiConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "Default";
    }

    @Override
    public int hashCode() {
        return -221855618;
    }
}
