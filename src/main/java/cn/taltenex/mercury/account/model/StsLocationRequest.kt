/*
 * Bundles refreshToken, appName and sid into one request object for serialization.
 */
package cn.taltenex.mercury.account.model

import androidx.annotation.Keep

@Keep
data class StsLocationRequest(
    val refreshToken: String,
    val appName: String,
    val sid: String
)
