package app.reminder;

import android.widget.NumberPicker;

/**
 * Copies each new count wheel value into repeatInterval. The picker's own range is the only bound.
 */
public final class RepeatCountChangeListener implements NumberPicker.OnValueChangeListener {
    public final AddReminderFragment owner;

    public RepeatCountChangeListener(AddReminderFragment addReminderFragment) {
        this.owner = addReminderFragment;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        AddReminderFragment addReminderFragment = this.owner;
        addReminderFragment.repeatInterval = newVal;
    }
}
