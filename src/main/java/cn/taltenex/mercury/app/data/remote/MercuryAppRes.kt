/*
 * Holds one app entry from a remote response, filled by Gson, with each constructor property bound
 * to a JSON key through SerializedName, imported under the alias b_2. Every field except
 * relationList is nullable and defaults to null, so a key missing from the JSON leaves its
 * property null. upgradeMode is the only var, so it can be reassigned after parsing.
 */
package cn.taltenex.mercury.app.data.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class MercuryAppRes constructor(
    @b_2("id") val id: Int? = null,
    @b_2("packageName") val packageName: String? = null,
    @b_2("appName") val appName: String? = null,
    @b_2("versionCode") val versionCode: Int? = null,
    @b_2("versionName") val versionName: String? = null,
    @b_2("instrodution") val instrodution: String? = null,
    @b_2("icon") val icon: String? = null,
    @b_2("md5") val md5: String? = null,
    @b_2("apkSign") val apkSign: String? = null,
    @b_2("appSize") val appSize: Int? = null,
    @b_2("ossUrl") val ossUrl: String? = null,
    @b_2("crateTime") val crateTime: Long? = null,
    @b_2("installMode") val installMode: String? = null,
    @b_2("upgradeMode") var upgradeMode: Int? = null,
    @b_2("type") val type: String? = null,
    @b_2("installPackageType") val installPackageType: Int? = null,
    @b_2("accumulateCount") val accumulateCount: Int? = null,
    @b_2("delayLevel") val delayLevel: String? = null,
    @b_2("installTimeing") val installTimeing: Long? = null,
    @b_2("space") val space: String? = null,
    @b_2("storage") val storage: String? = null,
    @b_2("relationList") val relationList: ArrayList<String> = ArrayList(),
    @b_2("loadingTime") val loadingTime: Int? = null,
    @b_2("killFlag") val killFlag: String? = null,
    @b_2("multilingual") val multilingual: MercuryAppMultilingual? = null,
) {
    /**
     * Compile-time Int constants for upgrade modes; a null upgradeMode matches neither value.
     */
    companion object {
        const val UPGRADE_MODE_NORMAL = 1
        const val UPGRADE_MODE_FORCE = 2
    }
}
