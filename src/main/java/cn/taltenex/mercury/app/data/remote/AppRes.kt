/*
 * Holds one app record decoded from a remote JSON response by Gson, with each @SerializedName
 * fixing the JSON key its property reads. Every property has a default, null for most and an empty
 * list for the two screenshot lists, so a key missing from the JSON leaves that default.
 */
package cn.taltenex.mercury.app.data.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppRes(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("appName") var appName: String? = null,
    @SerializedName("packageName") var packageName: String? = null,
    @SerializedName("versionCode") var versionCode: Int? = null,
    @SerializedName("versionName") var versionName: String? = null,
    @SerializedName("md5") var md5: String? = null,
    @SerializedName("appSize") var appSize: Int? = null,
    @SerializedName("updateTime") var updateTime: Int? = null,
    @SerializedName("ossUrl") var ossUrl: String? = null,
    @SerializedName("apkSign") var apkSign: String? = null,
    @SerializedName("instrodution") var instrodution: String? = null,
    @SerializedName("apkInfo") var apkInfo: String? = null,
    @SerializedName("icon") var icon: String? = null,
    @SerializedName("privacyPolicy") var privacyPolicy: String? = null,
    @SerializedName("screenshotList") var screenshotList: ArrayList<String> = arrayListOf(),
    @SerializedName("thumbScreenshotList") var thumbScreenshotList: ArrayList<String> = arrayListOf(),
    @SerializedName("ratioType") var ratioType: String? = null,
    @SerializedName("developer") var developer: String? = null,
    @SerializedName("cover") var cover: String? = null,
    @SerializedName("minSdk") var minSdk: String? = null,
    @SerializedName("multilingual") val multilingual: Multilingual? = null,
    @SerializedName("multilinguals") val multilinguals: List<Multilingual>? = null
)
