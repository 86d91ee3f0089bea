/*
 * Request body that names a device by its sn and deviceType.
 */
package cn.taltenex.mercury.account.model

import androidx.annotation.Keep

@Keep
data class BindDeviceRequest(val sn: String, val deviceType: String)
