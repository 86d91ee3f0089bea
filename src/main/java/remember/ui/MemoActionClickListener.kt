/*
 * Routes taps on the memo editing screen by the action code given at construction. Each code
 * either acts on the fragment directly, opens a dialog whose buttons get their own listeners, or
 * builds a RememberData record and passes it to the view model's setReminder. The listener keeps
 * no state of its own. It reads memoItem, repeatLabel, calendar, hour, minute, timeReady,
 * hasChanges and hasRepeat from the fragment at click time, so those must be current before the
 * tap. Codes outside 0 to 7 fall through to the branch that saves edits to the open memo.
 */
package remember.ui

import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.list.adapter.ItemClickListener
import app.list.adapter.MultiActionClickListener
import app.reminder.DismissDialogClickListener
import cn.taltenex.mercury.remember.R
import app.misc.LegalDocuments
import cn.taltenex.mercury.remember.entity.RememberData
import cn.taltenex.mercury.remember.entity.Repeat
import cn.taltenex.mercury.remember.widget.CustomSwitchView
import java.util.Calendar
import java.util.UUID

class MemoActionClickListener(val fragment: EditMemoFragment, val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Status string compared in the repeat dialog and written back on save. A memo with any
        // other status shows the switch unchecked.
        val active = "active"
        when (action) {
            1 -> {
                // 刷新内容
                fragment.refreshViews()
            }

            // Deletes by id only when memoItem, its data and the id are all non-null. Otherwise
            // the tap does nothing.
            3 -> {
                // 删除操作
                fragment.memoItem?.data?.id?.let { id ->
                    fragment.viewModel().delete(id)
                }
            }

            // A null or empty URL is skipped, so the viewer opens only when there is text to pass
            // it.
            7 -> {
                // 打开图片查看器
                fragment.memoItem?.data?.imageUrl?.let { imageUrl ->
                    if (imageUrl.isNotEmpty()) {
                        LegalDocuments.openImageViewer(fragment.requireContext(), imageUrl)
                    }
                }
            }

            // Closes only the fragment's dialog. If it has none, the safe call makes this a no-op.
            4 -> {
                // 关闭对话框
                fragment.dialog?.dismiss()
            }

            // With unsaved changes, leaving asks first: continue closes only the confirm dialog,
            // and exit closes it and then the fragment. Without changes, the fragment closes at
            // once.
            5 -> {
                if (fragment.hasChanges) {
                    // 显示确认弹窗
                    val dialog = android.app.Dialog(fragment.requireContext())
                    dialog.setContentView(R.layout.activity_choosefolder)
                    // Full width with wrapped height; the transparent window background lets the
                    // layout's own background show instead of the default frame.
                    dialog.window?.apply {
                        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        setBackgroundDrawableResource(android.R.color.transparent)
                    }

                    // 继续编辑
                    dialog.findViewById<LinearLayout>(R.id.continueEditButton).setOnClickListener {
                        dialog.dismiss()
                    }

                    // 取消编辑，退出
                    dialog.findViewById<TextView>(R.id.exitViewButton).setOnClickListener {
                        dialog.dismiss()
                        fragment.dismiss()
                    }

                    dialog.show()
                } else {
                    fragment.dismiss()
                }
            }

            // Opens the repeat and date/time dialog, seeded from the fragment's current memo,
            // calendar, hour and minute.
            0 -> {
                // 重复选择弹窗
                val dialog = Dialog(fragment.requireContext())
                dialog.setContentView(R.layout.dialog_repeat_options)
                dialog.window?.apply {
                    // The window is made full-screen and given a transparent drawable. The decor
                    // view is then painted black, so the area behind the layout shows black.
                    setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    setBackgroundDrawableResource(android.R.color.transparent)
                    decorView.setBackgroundColor(Color.BLACK)
                }
                val backgroundView = dialog.findViewById<CustomSwitchView>(R.id.reminderSwitch)
                // The switch starts checked only when the memo's status equals active. A null
                // memo, data or status leaves it unchecked.
                backgroundView.setChecked(fragment.memoItem?.data?.status == active,false)
                // 显示当前重复类型
                val cardTitle = dialog.findViewById<TextView>(R.id.cardTitle)
                // Only the four listed types choose a title here, e.g. weekly shows
                // repeatOptions[2]. Minutely, hourly, null or unknown types keep the layout's
                // default text.
                when (fragment.memoItem?.data?.repeat?.type) {
                    "none" -> cardTitle.setText(fragment.repeatOptions[0])
                    "daily" -> cardTitle.setText(fragment.repeatOptions[1])
                    "weekly" -> cardTitle.setText(fragment.repeatOptions[2])
                    "monthly" -> cardTitle.setText(fragment.repeatOptions[3])
                    "minutely", "hourly" -> {}
                }

                dialog.findViewById<LinearLayout>(R.id.repeatRow).setOnClickListener(MemoDialogClickListener(fragment, dialog, 1))
                dialog.findViewById<LinearLayout>(R.id.selectionButton).setOnClickListener(MemoDialogClickListener(fragment, dialog, 2))

                // 日历选择器
                val selectedCalendar = Calendar.getInstance()
                val calendarPickerView = dialog.findViewById<CalendarView>(R.id.calendarPickerView)
                val timeText = dialog.findViewById<TextView>(R.id.timeText)

                // Two-digit fields, e.g. hour 9 and minute 5 show 09:05.
                timeText.setText(String.format("%02d:%02d", fragment.hour, fragment.minute))

                // The picker opens on the fragment's stored date, and the label shows the same
                // instant through fragment.dateFormat.
                calendarPickerView.date = fragment.calendar.timeInMillis // 初始化选中日期
                val selectedDateText = dialog.findViewById<TextView>(R.id.selectedDateText)
                selectedDateText.text = fragment.dateFormat.format(fragment.calendar.time)

                calendarPickerView.setOnDateChangeListener(CalendarDateListener(selectedCalendar, fragment, selectedDateText))
                dialog.findViewById<View>(R.id.timeTextButton).setOnClickListener(MemoDialogClickListener(fragment, dialog, 3))
                // A view keeps only its last OnClickListener, so these replace the ones attached
                // to repeatRow and selectionButton above. Codes 4 and 5 are what those rows
                // dispatch.
                dialog.findViewById<View>(R.id.repeatRow).setOnClickListener(MemoDialogClickListener(fragment, dialog, 4))
                dialog.findViewById<View>(R.id.selectionButton).setOnClickListener(MemoDialogClickListener(fragment, dialog, 5))
                calendarPickerView?.apply {
                    // 设置日期文本字体（数字）
                    setDateTextAppearance(R.style.CalendarTextAppearance)

                    // 设置星期标签字体（周一、周二等）
                    setWeekDayTextAppearance(R.style.CalendarTextAppearance)
                }
                // Confirm dispatches code 6 of MemoDialogClickListener.
                dialog.findViewById<View>(R.id.confirmButton).setOnClickListener(MemoDialogClickListener(fragment, dialog, 6))
                dialog.findViewById<View>(R.id.backgroundView).setOnClickListener(DismissDialogClickListener(dialog, 3))
                dialog.show()
                // This runs after show() and replaces whatever title the when above chose with
                // fragment.repeatLabel.
                dialog.findViewById<TextView>(R.id.cardTitle).text = fragment.repeatLabel
            }

            // Opens the move dialog full-screen without dimming what lies behind it. A tap outside
            // its content cancels it.
            6 -> {
                // 移动对话框
                val dialog = Dialog(fragment.requireContext())
                dialog.setContentView(R.layout.activity_movedialog)
                dialog.window?.apply {
                    setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    setBackgroundDrawableResource(android.R.color.transparent)
                    clearFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
                dialog.setCanceledOnTouchOutside(true)
                // show() runs before the lookups below. If the layout lacks an id, the lookup
                // returns null and the safe call leaves that row without a listener.
                dialog.show()
                // One BooleanRef instance goes to both listeners below, so a flag set through one
                // is seen by the other.
                var highlightItem = kotlin.jvm.internal.Ref.BooleanRef()

                val weeklyMode = dialog.findViewById<ConstraintLayout>(R.id.weeklyMode)
                weeklyMode?.setOnClickListener(ItemClickListener(highlightItem,fragment, dialog, 5))

                val bottomOptions = dialog.findViewById<FrameLayout>(R.id.bottomOptions)
                bottomOptions?.setOnClickListener(MultiActionClickListener(highlightItem, dialog, 5))
            }

            // Creates a new memo. binding must be non-null here, or !! throws. The text is trimmed
            // before the checks, so whitespace alone counts as empty and "  a  " counts as one
            // character. The 50 limit counts UTF-16 units.
            2 -> {
                // 新建备忘
                val content = fragment.binding!!.memoInputEditText.text.toString().trim()
                if (content.isEmpty()) {
                    Toast.makeText(fragment.context, "请输入备忘录内容", Toast.LENGTH_SHORT).show()
                } else if (content.length > 50) {
                    Toast.makeText(fragment.context, "内容不能超过50个字符", Toast.LENGTH_SHORT).show()
                } else {
                    var repeatType: String = "none"
                    var repeatActive: Int = 0

                    val selectedRadioButton = fragment.repeatLabel

                    // Maps the fragment's repeat label to a type and interval. The three repeating
                    // labels give daily, weekly or monthly with interval 1. The no-repeat label
                    // and any unrecognised label give none with 0.
                    when (selectedRadioButton) {
                        "不重复" -> {
                            repeatType = "none"
                            repeatActive = 0
                        }
                        "每天" -> {
                            repeatType = "daily"
                            repeatActive = 1
                        }
                        "每周" -> {
                            repeatType = "weekly"
                            repeatActive = 1
                        }
                        "每月" -> {
                            repeatType = "monthly"
                            repeatActive = 1
                        }
                        else -> {
                            repeatType = "none"
                            repeatActive = 0
                        }
                    }

                    // 生成事件 ID
                    val eventId = UUID.randomUUID().toString()
                    val timestamp = System.currentTimeMillis()

                    // 构建事件数据
                    val repeatData = if (selectedRadioButton != "不重复" && repeatType != "none") {
                        Repeat(
                            interval = repeatActive,
                            type = repeatType,
                            daysOfMonth = if (repeatType == "monthly") {
                                listOf(listOf(fragment.calendar.get(Calendar.DAY_OF_MONTH)))
                            } else null
                        )
                    } else null

                    // reminderTime is the calendar's instant only when timeReady is true;
                    // otherwise it is null. Status active and operation store are fixed for every
                    // new record.
                    val event = RememberData(
                        id = eventId,
                        createTime = timestamp,
                        content = content,
                        reminderTime = if (fragment.timeReady) fragment.calendar.timeInMillis else null,
                        repeat = repeatData,
                        status = "active",
                        operation = "store",
                    )

                    fragment.viewModel().setReminder(event)
                }
            }

            else -> {
                // 保存备忘内容
                val content = fragment.binding!!.memoInputEditText.text.toString()
                fragment.memoItem?.let {
                    // ownerId holds memoItem's data record, and the copy below starts from it.
                    val ownerId = it.data
                    // 获取 repeat 信息
                    var repeatType: String = "none"
                    var repeatActive: Int = 0

                    val selectedRadioButton = fragment.repeatLabel

                    // Same label mapping as the create branch; keep both in step when a repeat
                    // type is added.
                    when (selectedRadioButton) {
                        "不重复" -> {
                            repeatType = "none"
                            repeatActive = 0
                        }
                        "每天" -> {
                            repeatType = "daily"
                            repeatActive = 1
                        }
                        "每周" -> {
                            repeatType = "weekly"
                            repeatActive = 1
                        }
                        "每月" -> {
                            repeatType = "monthly"
                            repeatActive = 1
                        }
                        else -> {
                            repeatType = "none"
                            repeatActive = 0
                        }
                    }
                    // 构建事件数据
                    val repeatData = if (selectedRadioButton != "不重复" && repeatType != "none") {
                        Repeat(
                            interval = repeatActive,
                            type = repeatType,
                            daysOfMonth = if (repeatType == "monthly") {
                                listOf(listOf(fragment.calendar.get(Calendar.DAY_OF_MONTH)))
                            } else null
                        )
                    } else null

                    // updateTime is stamped now. Status becomes cancelled only when hasRepeat is
                    // false; any other value keeps active. repeat is always replaced, so choosing
                    // the no-repeat label clears it to null.
                    val newEvent = ownerId.copy(
                        updateTime = System.currentTimeMillis(),
                        content = content,
                        reminderTime = if (fragment.timeReady) fragment.calendar.timeInMillis else null,
                        status = if (fragment.hasRepeat == false) "cancelled" else active,
                        repeat = repeatData
                    )
                    //调用data更改逻辑
                    fragment.viewModel().setReminder(newEvent)
                }
            }
        }
    }
}
