/*
 * Builds the single cancel scene, a SceneType with code -1 whose texts come from the
 * delete_account string resources. Equality depends only on type and the hash is a constant, so
 * all CancelOption instances compare equal whatever strings they hold. StateDispatchLambda reads
 * the code, and -1 sends it to its onNegative action.
 */
package account.delete;

import cn.taltenex.mercury.R;
import com.blankj.utilcode.util.Utils;
import kotlin.jvm.internal.Intrinsics;

public final class CancelOption extends SceneType {
    public static final CancelOption CANCEL;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other CancelOption counts as equal even if its strings differ, which matches the
        // constant hashCode.
        return obj instanceof CancelOption;
    }

    @Override
    public final int hashCode() {
        return -1563260771;
    }

    @Override
    public final String toString() {
        return "Cancel";
    }

    public CancelOption(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, int code) {
        super(first, second, third, fourth, fifth, sixth, seventh, code);
    }

    static {
        // The strings are resolved once at class initialisation, so Utils.getApp() must be ready
        // before first access.
        String string = Utils.getApp().getString(R.string.delete_account_confirm);
        String string2 = Utils.getApp().getString(R.string.delete_account_cancel);
        String string3 = Utils.getApp().getString(R.string.delete_account_pending_note);
        String string4 = Utils.getApp().getString(R.string.delete_account_pending_title);
        String string5 = Utils.getApp().getString(R.string.delete_account_pending_description);
        String string6 = Utils.getApp().getString(R.string.delete_account);
        // A null title, description, confirm, cancel or delete string throws here. That fails
        // class initialisation, and CancelOption is unusable after that.
        Intrinsics.checkNotNull(string4);
        Intrinsics.checkNotNull(string5);
        Intrinsics.checkNotNull(string);
        Intrinsics.checkNotNull(string2);
        Intrinsics.checkNotNull(string6);
        // The pending title and description come first, then confirm and cancel, then the note and
        // the delete label. The seventh slot is null and the code is -1.
        CANCEL = new CancelOption(string4, string5, string, string2, string3, string6, null, -1);
    }
}
