/*
 * Builds a signed request body for an app lookup by package name, with fixed defaults for the
 * other fields. The signature is computed at construction from those fields and the environment's
 * app secret.
 */
package cn.taltenex.mercury.app.data.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey
import misc.AppRepository
import app.network2.ProductionEnvironment

@Keep
data class AppResRequest(
    val packageName: String,
    val clientType: String = AppRemoteRepository.clientType,
    @JsonKey("systemversion")
    val systemVersion: String = "20",
    val sn: String = "7890256098",
    val deliveryChannelCode: String = "FFALCON",
    val appId: String = "YOUR_APP_ID",
    // Signs the sorted request parameters together with the app secret
    val signature: String = ProductionEnvironment.config.let { environment ->
        val appSecret = environment.appSecret
        /**
         * Kotlin evaluates this default after the earlier parameters, so it signs whatever values
         * the caller passed; passing signature directly skips signing.
         */
        AppRepository.sign(
            buildString {
                // Keys use the serialized JSON names, e.g. systemversion rather than
                // systemVersion.
                append("appId=").append(appId)
                    .append("&clientType=").append(clientType)
                    .append("&deliveryChannelCode=").append(deliveryChannelCode)
                    .append("&packageName=").append(packageName)
                    .append("&sn=").append(sn)
                    .append("&systemversion=").append(systemVersion)
                    .append("&appSecret=")
                    .append(appSecret)
            },
            environment.appSecret
        )
    }
)
