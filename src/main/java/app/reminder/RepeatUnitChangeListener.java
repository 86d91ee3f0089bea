/*
 * When the unit wheel changes, stores the new unit index in repeatUnit and sets the count wheel's
 * maximum to a limit for that unit. It lowers the count's value if it is now above the new
 * maximum.
 */
package app.reminder;

import android.widget.NumberPicker;

public final class RepeatUnitChangeListener implements NumberPicker.OnValueChangeListener {
    public final AddReminderFragment owner;
    /**
     * The count wheel whose upper bound follows the unit.
     */
    public final NumberPicker dayPicker;

    public RepeatUnitChangeListener(AddReminderFragment addReminderFragment, NumberPicker numberPicker) {
        this.owner = addReminderFragment;
        this.dayPicker = numberPicker;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        AddReminderFragment addReminderFragment = this.owner;
        addReminderFragment.repeatUnit = newVal;
        // Index 1 gives 52, 2 gives 10, 3 gives 12, 4 gives 31, 5 gives 28, and 0 or any other
        // value gives 60. This replaces the initial maximum of 365.
        int maxDays = newVal != 1 ? newVal != 2 ? newVal != 3 ? newVal != 4 ? newVal != 5 ? 60 : 28 : 31 : 12 : 10 : 52;
        NumberPicker numberPicker2 = this.dayPicker;
        numberPicker2.setMaxValue(maxDays);
        // Example: count 30, then unit 2. The maximum becomes 10 and the value is set to 10.
        if (numberPicker2.getValue() > numberPicker2.getMaxValue()) {
            numberPicker2.setValue(numberPicker2.getMaxValue());
        }
    }
}
