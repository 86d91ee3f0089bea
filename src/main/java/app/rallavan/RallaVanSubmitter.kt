/*
 * Deletes the account through the activity's RallaVanViewModel, shows a confirm dialog for the
 * outcome, then shows the entry view and hides the progress bar.
 */
package app.rallavan

import android.view.View
import android.widget.ProgressBar
import app.chatlog.ConfirmDialogFragment
import cn.taltenex.mercury.main.R
import cn.taltenex.mercury.main.me.rallavan.RallaVanActivity
import cn.taltenex.mercury.main.me.rallavan.RallaVanViewModel
import timber.log.Timber

class RallaVanSubmitter (
    private val activity: RallaVanActivity
) {
    suspend fun submit() {
        // The flag holds the result of deleteAccount; true picks the first dialog, and false picks
        // the second, which adds a message string.
        val isLoginSuccess = (activity.viewModel.value as RallaVanViewModel).deleteAccount()
        Timber.d("success--$isLoginSuccess")
        if (isLoginSuccess) {
            ConfirmDialogFragment(
                activity.getString(R.string.ding_bu_cheng_gong), null,
                activity.getString(R.string.ri_zhi_que_ding), null, 10
            ).show(activity.supportFragmentManager, "successDialog")
        } else {
            ConfirmDialogFragment(
                activity.getString(R.string.ding_bu_shi_bai),
                activity.getString(R.string.hu_huan_xin_xi_ding_bu_shi_bai_bu_kai_xin),
                activity.getString(R.string.ri_zhi_que_ding), null, 8
            ).show(activity.supportFragmentManager, "successDialog")
        }
        // This runs after either dialog is shown, so the entry view returns whatever the outcome.
        activity.binding.entryView.visibility = View.VISIBLE
        (activity.binding.progressBar as ProgressBar).visibility = View.GONE
    }
}
