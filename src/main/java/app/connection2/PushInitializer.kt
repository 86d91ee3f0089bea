/*
 * Runs after the push SDK reports its init result and does nothing on failure. On success it waits
 * for an account, binds that account id to the cloud push service, gets a launcher token and
 * uploads a device description with it. The token comes from the stored value first, then from one
 * login attempt, then from the stored value again. If every source gives an empty or "null" token,
 * nothing is uploaded. Every account read goes through activity.accountManager.userState.
 */
package app.connection2

import android.os.Build
import android.provider.Settings
import app.callback.AccountBindCallback
import timber.log.Timber
import app.util.AppContext
import cn.taltenex.mercury.account.model.UserInfo
import cn.taltenex.mercury.app.data.remote.UploadDeviceInfoReq
import cn.taltenex.mercury.main.MainActivity
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import java.util.Locale
import kotlinx.coroutines.delay

// 推送初始化成功后：绑定推送账号，获取 launcher token，并上报设备信息
class PushInitializer(private val activity: MainActivity) {
    suspend fun initialize(pushResult: Boolean) {
        Timber.d("init pushsdk result is $pushResult")
        if (!pushResult) return

        // 等待账号信息就绪
        while ((activity.accountManager.userState.value as UserInfo?)?.accountId.toString() == "null") {
            delay(300)
        }

        // put in push
        val bindAccountId = (activity.accountManager.userState.value as UserInfo?)?.accountId.toString()
        // The cloud push service is bound to the same id string that the wait loop ended on.
        PushServiceFactory.getCloudPushService().bindAccount(bindAccountId, AccountBindCallback(bindAccountId, 7))
        // put in my server

        var launcherToken = activity.accountManager.getLauncherToken2()
        // Logs in once when the token is empty or "null"; toString turns a null login result into
        // "null". If the token is still unusable, nothing is uploaded.
        if (launcherToken.isNullOrEmpty() || launcherToken == "null") {
            Timber.d("start get launcherCloud ")
            launcherToken = (activity.accountManager
                .loginLauncherCloud()).toString()
            if (launcherToken.isEmpty() || launcherToken == "null") {
                // After a failed login, falls back to the stored token.
                launcherToken = activity.accountManager.getLauncherToken2()
            }
        }
        if (launcherToken.isNullOrEmpty() || launcherToken == "null") return

        Timber.d("token===> $launcherToken")
        // userId and accountId are read the same way, so both hold the same id string.
        val userId = (activity.accountManager.userState.value as UserInfo?)?.accountId.toString()
        val accountId = (activity.accountManager.userState.value as UserInfo?)?.accountId.toString()
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
        val brand = Build.BRAND.lowercase(Locale.getDefault())


        // Manufacturer and brand are checked for each name in the listed order, and the first
        // match wins. For example, manufacturer "huawei" with brand "honor" gives "honor".
        val vendor: String = when {
            "xiaomi" in manufacturer || "xiaomi" in brand -> "xiaomi"
            "honor" in manufacturer || "honor" in brand -> "honor"
            "huawei" in manufacturer || "huawei" in brand -> "huawei"
            "vivo" in manufacturer || "vivo" in brand -> "vivo"
            "oppo" in manufacturer || "oppo" in brand -> "oppo"
            "samsung" in manufacturer || "samsung" in brand -> "samsung"
            "xiaomi" in manufacturer -> if ("redmi" in brand) "redmi" else "other" // 注意：小米判断放在后面
            else -> "other"
        }
        Timber.d("当前设备厂商:  $vendor")
        val androidId: String =
            Settings.Secure.getString(AppContext.context.contentResolver, Settings.Secure.ANDROID_ID)
        // The push SDK's own device id goes into the upload next to the Android ID, so the server
        // can link both.
        val deviceId: String = PushServiceFactory.getCloudPushService().deviceId
        val deviceinfo = UploadDeviceInfoReq(
            "taltenex-xr",
            accountId,
            vendor,
            "android",
            androidId,
            deviceId,
            ""
        )

        // The upload is sent as JSON and is authorised by the launcher token resolved above. Any
        // retrying is left to the activity.
        activity.uploadDeviceInfoWithRetry(
            "application/json",
            userId,
            launcherToken, deviceinfo
        )
    }
}
