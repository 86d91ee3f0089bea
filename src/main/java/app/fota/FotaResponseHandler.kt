/*
 * Routes a FOTA payload by its cmd string, parses its data with responseBuilder, and publishes the
 * result on the update manager's flows for download progress, download errors, status and install
 * progress. Install error -3 sends a reboot-failure acknowledgement. Outside the update screen it
 * also shows a dialog whose force flag comes from the in-memory update state or the stored update
 * info. A REBOOT status clears the device's first-FOTA preference. A reboot success is
 * acknowledged and, outside the update screen, shown in a dialog. Unrecognised cmd values are
 * ignored.
 */
package app.fota

import anet.channel.l_2
import app.update.DialogHolder
import app.update.FotaUpdateStore
import app.update.VersionUtils
import cn.taltenex.mercury.common.pipeline.Payload
import cn.taltenex.mercury.connectivity.BleResponsePipeline
import cn.taltenex.mercury.connectivity.ConnectivityComponent
import cn.taltenex.mercury.connectivity.FotaResponse
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository
import cn.taltenex.mercury.connectivity.device.data.Device
import cn.taltenex.mercury.main.mars.fota.UpdateActivity
import cn.taltenex.mercury.main.mars.fota.UpdateManager.DownloadError
import cn.taltenex.mercury.main.mars.fota.UpdateManager.DownloadProgress
import cn.taltenex.mercury.main.mars.fota.UpdateManager.InstallError
import cn.taltenex.mercury.main.mars.fota.UpdateManager.InstallProgress
import cn.taltenex.mercury.main.mars.fota.UpdateManager.StatusType
import cn.taltenex.mercury.main.mars.fota.data.RomUpdateModel
import G7.c_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import zf.d_2

internal suspend fun UpdateManager.handleFotaResponse(response: Payload) {
    d_2.a.o("UpdateManager")
    d_2.a.f("fota request $response")
    val cmd = response.cmd
    val data = response.data
    when (cmd) {
        "fota_download_progress" -> {
            val downloadProgress =
                responseBuilder.fromJson(data, DownloadProgress::class.java)!!
            // Progress is published only while the download state holds a file ID; otherwise the
            // value is dropped.
            if (romDownloadState.flow.value.getFILE_LIST()?.getFILE()?.getFILE_ID() != null) {
                progressFlow.value = downloadProgress
            }
        }

        "fota_download_error" -> {
            val error = responseBuilder.fromJson(data, DownloadError::class.java)!!
            d_2.a.o("UpdateManager")
            d_2.a.f("CMD_FOTA_DOWNLOAD_ERROR: $error")
            errorFlow.emit(error)
        }

        "fota_install_error" -> {
            val installError = responseBuilder.fromJson(data, InstallError::class.java)!!
            d_2.a.o("UpdateManager")
            d_2.a.a("InstallError = $installError")
            // Code -1 maps to a low-battery status, -3 to the reboot-failure path, and any other
            // code to INSTALL_ERROR.
            when (installError.errorCode) {
                -1 -> statusFlow.tryEmit(StatusType.INSTALL_LOW_BATTERY)
                -3 -> {
                    // Tell the glasses the reboot failure was received
                    BleResponsePipeline.push(FotaResponse(Payload("fota_install_reboot_failed_received", null)))
                    if (c_2.getTopActivity() !is UpdateActivity) {
                        // The force flag uses forceUpdateState when romUpdateState already has a
                        // VERSION. Otherwise it is computed from the update info stored under the
                        // current device's address. It falls back to false when there is no
                        // device, no stored info, or an exception.
                        val isForce =
                            if (romUpdateState.flow.value.getVERSION() != null) {
                                forceUpdateState.flow.value
                            } else {
                                (l_2.f(ConnectivityComponent.INSTANCE) as Device?)?.address?.let {
                                    try {
                                        val info =
                                            FotaUpdateStore.loadUpdateInfo(it).a as RomUpdateModel?
                                        info?.let {
                                            // getFV() is forced non-null, so stored info without
                                            // an FV throws, is caught below, and yields false.
                                            VersionUtils.needForceUpdate(
                                                it.getVERSION().getFV()!!,
                                                it.getVERSION().getRELEASE_INFO().getNeed_force_update_versions()
                                            )
                                        } ?: false
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        false
                                    }
                                } ?: false
                            }
                        d_2.a.f("updateInstallError isForce = ${isForce}")
                        DialogHolder.showDialog(c_2.getTopActivity(), false, "", isForce, 0)
                    } else {
                        // On the update screen the failure is reported only through statusFlow
                        // instead of a dialog.
                        statusFlow.tryEmit(StatusType.INSTALL_ERROR)
                    }
                }

                else -> statusFlow.tryEmit(StatusType.INSTALL_ERROR)
            }
        }

        "fota_status" -> {
            val status = responseBuilder.fromJson(data, StatusType::class.java)!!
            statusFlow.value = status
            if (status == StatusType.REBOOT) {
                // The first apply is Kotlin's scope function; the trailing apply() is the
                // SharedPreferences editor call that writes the change.
                FotaUpdateStore.getPreferences().edit().apply {
                    // The key is the current device address followed by _is_first_fota; the !!
                    // throws if no current device is set when REBOOT arrives.
                    putBoolean("${ConnectivityComponent.INSTANCE.deviceManager.currentDevice.value!!.address}_is_first_fota", false)
                }.apply()
                coroutineScope.launch(Dispatchers.Default) {
                    GeneralSettingsRepository.generalSettings
                }
            }
            if (status == StatusType.INSTALL_REBOOT_SUCCESS) {
                // Tell the glasses the successful reboot was received
                BleResponsePipeline.push(FotaResponse(Payload("fota_install_reboot_success_received", null)))
                // The status above is set either way; the dialog with the OS version is added only
                // away from the update screen.
                if (c_2.getTopActivity() !is UpdateActivity) {
                    DialogHolder.showDialog(c_2.getTopActivity(), true, GeneralSettingsRepository.generalSettings.value.osVersion, false, 0)
                }
            }
        }

        "fota_install_progress" -> {
            val installProgress = responseBuilder.fromJson(data, InstallProgress::class.java)!!
            // The reported progress is scaled by 100 and truncated toward zero, so 0.457 becomes
            // 45.
            val progress = (installProgress.progress * 100).toInt()
            counterFlow.value = progress
        }
    }
}
