/*
 * Reacts to a device-added or reconnect event for firmware updates. If deviceAddedFlow holds a
 * device whose address matches the Device cast from l_2.f, it clears the added device and pushes a
 * fota_status request, then waits 100 ms. If no device was added and UpdateActivity is not on top,
 * it may open the setup guide or a settings-guide dialog, chosen by per-address preference flags.
 * After that, a non-empty string pushes fota_status with a 3000 ms wait.
 */
package app.fota

import android.content.Intent
import anet.channel.l_2
import app.animation2.OpenSettingsGuide
import com.blankj.utilcode.util.ActivityUtils
import app.camera.StringUtils
import app.dialog2.ConfirmDialog2
import timber.log.Timber
import app.update.FotaUpdateStore
import cn.taltenex.mercury.R
import cn.taltenex.mercury.common.pipeline.Payload
import cn.taltenex.mercury.connectivity.BleResponsePipeline
import cn.taltenex.mercury.connectivity.ConnectivityComponent
import cn.taltenex.mercury.connectivity.FotaResponse
import cn.taltenex.mercury.connectivity.device.data.Device
import cn.taltenex.mercury.main.mars.fota.UpdateActivity
import cn.taltenex.mercury.main.mars.guide.GuideActivity

class DeviceAddedHandler(
    private val controller: UpdateManager
) : suspend (String) -> Unit {

    override suspend fun invoke(str: String) {
        val component = ConnectivityComponent.INSTANCE
        val bleDevice = component.deviceManager.deviceAddedFlow.value
        val current = l_2.f(component) as Device?
        if (bleDevice != null) {
            Timber.i("添加新设备 addedDevice.address = ${bleDevice.address}     currentDevice?.address = ${current?.address} ")
            if (bleDevice.address == (current?.address)) {
                // Reached only when both addresses match; a differing or null current address
                // leaves the added device and everything else untouched.
                component.deviceManager.resetAddedDevice()
                BleResponsePipeline.push(FotaResponse(Payload("fota_status", null)))
                controller.waitForFotaStatus(100L, true)
            }
        } else {
            // No newly added device: treat it as a reconnect
            Timber.i("重连...")
            val currentDevice = l_2.f(ConnectivityComponent.INSTANCE) as Device?
            if (ActivityUtils.getTopActivity() !is UpdateActivity) {
                if (currentDevice != null) {
                    // Keys are the address plus a suffix, e.g. address AA gives AA_guide_started;
                    // a missing key reads as false, so the setup guide opens.
                    if (!FotaUpdateStore.getPreferences().getBoolean(currentDevice.address + "_guide_started", false)) {
                        val currentActivity = ActivityUtils.getTopActivity()
                        val intent = Intent(currentActivity, GuideActivity::class.java)
                        intent.putExtra("type", "set_up_guide")
                        currentActivity.startActivity(intent)
                    } else if (!FotaUpdateStore.getPreferences().getBoolean(currentDevice.address + "_guide_complete", false)) {
                        // Reached only when AA_guide_started is true but AA_guide_complete is
                        // still false; the dialog title joins the device name with the glasses
                        // string.
                        val context = ActivityUtils.getTopActivity()!!
                        ConfirmDialog2(context, StringUtils.concat(currentDevice.name, context.getString(R.string.glasses)), context.getString(R.string.ota_open_setting_guide_title), context.getString(R.string.ota_open_setting_guide_content), context.getString(R.string.ok), OpenSettingsGuide.instance as () -> Unit, AppLambda(currentDevice, 2) as () -> Unit, 258).show()
                    }
                }
                // This check runs even when currentDevice is null, so only an empty string
                // suppresses the status request here.
                if (str.length > 0) {
                    BleResponsePipeline.push(FotaResponse(Payload("fota_status", null)))
                    controller.waitForFotaStatus(3000L, false)
                }
            }
        }
    }
}
