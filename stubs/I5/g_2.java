// R8 artefact (merged lambda class), written from its caller (app.account.tasks.BirthdayPickerScreens,
// the birthday and gender pickers): the picker's selection callback, which keeps the picked value in its state
// (kinds 13, 14, 15: year, month, day, the number of the picked DateUnit; kind 16: gender).
package I5;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class g_2 extends Lambda implements Function1 {
    public final x0.W_2 state;
    public final int kind;

    public g_2(x0.W_2 state, int kind) {
        super(1);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // the wheels (kinds 13 to 15) pick a DateUnit and keep its number; the gender options pick the gender itself
        state.setValue(kind == 16 ? value : ((app.account.tasks.DateUnit) value).value);
        return Unit.INSTANCE;
    }
}
