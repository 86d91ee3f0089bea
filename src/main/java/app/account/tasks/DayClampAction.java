/*
 * Zero-argument action whose kind, passed in, selects one of two jobs over the same three states.
 * Kind 0 clamps the day state to the length of the month given by the year and month states, as
 * ClampDayCoroutine does, but synchronously. Any other kind reads the first state as a Boolean and
 * copies it into the second. When that Boolean is false, it also resets the third state to
 * DefaultVariant.DEFAULT. So each field's type depends on kind.
 */
package app.account.tasks;

import kotlin.Unit;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;

public final class DayClampAction extends Lambda implements me.a_2 {

    public final int kind;
    public final MutableState yearState;
    public final MutableState monthState;
    public final MutableState dayState;

    public DayClampAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        super(0);
        this.kind = i;
        this.yearState = mutableState;
        this.monthState = mutableState2;
        this.dayState = mutableState3;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.dayState;
        MutableState mutableState2 = this.monthState;
        MutableState totalState = this.yearState;
        switch (this.kind) {
            case 0:
                Calendar calendar = Calendar.getInstance();
                // The month state is 1-based, hence the minus one. Setting day 1 stops the lenient
                // Calendar from rolling into the next month before the day-of-month maximum is
                // read.
                calendar.set(((Number) totalState.getValue()).intValue(), ((Number) mutableState2.getValue()).intValue() - 1, 1);
                int actualMaximum = calendar.getActualMaximum(5);
                if (BirthdayPickerScreens.dayValue((x0.W_2) mutableState) > actualMaximum) {
                    mutableState.setValue(actualMaximum);
                    break;
                }
                break;
            default:
                // A true value leaves the third state untouched; only the false path resets it.
                if (((Boolean) totalState.getValue()).booleanValue()) {
                    mutableState2.setValue(Boolean.TRUE);
                } else {
                    mutableState2.setValue(Boolean.FALSE);
                    DefaultVariant defaultVariant = DefaultVariant.DEFAULT;
                    SimpleDateFormat simpleDateFormat = BirthdayPickerScreens.BIRTHDAY_FORMAT;
                    mutableState.setValue(defaultVariant);
                }
                break;
        }
        return unit;
    }
}
