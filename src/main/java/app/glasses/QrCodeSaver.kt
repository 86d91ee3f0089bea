package app.glasses

import app.camera.StringHelper
import app.log.Logger3
import app.misc.generateAndSaveQrCode
import cn.taltenex.mercury.main.glasses.CustomerServiceActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveQrCode(activity: CustomerServiceActivity) {
    try {
        // The save runs on the caller's dispatcher; only the result goes to Main.
        val success = generateAndSaveQrCode(activity.applicationContext, activity.qrCodeNew)
        withContext(Dispatchers.Main, FloatEditorState(activity, success, null))
    } catch (e: Exception) {
        Logger3.instance.error(StringHelper.concatTwo("保存二维码失败: ", e.message))
    }
}
