/*
 * Re-invokes one of two permission dialogs from BirthdayPickerScreens with the stored onConfirm
 * and onCancel. Variant 0 calls permissionNoticeDialog, and any other value calls
 * permissionConfirmDialog. Both paths pass x0.d_2.Z of changedFlags with its lowest bit set. The
 * incoming changed argument is read but not used.
 */
package app.account.tasks;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class VerifyCodeLambda extends Lambda implements me.e_2 {
    public final int variant;
    public final me.a_2 onConfirm;
    public final me.a_2 onCancel;
    public final int changedFlags;

    public VerifyCodeLambda(me.a_2 onConfirm, me.a_2 onCancel, int changedFlags, int variant) {
        super(2);
        this.variant = variant;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ((Number) changedObj).intValue();
                // changedFlags | 1 sets bit 0 whatever was stored; for example, 4 becomes 5 before
                // it reaches Z.
                int changed = x0.d_2.Z(this.changedFlags | 1);
                BirthdayPickerScreens.permissionNoticeDialog(this.onConfirm, this.onCancel, (x0.m_2) composerObj, changed);
                return unit;
            default:
                ((Number) changedObj).intValue();
                int changed2 = x0.d_2.Z(this.changedFlags | 1);
                BirthdayPickerScreens.permissionConfirmDialog(this.onConfirm, this.onCancel, (x0.m_2) composerObj, changed2);
                return unit;
        }
    }
}
