/*
 * Generates and saves the customer service QR code from activity.qrCodeNew. It then switches to
 * the main dispatcher to run a CustomerServiceToastCoroutine with the success result. The class
 * lets Java start this work as a coroutine body.
 */
package app.glasses

import app.camera.StringHelper
import timber.log.Timber
import app.misc.generateAndSaveQrCode
import cn.taltenex.mercury.main.glasses.CustomerServiceActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveQrCode(activity: CustomerServiceActivity) {
    try {
        val success = generateAndSaveQrCode(activity.applicationContext, activity.qrCodeNew)
        withContext(Dispatchers.Main, CustomerServiceToastCoroutine(activity, success, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
    } catch (e: Exception) {
        Timber.e(StringHelper.concatTwo("保存二维码失败: ", e.message))
    }
}

/** Coroutine body started from Java: saves the QR code of the customer service screen. */
class QrCodeSaver(
    val activity: CustomerServiceActivity,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = saveQrCode(activity)
}
