/*
 * Handles clicks on the add-reminder screen, where the action code fixed at construction decides
 * what a click does. Action 0 opens a full-screen time dialog, wires its controls to other
 * listeners and fills it from the fragment's current reminder. Action 1 validates the typed
 * content and passes a fresh copy of the reminder to the view model. Action 2 either asks for
 * confirmation or closes the fragment, and any other action clears the reminder's time. State is
 * shared through AddReminderFragment fields such as reminder, selectedDate, selectedHour and
 * selectedMinute.
 */
package app.reminder

import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import android.widget.CalendarView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import app.list.adapter.ItemClickListener
import cn.taltenex.mercury.R
import cn.taltenex.mercury.remember.entity.RememberData
import cn.taltenex.mercury.remember.widget.CustomSwitchView
import java.util.Calendar
import java.util.UUID

class ReminderClickListener(
    val fragment: AddReminderFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val dialog = Dialog(fragment.requireContext())
                dialog.setContentView(R.layout.dialog_remember_time)
                dialog.window?.let {
                    it.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT
                    )
                    it.setBackgroundDrawableResource(android.R.color.transparent)
                    it.decorView.setBackgroundColor(Color.BLACK)
                }
                dialog.findViewById<LinearLayout>(R.id.leftSet)
                    .setOnClickListener(ReminderDialogClickListener(fragment, dialog, 2))
                dialog.findViewById<LinearLayout>(R.id.rightSet)
                    .setOnClickListener(ReminderDialogClickListener(fragment, dialog, 3))

                val selectedCal = Calendar.getInstance()
                val timeTv = dialog.findViewById<TextView>(R.id.timeTv)
                val dateTv = dialog.findViewById<TextView>(R.id.dateTv)
                val repeatSwitch = dialog.findViewById<CustomSwitchView>(R.id.repeat)
                // The switch keeps its 34 x 20 dp, under a finger's size: its row, with its words, takes the finger for it.
                (repeatSwitch.parent as View).setOnClickListener { repeatSwitch.setChecked(!repeatSwitch.checked, true) }
                val cv = dialog.findViewById<CalendarView>(R.id.calendar)
                cv.setOnDateChangeListener(
                    CalendarDateChangeListener(
                        selectedCal,
                        fragment,
                        dateTv,
                        timeTv
                    )
                )
                dialog.findViewById<View>(R.id.calendarContainer)
                    .setOnClickListener(ItemClickListener(fragment, repeatSwitch, dialog, 2))
                dialog.findViewById<View>(R.id.leftSet)
                    .setOnClickListener(ReminderDialogClickListener(fragment, dialog, 4))
                dialog.findViewById<View>(R.id.rightSet)
                    .setOnClickListener(ItemClickListener(fragment, dialog, dateTv, 3))

                dialog.findViewById<CalendarView>(R.id.calendar)
                    ?.also {
                        it.setDateTextAppearance(R.style.CalendarTextStyle)
                        it.setWeekDayTextAppearance(R.style.CalendarTextStyle)
                    }

                dialog.findViewById<View>(R.id.button)
                    .setOnClickListener(ReminderDialogClickListener(fragment, dialog, 0))
                dialog.findViewById<View>(R.id.clear)
                    .setOnClickListener(DismissDialogClickListener(dialog, 0))
                dialog.show()

                val repeatTv = dialog.findViewById<TextView>(R.id.repeatTv)
                // When the fragment has no reminder, nothing in this block runs, so the texts and
                // the switch keep their layout defaults and selectedDate keeps its earlier value.
                fragment.reminder?.let { reminder ->
                    reminder.repeat?.let { repeat ->
                        val repeatText = when (repeat.type) {
                            "none" -> fragment.repeatModes[0]
                            "daily" -> fragment.repeatModes[1]
                            "weekly" -> fragment.repeatModes[2]
                            "monthly" -> fragment.repeatModes[3]
                            else -> fragment.repeatModes[0]
                        }
                        repeatTv.setText(repeatText)
                    } ?: repeatTv.setText(fragment.repeatModes[0])

                    // Unknown status values leave the switch as it is
                    reminder.status?.also {
                        // "active" and "completed" turn the switch on and "cancelled" turns it
                        // off, each with false as the second argument, unlike the user toggle
                        // above, which passes true. A null status turns it off, and any other
                        // value leaves it untouched.
                        when (it) {
                            "active" -> repeatSwitch.setChecked(true, false)
                            "cancelled" -> repeatSwitch.setChecked(false, false)
                            "completed" -> repeatSwitch.setChecked(true, false)
                        }
                    } ?: repeatSwitch.setChecked(false, false)

                    // A saved time is shown and copied into selectedDate, whose fields then seed
                    // selectedHour and selectedMinute; for example, 14:05 local time gives 14 and
                    // 5. With no saved time, the current moment is used the same way.
                    reminder.reminderTime?.let { time ->
                        timeTv.text = AddReminderFragment.formatTime(time)
                        fragment.selectedDate.timeInMillis = time
                        fragment.selectedHour = fragment.selectedDate[Calendar.HOUR_OF_DAY]
                        fragment.selectedMinute = fragment.selectedDate[Calendar.MINUTE]
                    } ?: run {
                        val nowData = System.currentTimeMillis()
                        timeTv.text = AddReminderFragment.formatTime(nowData)
                        fragment.selectedDate.timeInMillis = nowData
                        fragment.selectedHour = fragment.selectedDate[Calendar.HOUR_OF_DAY]
                        fragment.selectedMinute = fragment.selectedDate[Calendar.MINUTE]
                    }
                }

                // Runs even without a reminder, so the calendar and the date text always follow
                // selectedDate.
                cv.date = fragment.selectedDate.timeInMillis
                dateTv.text = fragment.dateFormat.format(fragment.selectedDate.time)
            }
            1 -> {
                // Content is trimmed before the checks, so "  hi  " counts as 2 characters. Empty
                // or whitespace-only input, and anything over 50 characters, only shows a toast
                // and saves nothing.
                val content =
                    (fragment.binding.contentInput as EditText).text.toString().trim()
                if (content.isEmpty()) {
                    Toast.makeText(fragment.context, "请输入备忘录内容", Toast.LENGTH_SHORT).show()

                } else if (content.length > 50) {
                    Toast.makeText(fragment.context, "内容不能超过50个字符", Toast.LENGTH_SHORT).show()

                } else {
                    // A missing reminder is first replaced by a default RememberData, so there is
                    // always something to copy.
                    if (fragment.reminder == null) {
                        fragment.reminder = RememberData()
                    }
                    fragment.reminder?.let {
                        val old = it
                        // The copy gets a new random id, create and update times each read from
                        // the clock, and the trimmed content. fragment.reminder itself is not
                        // reassigned here.
                        fragment.viewModel.value.setReminder(
                            old.copy(
                                id = UUID.randomUUID().toString(),
                                createTime = System.currentTimeMillis(),
                                updateTime = System.currentTimeMillis(),
                                content = content
                            )
                        )
                    }

                }
            }
            2 -> {
                // The confirm layout's enabled state decides the path. When it is enabled, a
                // confirmation dialog appears with its own listeners on the yes and change views;
                // when it is disabled, the fragment is dismissed at once.
                val confirmButtonEnable =
                    (fragment.binding.confirmLayout as LinearLayout).isEnabled
                if (confirmButtonEnable) {
                    val dialog = Dialog(fragment.requireContext())
                    dialog.setContentView(R.layout.dialog_confirm_cancel)
                    dialog.window?.let {
                        it.setLayout(
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.WRAP_CONTENT
                        )
                        it.setBackgroundDrawableResource(android.R.color.transparent)
                    }
                    dialog.findViewById<LinearLayout>(R.id.yes)
                        .setOnClickListener(DismissDialogClickListener(dialog, 1))
                    dialog.findViewById<TextView>(R.id.change)
                        .setOnClickListener(ReminderDialogClickListener(dialog, fragment))
                    dialog.show()
                } else {
                    fragment.dismiss()
                }
            }
            else -> {
                // Only a reminder that has a time is cleared: its time and repeat become null, its
                // status becomes "cancelled", and the fragment refreshes its reminder UI. Without
                // a time, the click does nothing.
                fragment.reminder?.reminderTime?.let {
                    fragment.reminder?.apply {
                        reminderTime = null
                        status = "cancelled"
                        repeat = null
                    }
                    fragment.refreshReminderUi()
                }
            }
        }
    }
}
