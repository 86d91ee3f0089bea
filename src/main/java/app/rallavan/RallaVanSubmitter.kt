package app.rallavan

import android.view.View
import android.widget.ProgressBar
import app.chatlog.ConfirmDialogFragment
import cn.taltenex.mercury.main.R
import cn.taltenex.mercury.main.me.rallavan.RallaVanActivity
import util.LogPrinter

class RallaVanSubmitter (
    private val activity: RallaVanActivity
) {
    /**
     * Shows a dialog for the result of deleteAccount, then restores the button and progress bar.
     * This touches views and fragments, so it must resume on the main thread. Both dialogs share
     * the tag "successDialog".
     */
    suspend fun submit() {
        val isLoginSuccess = activity.viewModel.deleteAccount()
        LogPrinter.log("success--$isLoginSuccess")
        if (isLoginSuccess) {
            ConfirmDialogFragment(
                title = activity.getString(R.string.ding_bu_cheng_gong),
                confirmText = activity.getString(R.string.ri_zhi_que_ding)
            ).show(activity.supportFragmentManager, "successDialog")
        } else {
            ConfirmDialogFragment(
                title = activity.getString(R.string.ding_bu_shi_bai),
                message = activity.getString(R.string.hu_huan_xin_xi_ding_bu_shi_bai_bu_kai_xin),
                confirmText = activity.getString(R.string.ri_zhi_que_ding)
            ).show(activity.supportFragmentManager, "successDialog")
        }
        // Runs after either branch, so the button returns whatever the outcome.
        activity.binding.submitButton.visibility = View.VISIBLE
        (activity.binding.progressBar as ProgressBar).visibility = View.GONE
    }
}
