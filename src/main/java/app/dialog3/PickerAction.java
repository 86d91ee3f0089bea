/*
 * Handles both inputs from FunctionPickerDialog. Kind 0 receives a tapped view and only dismisses
 * the dialog. Any other kind receives a row position, hands it to the dialog's onSelect and then
 * dismisses.
 */
package app.dialog3;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PickerAction extends Lambda implements Function1 {
    public final int kind;
    public final FunctionPickerDialog owner;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        FunctionPickerDialog functionPickerDialog = this.owner;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                functionPickerDialog.dismiss();
                break;
            default:
                // This branch needs a Number argument, the picked position; any other type throws
                // ClassCastException.
                int intValue = ((Number) obj).intValue();
                Lambda onSelect = functionPickerDialog.onSelect;
                if (onSelect != null) {
                    ((Function1) onSelect).invoke(intValue);
                }
                functionPickerDialog.dismiss();
                break;
        }
        return unit;
    }

    public PickerAction(FunctionPickerDialog functionPickerDialog, int i) {
        super(1);
        this.kind = i;
        this.owner = functionPickerDialog;
    }
}
