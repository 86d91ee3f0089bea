/*
 * Declares the ConnectState record, whose detailedState is optional and defaults to null, plus
 * string constants for the unknown and wrong-password details.
 */
package cn.taltenex.mercury.main.glasses.wifi

import androidx.annotation.Keep

/**
 * 负责眼镜屏端网络联网的控制器
 */
internal class NetConfigController(
) {

    @Keep
    data class ConnectState(
        val ssid: String,
        val state: String,
        val detailedState: String? = null,
    ) {
        companion object {
            const val DETAILED_STATE_UNKNOWN = "unknown"
            const val DETAILED_STATE_WRONG_PWD = "wrong_password"
        }
    }
}
