/*
 * Zero-argument action that always sets the editing state to false, then sets the second state by
 * mode. Mode 0 stores true; any other mode stores DismissedVariant.INSTANCE. That state therefore
 * holds either a Boolean or a DismissedVariant.
 */
package app.account.tasks;

import kotlin.Unit;
import java.text.SimpleDateFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;

public final class ResetDialogState extends Lambda implements me.a_2 {

    public final int mode;
    public final MutableState isEditing;
    /**
     * Its type depends on mode, so readers must check it before casting it to Boolean.
     */
    public final MutableState isConfirmed;

    public ResetDialogState(MutableState mutableState, MutableState mutableState2, int i) {
        super(0);
        this.mode = i;
        this.isEditing = mutableState;
        this.isConfirmed = mutableState2;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.isConfirmed;
        MutableState isCheckedMode = this.isEditing;
        switch (this.mode) {
            case 0:
                isCheckedMode.setValue(Boolean.FALSE);
                mutableState.setValue(Boolean.TRUE);
                break;
            default:
                SimpleDateFormat simpleDateFormat = BirthdayPickerScreens.BIRTHDAY_FORMAT;
                isCheckedMode.setValue(Boolean.FALSE);
                mutableState.setValue(DismissedVariant.INSTANCE);
                break;
        }
        return unit;
    }
}
