/*
 * Zero-argument action that stores GenderSheet.INSTANCE in sheetState. ProfileEditSheetContent
 * shows its gender picker when it reads this value from its own sheet state.
 */
package app.account.tasks;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetPageStateAction extends Lambda implements me.a_2 {
    public final MutableState sheetState;

    public SetPageStateAction(MutableState sheetState) {
        super(0);
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        GenderSheet sheet = GenderSheet.INSTANCE;
        this.sheetState.setValue(sheet);
        return Unit.INSTANCE;
    }
}
