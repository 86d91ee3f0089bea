/*
 * Defines two status enums and four immutable data classes that carry download file details, byte
 * offsets, install progress and an install error code.
 */
package cn.taltenex.mercury.main.mars.fota

import androidx.annotation.Keep

class UpdateManager {
    enum class DownloadError{
        NETNOTAVAILABLE,
        LOWBATTERY,
        NOERROR,
        NETDISCONNECTED
    }

    enum class StatusType {
        IDLE,
        RUNNING,
        COMPLETED,
        PENDING,
        UNKNOWN,
        INSTALLING,
        INSTALL_LOW_BATTERY,
        INSTALL_ERROR,
        REBOOT,
        INSTALL_REBOOT_SUCCESS,
        BT_ERROR,
        FOTA_STATE
    }

    @Keep
    data class FotaInfo(
        val fileId: String,
        val url: String,
        val svn: String = "",
        val checkSum:String = "",
        val fv: String = "",
        val tv: String = "",
    )

    /**
     * Both offsets lack defaults, so every instance must supply them, while fileName and url
     * default to empty strings.
     */
    @Keep
    data class DownloadProgress(
        val fileName: String = "",
        val url: String = "",
        val currentOffset: Long,
        val totalOffset: Long,
    )

    @Keep
    data class InstallProgress(
        val progress: Float,
    )

    @Keep
    data class InstallError(
        val errorCode: Int,
    )

}
