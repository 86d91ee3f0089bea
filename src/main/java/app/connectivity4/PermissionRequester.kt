/*
 * Prompts for location permission five seconds after launch, then starts location on the helper
 * either directly or through a confirmation dialog. The helper's isLocation flag and dialog field
 * are shared state. A set flag or a dialog that is already showing ends the check, and each new
 * dialog is stored back so later runs can see it.
 */
package app.connectivity4

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds
import timber.log.Timber
import views.ViewUtils
import app.connectivity3.SettingsStore
import com.blankj.utilcode.util.ActivityUtils
import cn.taltenex.mercury.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.blankj.utilcode.util.Utils

class PermissionRequester(private val helper: LocationManager2) : suspend (CoroutineScope) -> Unit {
    constructor(helper: LocationManager2, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(helper)

    override suspend fun invoke(scope: CoroutineScope) = invoke()


    @SuppressLint("NewApi")
    suspend operator fun invoke() {
        delay(5.seconds)
        checkAllRequiredPermissions()
    }

    @SuppressLint("NewApi")
    private fun checkAllRequiredPermissions() {
        Timber.d("checkAllRequiredPermissions()")

        // If the helper already reports location, nothing is shown or started.
        val isLocation = helper.isLocation
        if (isLocation) {
            Timber.d("Already requesting permission")
            return
        }

        val requestFlag = {
            helper.startLocation()
        }

        // The stored set holds the permissions the user agreed to. A missing key reads as the
        // empty set, which leads to the dialog path.
        val set = SettingsStore.getPrefs().getStringSet("user_agreed_permissions", emptySet())!!

        // Background location already agreed to: start directly without the dialog
        if (set.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            requestFlag()
            return
        }

        // Prevents stacking a second dialog when this check runs again while one is still on
        // screen.
        if (helper.dialog?.isShowing == true) return

        // Without a foreground activity the dialog has nothing to attach to, so the check ends
        // silently and location is not started.
        val activity = ActivityUtils.getTopActivity() ?: return
        val title = Utils.getApp().getString(R.string.permission_dialog_title)
        val content = Utils.getApp().getString(R.string.permission_dialog_content)

        val permissionDialog = {
            requestFlag()
        }

        val dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar).apply {
            setContentView(R.layout.dialog_delete_account)

            findViewById<TextView>(R.id.tv_title).text = title
            findViewById<TextView>(R.id.tv_content).apply {
                text = content
                movementMethod = ScrollingMovementMethod.getInstance()
            }

            // Cancel only dismisses the dialog, so location stays off until a later check.
            ViewUtils.setOnClick(findViewById<View>(R.id.btn_cancel)) { dismiss() }

            ViewUtils.setOnClick(findViewById<View>(R.id.btn_confirm)) {
                dismiss()
                permissionDialog()
            }
            // Back presses and outside taps cannot close the dialog, so the user must pick one of
            // the two buttons.
            setCancelable(false)
        }

        // Keeping the reference lets the isShowing check above catch this dialog on later runs.
        helper.dialog = dialog
        dialog.show()
    }

}
