/*
 * Keeps a stored calendar and the owning fragment's selectedDate in step with the day picked on a
 * CalendarView, then refreshes the date label and, when present, the time label. Each selection
 * writes year, month and day into both calendars. It formats the fragment's selectedDate with the
 * fragment's dateFormat for dateView, and passes the same instant through
 * AddReminderFragment.formatTime for timeView.
 */
package app.reminder;

import android.widget.CalendarView;
import android.widget.TextView;

import java.util.Calendar;

public final class CalendarDateChangeListener implements CalendarView.OnDateChangeListener {
    public final Calendar calendar;
    public final AddReminderFragment owner;
    public final TextView dateView;
    public final TextView timeView;

    public CalendarDateChangeListener(Calendar calendar, AddReminderFragment addReminderFragment, TextView textView, TextView textView2) {
        this.calendar = calendar;
        this.owner = addReminderFragment;
        this.dateView = textView;
        this.timeView = textView2;
    }

    @Override
    public final void onSelectedDayChange(CalendarView calendarView, int year, int month, int dayOfMonth) {
        AddReminderFragment addReminderFragment = this.owner;
        // The three-argument set changes only year, month and day, so any hour and minute already
        // in this calendar are kept.
        this.calendar.set(year, month, dayOfMonth);
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. CalendarView supplies a
        // zero-based month, which is the form Calendar expects, so it is passed through unchanged.
        // Hour and minute in selectedDate stay as they were.
        addReminderFragment.selectedDate.set(1, year);
        addReminderFragment.selectedDate.set(2, month);
        addReminderFragment.selectedDate.set(5, dayOfMonth);
        // Both labels are read from selectedDate, not from this.calendar, so they show the
        // fragment's state after the update.
        String format = addReminderFragment.dateFormat.format(addReminderFragment.selectedDate.getTime());
        this.dateView.setText(format);
        String formatTime = AddReminderFragment.formatTime(addReminderFragment.selectedDate.getTimeInMillis());
        TextView textView2 = this.timeView;
        // timeView may be null; in that case only the date label changes.
        if (textView2 != null) {
            textView2.setText(formatTime);
        }
    }
}
