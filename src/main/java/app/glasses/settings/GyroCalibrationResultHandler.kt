/*
 * Reacts to a gyro calibration status. Any status other than "pass" clears the fragment's exiting
 * flag, resets the status text and shows a failure dialog. A pass shows a success toast, resets
 * the same state, waits 1.5 seconds and then navigates back.
 */
package app.glasses.settings

import app.dialog3.InfoDialog
import app.lifecycle.ToastUtils
import cn.taltenex.mercury.R
import cn.taltenex.mercury.connectivity.GyroCalibrationStatusRequest
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import app.misc2.u4_2

class GyroCalibrationResultHandler(
    val fragment: GyroCalibrationFragment,
) : suspend (GyroCalibrationStatusRequest) -> Unit {
    constructor(fragment: GyroCalibrationFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(request: GyroCalibrationStatusRequest) {
        // The comparison is exact, so a differently cased or missing status counts as a failure.
        if (request.status != "pass") {
            fragment.exiting = false
            fragment.binding.statusText.text = fragment.getString(R.string.gyro_calibration_status_text)
            val title = fragment.getString(R.string.gyro_calibration_failed_title)
            val content = fragment.getString(R.string.app_setting_calibration_failed_content)
            val buttonText = fragment.getString(R.string.gyro_calibration_failed_button)
            // The dialog reads its title, content and button label from these three keys in its
            // arguments.
            val data = u4_2.a("title" to title, "content" to content, "textButton" to buttonText)
            val infoDialogNew = InfoDialog()
            infoDialogNew.arguments = data
            infoDialogNew.onButtonClick = ButtonClickListener(fragment, 0)
            // Kept on the fragment as progressDialog; its button is handled by ButtonClickListener
            // with kind 0.
            fragment.progressDialog = infoDialogNew
            infoDialogNew.show(fragment.parentFragmentManager, "cal_failed")
        } else {
            ToastUtils.showToast(fragment.requireActivity(), fragment.getString(R.string.gyro_calibration_completed_toast), fragment.resources.getDrawable(R.drawable.toast_icon_success), 4)
            fragment.exiting = false
            fragment.binding.statusText.text = fragment.getString(R.string.gyro_calibration_status_text)
            // Exit after showing the completion text for a while
            delay(1500L)
            // Runs only after the delay completes, so cancelling the coroutine during the wait
            // skips the back navigation.
            fragment.requireActivity().onBackPressed()
        }
    }
}
