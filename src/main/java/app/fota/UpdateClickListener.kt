/*
 * Handles clicks on the update screen's buttons: id picks the button role and
 * activity.viewShowType picks the action. Id 0 is the main action: it starts, pauses or retries
 * downloads, turns on or opens Wi-Fi, starts installation, reconnects Bluetooth or finishes the
 * flow. Ids 1 and 2 act only in a few error or failure states, and any other id declines the
 * upgrade. Download and install actions first check UpdateActivity.isConnected and fall back to
 * showBtDisconnected.
 */
package app.fota

import android.content.ComponentName
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import timber.log.Timber
import cn.taltenex.mercury.common.pipeline.Payload
import cn.taltenex.mercury.connectivity.BleResponsePipeline
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.FotaResponse
import cn.taltenex.mercury.connectivity.GeneralStatusRepository
import cn.taltenex.mercury.main.glasses.wifi.GlobalWifiActivity
import cn.taltenex.mercury.main.mars.fota.UpdateActivity
import cn.taltenex.mercury.R
import kotlinx.coroutines.launch
import app.misc2.ToastKt

class UpdateClickListener(
    private val activity: UpdateActivity,
    private val id: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (id) {
            0 -> {
                val type = activity.viewShowType
                // NEWVERSION and DOWNLOAD_PAUSED take the start-download path in the outer else;
                // any state not matched below does nothing.
                if (type != UpdateActivity.ViewShowType.NEWVERSION && type != UpdateActivity.ViewShowType.DOWNLOAD_PAUSED) {
                    if (type == UpdateActivity.ViewShowType.DOWNLOADING) {
                        if (UpdateActivity.isConnected()) {
                            // Both the screen's pause state and the manager's download are paused.
                            activity.pauseDownload(true)
                            activity.updateManager.pauseDownload()
                        } else {
                            activity.showBtDisconnected()
                        }
                    } else if (type == UpdateActivity.ViewShowType.ERROR_NET_NOT_AVALIABLE) {
                        if (UpdateActivity.isConnected()) {
                            activity.startDownload()
                        } else {
                            activity.showBtDisconnected()
                        }
                    } else if (type == UpdateActivity.ViewShowType.ERROR_NET_DISCONNECTED) {
                        val repository = GeneralStatusRepository
                        val value = repository.generalStatus.value
                        // A null status counts as Wi-Fi off, so Wi-Fi is switched on and the Wi-Fi
                        // screen opens 300 ms later; with Wi-Fi on, the screen opens at once.
                        // Neither path asks for a result or restarts the download.
                        if (!(value?.wifiEnabled ?: false)) {
                            repository.toggleWifi(true)
                            activity.lifecycleScope.launch(block = OpenWifiDelayedCoroutine())
                        } else {
                            ActivityUtils.startActivity(GlobalWifiActivity::class.java)
                        }
                    } else if (type != UpdateActivity.ViewShowType.INSTALL_IDLE
                        && type != UpdateActivity.ViewShowType.INSTALL_FAILED) {
                        // INSTALL_IDLE and INSTALL_FAILED skip this block and go to the install
                        // branch below; here only reboot success and BT disconnected act.
                        if (type == UpdateActivity.ViewShowType.INSTALL_REBOOT_SUCCESS) {
                            activity.finishFlow()
                        } else if (type == UpdateActivity.ViewShowType.ERROR_BT_DISCONNECTED) {
                            // Restarts the connection and switches the screen to its connecting
                            // state, where id 2 can still finish the flow.
                            ConnectStateMachine.start(false)
                            activity.showBtConnecting()
                        }
                    } else if (UpdateActivity.isConnected()) {
                        // The installing view shows even when updatePackage is null; only the
                        // fota_install_start push, which carries the serialized package, depends
                        // on it.
                        activity.showInstalling()
                        val manager = activity.updateManager
                        if (manager.updatePackage != null) {
                            BleResponsePipeline.push(FotaResponse(Payload("fota_install_start",
                                manager.serializer.serialize(manager.updatePackage))))
                        }
                    } else {
                        activity.showBtDisconnected()
                    }
                } else if (UpdateActivity.isConnected()) {
                    // Timber.tag applies only to the next log call, here the battery line.
                    Timber.tag(activity.logTag)
                    val repository = GeneralStatusRepository
                    val battery = repository.generalStatus.value?.battery
                    val isCharging = repository.generalStatus.value?.isCharging
                    Timber.i("battery = $battery   isCharging = $isCharging")
                    // A null status skips both battery checks. At or below the threshold for the
                    // current charging state, the low-battery toast shows and the download does
                    // not start. With a threshold of 20, a battery of 20 matches.
                    if (repository.generalStatus.value != null) {
                        // Too low while charging
                        if (repository.generalStatus.value?.battery!! <= activity.updateManager.minBatteryCharging
                            && repository.generalStatus.value?.isCharging!!) {
                            Timber.i("download low battery...")
                            ToastKt.showToastResource(activity, R.string.fota_battery_low, activity.getDrawable(R.drawable.download_error_handler_image))
                            return
                        }
                        // Too low while not charging
                        if (repository.generalStatus.value?.battery!! <= activity.updateManager.minBatteryDischarging
                            && !repository.generalStatus.value?.isCharging!!) {
                            Timber.i("download low battery...")
                            ToastKt.showToastResource(activity, R.string.fota_battery_low, activity.getDrawable(R.drawable.download_error_handler_image))
                            return
                        }
                    }
                    // Reached only after the battery gate. Wi-Fi off or a null status switches
                    // Wi-Fi on and opens the Wi-Fi screen for result after 300 ms; Wi-Fi on
                    // without wifiInfo opens it for result at once; only with wifiInfo present
                    // does the download start.
                    val status = repository.generalStatus.value
                    if (!(status?.wifiEnabled ?: false)) {
                        repository.toggleWifi(true)
                        activity.lifecycleScope.launch(block = OpenWifiCoroutine(activity))
                    } else if (repository.generalStatus.value?.wifiInfo == null) {
                        val packageName = activity.packageName
                        val name = GlobalWifiActivity::class.java.name
                        val intent = Intent()
                        intent.setComponent(ComponentName(packageName, name))
                        // Opening for result with activity.requestCode lets UpdateActivity receive
                        // the outcome of the Wi-Fi screen.
                        activity.startActivityForResult(intent, activity.requestCode)
                    } else {
                        activity.startDownload()
                    }
                } else {
                    activity.showBtDisconnected()
                }
            }
            1 -> {
                // The second button acts only in the network-unavailable state and opens the Wi-Fi
                // screen without asking for a result.
                if (activity.viewShowType == UpdateActivity.ViewShowType.ERROR_NET_NOT_AVALIABLE) {
                    ActivityUtils.startActivity(GlobalWifiActivity::class.java)
                }
            }
            2 -> {
                val type = activity.viewShowType
                // The third button ends the flow only after an install failure or while Bluetooth
                // is disconnected or connecting; in any other state it does nothing.
                if (type == UpdateActivity.ViewShowType.INSTALL_FAILED
                    || type == UpdateActivity.ViewShowType.ERROR_BT_DISCONNECTED
                    || type == UpdateActivity.ViewShowType.ERROR_BT_CONNECTING) {
                    activity.finishFlow()
                }
            }
            else -> {
                // Any id other than 0, 1 or 2 declines the upgrade, whatever the view state.
                activity.declineUpgrade()
            }
        }
    }
}
