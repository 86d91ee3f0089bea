/*
 * Describes the body of a resource-list request, whose signature field defaults to a value derived
 * from all the other fields at construction time.
 */
package cn.taltenex.mercury.app.data.remote

import androidx.annotation.Keep
import com.blankj.utilcode.util.GsonUtils
import misc.AppRepository
import app.network2.ProductionEnvironment
import com.google.gson.annotations.SerializedName as b_2

/**
 * Default arguments are evaluated in declaration order, so signature sees the final values of
 * every field above it. Passing any field explicitly changes the signed string, while passing
 * signature directly skips the computation.
 */
@Keep
data class MercuryAppResListRequest(
    val clientType: String = "FFALCON-XR-MERCURY",
    @b_2("systemversion")
    val systemVersion: String = "10",
    val mac: String = "92:11:8C:43:00:26",
    val dnum: String = "00000000",
    val appId: String = "YOUR_APP_ID",
    val resourceList: List<Resource> = listOf(
        Resource(
            packageName = "cn.taltenex.mercury",
            versionCode = 1044
        )
    ),
    // Signs the request fields in key order, with the app secret appended
    val signature: String =
        "appId=$appId&clientType=${clientType}&dnum=$dnum&mac=$mac&resourceList=${GsonUtils.toJson(resourceList)}&systemversion=${systemVersion}&appSecret=${ProductionEnvironment.config.appSecret}"
            .let { AppRepository.sign(it, ProductionEnvironment.config.appSecret) },
)
