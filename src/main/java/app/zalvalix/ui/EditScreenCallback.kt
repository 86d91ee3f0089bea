/*
 * Sends one argument to one of four edit-screen updates, chosen by the mode fixed at construction.
 * Modes 0 and 1 turn the editing chrome on or off and enable or disable the done and action
 * controls. Mode 2 drops focus when the keyboard hides, and any other mode applies a loaded
 * FileHistory. p1 is cast to the type its mode expects, so an argument of the wrong type throws
 * ClassCastException.
 */
package app.zalvalix.ui

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import app.history.DateUtils2
import cn.taltenex.mercury.R
import cn.taltenex.mercury.zalvalix.model.local.entity.FileHistory
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Calendar

class EditScreenCallback(val activity: ZalvalixEditActivity, val mode: Int) : (Any?) -> Unit {

    /**
     * Whatever scope is given, this constructor yields mode 3, which falls into the else branch.
     */
    constructor(activity: ZalvalixEditActivity, scope: CoroutineScope) : this(activity, 3)

    override fun invoke(p1: Any?) {
        when (mode) {
            // Editing mode switched on or off
            0 -> {
                val editing = p1 as Boolean
                if (editing) {
                    activity.hideLoadingPanel()
                    activity.binding.toolbar.setVisibility(View.INVISIBLE)
                    activity.binding.doneText.setVisibility(View.VISIBLE)
                    val edit = activity.binding.edit
                    // "input_method" is Context.INPUT_METHOD_SERVICE.
                    val inputMethodManager = edit.context.getSystemService("input_method") as InputMethodManager
                    inputMethodManager.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT)
                } else {
                    val viewModel = activity.viewModel
                    // Only an explicit true calls waitForConnection; null or false go straight to
                    // showPanel.
                    if (viewModel.isTransferring.value == true) {
                        activity.waitForConnection()
                    }
                    activity.showPanel()
                    activity.binding.toolbar.setVisibility(View.VISIBLE)
                    activity.binding.doneText.setVisibility(View.GONE)
                }
            }
            // Mode 1: true enables and false disables both the done text and the action layout
            // through setEnabledWithAlpha.
            1 -> {
                val enabled = p1 as Boolean
                val h = activity.binding.doneText
                ZalvalixEditActivity.setEnabledWithAlpha(h, enabled)
                ZalvalixEditActivity.setEnabledWithAlpha(activity.binding.actionLayout, enabled)
            }
            // Keyboard hidden: drop focus from both edit fields
            2 -> {
                if (!(p1 as Boolean)) {
                    activity.binding.titleEdit.clearFocus()
                    // edit holds a nullable view reference, so focus is cleared only when a view
                    // is present.
                    val viewOrNull = activity.edit.get()
                    if (viewOrNull != null) {
                        viewOrNull.clearFocus()
                    }
                    ZalvalixEditActivity.hideKeyboard(activity)
                }
            }
            else -> {
                val fileInfo = p1 as FileHistory
                // The record is stored before FileHistoryUpdateTask is launched.
                activity.fileHistory = fileInfo
                activity.lifecycleScope.launch {
                    FileHistoryUpdateTask(activity)
                }
                val binding = activity.binding
                // The modification time is read in DateUtils2.zone and formatted with the
                // edit_screen_callback_pattern string.
                val calendarInstance = Calendar.getInstance(DateUtils2.zone)
                calendarInstance.setTimeInMillis(fileInfo.lastModified)
                val pattern = activity.getString(R.string.edit_screen_callback_pattern)
                val formattedStr = DateUtils2.formatDate(calendarInstance, pattern)
                binding.timeText.setText(formattedStr)
                // Read at most 256 KiB of content at first
                if (fileInfo.contentLength > 262144L) {
                    // A 1,000,000-byte content gets a capacity of 262144, while a 5,000-byte
                    // content gets 5000. The cap keeps toInt inside Int range.
                    activity.bufferCapacity = 262144
                } else {
                    activity.bufferCapacity = fileInfo.contentLength.toInt()
                }
                val fileName = fileInfo.fileName
                val id = fileInfo.id
                // bufferCapacity is already assigned when this load task is launched.
                activity.lifecycleScope.launch {
                    FileContentLoadTask(activity, fileName, id)
                }
            }
        }
    }
}
