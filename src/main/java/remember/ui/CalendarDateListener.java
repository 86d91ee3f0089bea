/*
 * Date-change listener for a CalendarView in the memo editor. On each day selection it writes the
 * date into its own Calendar and into the fragment's calendar. It then shows the formatted date in
 * a TextView and marks the fragment's time as ready.
 */
package remember.ui;

import android.widget.CalendarView;
import android.widget.TextView;

import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarDateListener implements CalendarView.OnDateChangeListener {
    public final Calendar calendar;


    public final EditMemoFragment owner;

    public CalendarDateListener(Calendar calendar, EditMemoFragment editMemoFragment, TextView textView) {
        this.calendar = calendar;
        this.owner = editMemoFragment;
        this.dateText = textView;
    }

    public final TextView dateText;

    @Override
    public final void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
        EditMemoFragment editMemoFragment = this.owner;
        Intrinsics.checkNotNullParameter(editMemoFragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        this.calendar.set(year, month, dayOfMonth);
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; month stays zero-based as
        // CalendarView delivers it, so June arrives as 5.
        editMemoFragment.getCalendar().set(1, year);
        editMemoFragment.getCalendar().set(2, month);
        editMemoFragment.getCalendar().set(5, dayOfMonth);
        // The text is formatted from the fragment's calendar rather than this.calendar, so any
        // time fields already set there appear in the shown date.
        String format = editMemoFragment.getDateFormat().format(editMemoFragment.getCalendar().getTime());
        this.dateText.setText(format);
        editMemoFragment.setTimeReady(true);
    }
}
