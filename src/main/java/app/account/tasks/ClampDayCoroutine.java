/*
 * Coroutine body that keeps the selected day of month within the length of the selected month. It
 * reads the year and the month from their states, asks a Calendar for the last day of that month,
 * and lowers the day state to that day when the day is past it. It never suspends: invoke builds a
 * fresh copy through create and runs invokeSuspend at once. All three states belong to the caller,
 * and the month state is 1-based.
 */
package app.account.tasks;

import kotlin.Unit;
import app.misc2.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class ClampDayCoroutine extends SuspendLambda implements me.e_2<Object, Object, Object> {

    public final MutableState yearState;
    public final MutableState monthState;
    public final MutableState dayState;

    public ClampDayCoroutine(MutableState mutableState, MutableState mutableState2, MutableState yearClamp, Continuation continuation) {
        super(2, continuation);
        this.yearState = mutableState;
        this.monthState = mutableState2;
        this.dayState = yearClamp;
    }

    /**
     * Copies the same three states into a new instance and ignores the scope argument, so every
     * run reads the states' current values.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.monthState;
        MutableState day = this.dayState;
        return new ClampDayCoroutine(yearState, mutableState, day, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClampDayCoroutine coroutine = (ClampDayCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Calendar calendar = Calendar.getInstance();
        MutableState yearState = this.yearState;
        SimpleDateFormat simpleDateFormat = BirthdayPickerScreens.BIRTHDAY_FORMAT;
        // The month is turned into Calendar's 0-based form. Day 1 keeps the lenient Calendar from
        // rolling into the next month, which would give the wrong maximum. For example, month 2 of
        // a leap year gives February, and getActualMaximum(5), the day-of-month field, returns 29.
        calendar.set(((Number) yearState.getValue()).intValue(), ((Number) this.monthState.getValue()).intValue() - 1, 1);
        int actualMaximum = calendar.getActualMaximum(5);
        MutableState mutableState = this.dayState;
        // This only ever lowers the day. A day of 31 in a 30-day month becomes 30, and a day
        // already in range is left as it is.
        if (BirthdayPickerScreens.dayValue((x0.W_2) mutableState) > actualMaximum) {
            mutableState.setValue(actualMaximum);
        }
        return Unit.INSTANCE;
    }
}
