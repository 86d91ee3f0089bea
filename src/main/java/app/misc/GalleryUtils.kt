/*
 * Downloads a QR code image and saves it into the shared photo gallery, with helpers for
 * permission checks and for building a RequestController. generateAndSaveQrCode fetches the bitmap
 * on the IO dispatcher and writes it as a JPEG into the app's external cache. copyFileToGallery
 * then streams that file into a pending MediaStore entry under DCIM/Pictures, clears the pending
 * flag and deletes the cache file. The cache file is the only hand-off between the two steps, so
 * it must be fully written before the copy starts.
 */
@file:JvmName("GalleryUtils")
package app.misc

import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.camera.PermissionHelper
import app.di.BitmapDownloader
import app.di.RequestClient
import app.request.Api31Impl
import app.request.RequestController
import app.request.RequestSettings
import cn.taltenex.mercury.connectivity.RequiredPermissionsKt.requiredPermissions
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Returns true only when the download, the JPEG save and the gallery copy all succeed. Any
 * other exception is logged and gives false; cancellation is passed on to the caller.
 */
suspend fun generateAndSaveQrCode(context: Context, qrUrl: String): Boolean {
    return try {
        // 1. 在IO线程下载网络图片
        val bitmap = withContext(Dispatchers.IO) {
            BitmapDownloader(qrUrl).download()
        }

        // 2. 检查并创建目录
        bitmap ?: return false
        // externalCacheDir is null when shared storage is unavailable, and that case also gives
        // false.
        val cacheDir: File = context.externalCacheDir ?: return false
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }

        // 3. 保存Bitmap到缓存文件
        val timestamp = System.currentTimeMillis()
        // The millisecond timestamp keeps names apart across saves, as in QRCode_<millis>.jpg.
        val fileName = "QRCode_${timestamp}.jpg"

        val file = File(cacheDir, fileName)
        if (!saveBitmapAsJpeg(bitmap, file)) { return false }

        // 4. 复制到系统相册
        copyFileToGallery(context, file)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.e("下载或保存图片失败: ${e.message}")
        false
    }
}

fun hasRequiredPermissions(context: Context): Boolean {
    Timber.d("checkAllRequiredPermissions()")

    // Stops at the first permission that is not granted, so the log names only that one; an empty
    // list gives true.
    requiredPermissions().forEach { permission ->
        val checkResult = PermissionHelper.check(context, permission)
        if (checkResult != PackageManager.PERMISSION_GRANTED) {
            Timber.d("$permission does not be granted")
            return false
        }
    }

    return true
}

fun createRequestManager(context: Context): RequestController {
    val requestClient = RequestClient(0)
    context.applicationContext
    // Option flags are read only on API 31 (S) and later; older devices use 0.
    val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Api31Impl.getOptionFlags(context) else 0

    return RequestController(requestClient, RequestSettings(flags))
}

fun saveBitmapAsJpeg(bitmap: Bitmap, file: File): Boolean {
    return try {
        FileOutputStream(file).use { outStream ->
            // 转换压缩方式以获得JPG格式
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
            outStream.flush()
            outStream.close()
        }

        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

fun copyFileToGallery(context: Context, sourceFile: File): Boolean {
    // 创建ContentValues对象
    val contentValues = ContentValues()
    contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, sourceFile.name)
    contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
    // DATE_ADDED is in seconds, hence the millisecond clock divided by 1000.
    contentValues.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)

    // 设置相对路径，确保插入到公共目录
    contentValues.put(
        MediaStore.Images.Media.RELATIVE_PATH,
        Environment.DIRECTORY_DCIM + "/" + Environment.DIRECTORY_PICTURES
    )

    // 先设置IS_PENDING为1，标记为待处理
    contentValues.put(MediaStore.Images.Media.IS_PENDING, 1)

    // 获取ContentResolver并插入记录
    val resolver = context.contentResolver
    // IS_PENDING set to 1 hides the entry from other apps until it is reset to 0 after the copy;
    // RELATIVE_PATH and IS_PENDING need API 29 or later. A failed insert returns false before
    // anything is written.
    val imageUri = resolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), contentValues)
        ?: return false

    // 复制文件内容
    return try {
        val destination = resolver.openOutputStream(imageUri) ?: return false

        destination.use {
            FileInputStream(sourceFile).use { source ->
                val buffer = ByteArray(1024)

                var bytesRead = source.read(buffer)
                // read returns -1 at end of stream, which ends the loop; data moves in chunks of
                // up to 1024 bytes.
                while (bytesRead > 0) {
                    destination.write(buffer, 0, bytesRead)
                    bytesRead = source.read(buffer)
                }
                source.close()
            }
            destination.close()
            destination.flush()

            // 更新IS_PENDING为0，完成文件写入
            val updateValues = ContentValues()
            updateValues.put(MediaStore.Images.Media.IS_PENDING, 0)
            resolver.update(imageUri, updateValues, null, null)

            // The cache file is removed only after the copy succeeds; after an exception it stays
            // in the cache directory.
            sourceFile.delete()
        }

        true
    } catch (e: Exception) {
        Timber.tag("saveQrToGallery")
        Timber.e(e, "savePicFailed: ")
        false
    }
}
