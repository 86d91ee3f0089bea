/*
 * Callback that draws one of two DialogActivity dialogs with the composer it receives: variant 0
 * calls legacyAccountDialog and any other variant calls lowMemoryTipDialog.
 */
package app.dialog3;

import kotlin.Unit;
import cn.taltenex.mercury.widget.dialog.DialogActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

public final class DialogActivityContent extends Lambda implements Function2 {
    public final int variant;
    public final DialogActivity $activity;
    public final int $flags;

    public DialogActivityContent(DialogActivity dialogActivity, int i, int i2) {
        super(2);
        this.variant = i2;
        this.$activity = dialogActivity;
        this.$flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        DialogActivity dialogActivity = this.$activity;
        // The stored flags are forced odd before going through x0.d_2.Z, so 8 becomes 9 and 9
        // stays 9; the second invoke argument is ignored.
        int flags = this.$flags | 1;
        switch (this.variant) {
            case 0:
                dialogActivity.legacyAccountDialog((Composer) obj, x0.d_2.Z(flags));
                return Unit.INSTANCE;
            default:
                dialogActivity.lowMemoryTipDialog((Composer) obj, x0.d_2.Z(flags));
                return Unit.INSTANCE;
        }
    }
}
