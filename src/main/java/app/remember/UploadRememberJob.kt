/*
 * Serializes a record, encrypts it with AES in CBC mode using the sender's key and IV,
 * Base64-encodes the result and uploads it as the data parameter alongside the common request
 * parameters.
 */
package app.remember

import app.countdown.CloudRequestSender
import cn.taltenex.mercury.remember.cloud.CommonResp
import cn.taltenex.mercury.remember.entity.RememberData
import cn.taltenex.mercury.remember.viewmodel.RememberViewModel
import java.util.Base64
import java.util.LinkedHashMap
import javax.crypto.Cipher
import timber.log.Timber

/**
 * 上传协程逻辑 加密数据并上传至服务器
 */
suspend fun RememberViewModel.uploadRememberJob(data: RememberData): CommonResp<*>? {
    val sender = rememberApi
    val params = LinkedHashMap<String, Any>()
    val json = sender.serializer.h(data)
    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    cipher.init(Cipher.ENCRYPT_MODE, sender.secretKey, sender.iv)
    // PKCS5 padding rounds the ciphertext up to 16-byte blocks, so 20 bytes of JSON become 32
    // bytes, or 44 Base64 characters.
    val encrypted = Base64.getEncoder().encodeToString(cipher.doFinal(json.toByteArray()))
    Timber.d("data=$data\n jsonL=$json")
    params["data"] = encrypted
    CloudRequestSender.addCommonParams(params)
    return sender.api.uploadResource(params)
}
