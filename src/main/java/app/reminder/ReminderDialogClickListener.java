/*
 * Handles clicks in AddReminderFragment's reminder dialogs, choosing the action by kind. Kind 0
 * clears the reminder and resets the fragment's selection, kind 1 closes the dialog together with
 * the fragment, and kind 3 opens the time picker. Kind 2 and every other value open the repeat
 * picker. The picker actions pass the dialog's decor view to the fragment and leave the dialog
 * open.
 */
package app.reminder;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import cn.taltenex.mercury.remember.entity.RememberData;

import java.util.Calendar;
import java.util.Objects;

public final class ReminderDialogClickListener implements View.OnClickListener {
    /**
     * Chooses the click action; the two-argument constructor fixes it to 1.
     */
    public final int kind;
    public final AddReminderFragment owner;
    public final Dialog dialog;

    public ReminderDialogClickListener(AddReminderFragment owner, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    // Closes the dialog together with the owning fragment.
    public ReminderDialogClickListener(Dialog dialog, AddReminderFragment owner) {
        // Fixed to the branch that dismisses both dialog and fragment.
        this.kind = 1;
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0 clears the reminder's time and repeat and marks it cancelled. Each write is
            // guarded because the fragment may hold no reminder yet. The fragment's own state is
            // still reset even when it holds no reminder.
            case 0: {
                AddReminderFragment addReminderFragment = this.owner;
                Dialog dialog = this.dialog;
                RememberData rememberData = addReminderFragment.reminder;
                if (rememberData != null) {
                    rememberData.setReminderTime(null);
                }
                RememberData rememberData2 = addReminderFragment.reminder;
                if (rememberData2 != null) {
                    rememberData2.setStatus("cancelled");
                }
                RememberData rememberData3 = addReminderFragment.reminder;
                if (rememberData3 != null) {
                    rememberData3.setRepeat(null);
                }
                addReminderFragment.reminderEnabled = false;
                // Resets to the no-repeat label, the same string the edit-memo screen compares
                // against.
                addReminderFragment.selectedRepeatMode = "不重复";
                Calendar instance = Calendar.getInstance();
                addReminderFragment.selectedDate = instance;
                // Fields 11 and 12 are Calendar.HOUR_OF_DAY and MINUTE, so the wheels restart at
                // the current time.
                addReminderFragment.selectedHour = addReminderFragment.selectedDate.get(11);
                addReminderFragment.selectedMinute = addReminderFragment.selectedDate.get(12);
                // The UI is refreshed before the dialog closes, so it shows the cleared state.
                addReminderFragment.refreshReminderUi();
                dialog.dismiss();
                return;
            }
            case 1: {
                Dialog dialog2 = this.dialog;
                AddReminderFragment addReminderFragment2 = this.owner;
                dialog2.dismiss();
                // The dialog is closed first, then the fragment.
                addReminderFragment2.dismiss();
                return;
            }
            case 2: {
                AddReminderFragment addReminderFragment3 = this.owner;
                Dialog dialog3 = this.dialog;
                Window window = dialog3.getWindow();
                // Throws NullPointerException when the dialog has no window or decor view, so the
                // call below never receives null.
                Objects.requireNonNull(window != null ? window.getDecorView() : null);
                addReminderFragment3.showRepeatDialog(window != null ? window.getDecorView() : null);
                return;
            }
            case 3: {
                AddReminderFragment addReminderFragment4 = this.owner;
                Dialog dialog4 = this.dialog;
                Window window2 = dialog4.getWindow();
                Objects.requireNonNull(window2 != null ? window2.getDecorView() : null);
                // Same decor-view check as kind 2, then opens the time picker.
                addReminderFragment4.showTimePicker(window2 != null ? window2.getDecorView() : null);
                return;
            }
            default: {
                AddReminderFragment addReminderFragment5 = this.owner;
                Dialog dialog5 = this.dialog;
                Window window3 = dialog5.getWindow();
                Objects.requireNonNull(window3 != null ? window3.getDecorView() : null);
                addReminderFragment5.showRepeatDialog(window3 != null ? window3.getDecorView() : null);
                AddReminderFragment.formatTime(addReminderFragment5.selectedDate.getTimeInMillis());
                return;
            }
        }
    }
}
