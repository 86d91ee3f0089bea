/*
 * Fetches the feature content used as the customer service QR code URL, stores it in
 * activity.qrCodeNew, logs it, and posts TaskRunner(activity, 8) to the UI thread. The class lets
 * Java start this work as a coroutine body.
 */
package app.glasses

import app.camera.StringHelper
import app.camera.TaskRunner
import app.feature.FeatureNotifier
import timber.log.Timber
import cn.taltenex.mercury.main.glasses.CustomerServiceActivity

internal suspend fun fetchQrCodeUrl(activity: CustomerServiceActivity) {
    try {
        // A null result becomes the empty string, so qrCodeNew is never set to null here.
        val contact = FeatureNotifier.instance.fetchFeatureContent() ?: ""
        activity.qrCodeNew = contact
        Timber.i("二维码 URL 更新为: $contact")
        activity.runOnUiThread(TaskRunner(activity, 8))
    } catch (e: Exception) {
        // On failure, qrCodeNew is cleared to empty and the UI task is not posted.
        activity.qrCodeNew = ""
        Timber.e(StringHelper.concatTwo("获取二维码 URL 失败: ", e.message))
    }
}

/** Coroutine body started from Java: fetches the QR code URL of the customer service screen. */
class QrCodeUrlFetcher(
    val activity: CustomerServiceActivity,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fetchQrCodeUrl(activity)
}
