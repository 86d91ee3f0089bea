/*
 * Copies the hour and minute wheels into the owner when the time dialog is cancelled or dismissed,
 * then rewrites the time label and, when present, the date label under rootView. Kind 0 serves
 * AddReminderFragment and formats the time with its formatTime. Any other kind serves
 * EditMemoFragment, formats the time as zero-padded HH:mm and asks the fragment to refresh its
 * views.
 */
package app.reminder;

import android.content.DialogInterface;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.taltenex.mercury.R;

import remember.ui.EditMemoFragment;

import java.util.Arrays;

public final class TimePickerCancelListener implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    public final int kind;
    public final DialogFragment owner;
    public final NumberPicker hourPicker;
    public final NumberPicker minutePicker;
    /**
     * The view searched for the time and date labels. The time label is assumed to exist, while
     * the date label may be missing.
     */
    public final View rootView;

    public TimePickerCancelListener(DialogFragment owner, NumberPicker hourPicker, NumberPicker minutePicker, View rootView, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.rootView = rootView;
    }

    /** Registered as a dismiss listener (AddReminderFragment), it applies the wheels as onCancel does. */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Both callbacks end in the same update, so the wheels are applied however the dialog
        // closes.
        onCancel(dialogInterface);
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0: {
                AddReminderFragment addReminderFragment = (AddReminderFragment) this.owner;
                NumberPicker numberPicker = this.hourPicker;
                NumberPicker numberPicker2 = this.minutePicker;
                View view = this.rootView;
                addReminderFragment.selectedHour = numberPicker.getValue();
                addReminderFragment.selectedMinute = numberPicker2.getValue();
                // Fields 11 and 12 are Calendar.HOUR_OF_DAY and MINUTE. The date part of
                // selectedDate is untouched, so the time label reflects the picked day at the new
                // time.
                addReminderFragment.selectedDate.set(11, addReminderFragment.selectedHour);
                addReminderFragment.selectedDate.set(12, addReminderFragment.selectedMinute);
                ((TextView) view.findViewById(R.id.settings_temperature_unit_content)).setText(AddReminderFragment.formatTime(addReminderFragment.selectedDate.getTimeInMillis()));
                AddReminderFragment.formatTime(addReminderFragment.selectedDate.getTimeInMillis());
                TextView textView = (TextView) view.findViewById(R.id.date_content);
                if (textView == null) {
                    return;
                }
                // The date label is rewritten from the same calendar with the fragment's
                // dateFormat.
                textView.setText(addReminderFragment.dateFormat.format(addReminderFragment.selectedDate.getTime()));
                return;
            }
            default: {
                EditMemoFragment editMemoFragment = (EditMemoFragment) this.owner;
                NumberPicker numberPicker3 = this.hourPicker;
                NumberPicker numberPicker4 = this.minutePicker;
                View view2 = this.rootView;
                editMemoFragment.setHour(numberPicker3.getValue());
                editMemoFragment.setMinute(numberPicker4.getValue());
                // Example: hour 9 and minute 5 give "09:05". The format uses the default locale.
                String format = String.format("%02d:%02d", Arrays.copyOf(new Object[]{editMemoFragment.getHour(), editMemoFragment.getMinute()}, 2));
                ((TextView) view2.findViewById(R.id.settings_temperature_unit_content)).setText(format);
                // The calendar is updated before refreshViews so that the refresh and the date
                // label read the new time.
                editMemoFragment.getCalendar().set(11, editMemoFragment.getHour());
                editMemoFragment.getCalendar().set(12, editMemoFragment.getMinute());
                editMemoFragment.refreshViews();
                TextView textView2 = (TextView) view2.findViewById(R.id.date_content);
                if (textView2 == null) {
                    return;
                }
                textView2.setText(editMemoFragment.getDateFormat().format(editMemoFragment.getCalendar().getTime()));
                return;
            }
        }
    }
}
