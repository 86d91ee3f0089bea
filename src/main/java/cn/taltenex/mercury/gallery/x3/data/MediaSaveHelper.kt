/*
 * Copies gallery media items into the shared MediaStore collections and publishes progress through
 * a StateFlow. saveMediaItems cancels any earlier save and collects the flow from
 * saveMediaItemsToSystem on the main dispatcher, while the per-item work runs on IO. Each emitted
 * SaveProgress is stored in _saveProgress for observers. For each item, image EXIF dates are
 * rewritten, getValidUri inserts a pending row, and the original, watermarked or cache file is
 * streamed into that row. The row is then published by clearing IS_PENDING, and once the flow ends
 * a toast sums up the result and the progress is reset after one second.
 */
package cn.taltenex.mercury.gallery.x3.data

import android.content.ContentResolver
import android.content.ContentValues
import android.media.ExifInterface
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import cn.taltenex.mercury.gallery.R
import cn.taltenex.mercury.gallery.model.MediaItem
import cn.taltenex.mercury.gallery.utils.ShareUtils
import cn.taltenex.mercury.gallery.utils.VideoWatermarkHelper
import cn.taltenex.mercury.gallery.utils.WatermarkHelper
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import app.misc.k4_2
import app.lifecycle.ToastUtils
import ye.A_2
import zf.d_2

object MediaSaveHelper {

    /**
     * Application context used for the content resolver, string resources and toasts, so the
     * object does not hold on to any Activity.
     */
    private val app = Utils.getApp()
    /**
     * One scope is shared by every save, and launchIn adds Dispatchers.Main to it, so the flow is
     * collected and _saveProgress is written on the main thread.
     */
    private val scope = CoroutineScope(
        A_2.d() + Dispatchers.Default
    )
    /**
     * Holds only the latest save, and each call to saveMediaItems cancels it before starting a new
     * one.
     */
    private var jobSaveItems: Job? = null
    /**
     * Null means no save is being shown; it takes each emitted progress in turn and returns to
     * null one second after a completed save.
     */
    private val _saveProgress = MutableStateFlow<SaveProgress?>(null)
    val saveProgress: StateFlow<SaveProgress?> = _saveProgress.asStateFlow()

    /**
     * 保存媒体项
     */
    @JvmStatic
    @JvmOverloads
    fun saveMediaItem(imageModel: ImageModel, withUi: Boolean = true) {
        // Goes through the batch path, so saving one item also cancels a batch that is still
        // running.
        saveMediaItems(listOf(imageModel), withUi)
    }

    /**
     * 保存多个媒体项
     */
    @JvmStatic
    @JvmOverloads
    fun saveMediaItems(images: List<ImageModel>, withUi: Boolean = true) {
        d_2.a.a("saveMediaItems() --> ${images.map { item -> item.mediaItem.displayName }}")
        // onCompletion also runs for a cancelled job, but it shows a toast only when the last
        // stored progress reports isCompleted.
        jobSaveItems?.cancel()
        // flowOn(IO) moves the callbackFlow body (EXIF writes, inserts, byte copies) to IO; onEach
        // and onCompletion stay on Main.
        jobSaveItems = saveMediaItemsToSystem(images)
            .flowOn(Dispatchers.IO)
            .onCompletion {
                d_2.a.a("Save completed: ${saveProgress.value}")
                saveProgress.value?.takeIf { it.isCompleted }?.let { progress ->
                    when {
                        // With 3 items that all save, the success toast shows "3"; with 2 saved
                        // and 1 failed, the failure toast shows "1".
                        withUi && progress.failureItems.isEmpty() -> ToastUtils.showToast(
                            app,
                            app.getString(
                                R.string.save_success_placeholder,
                                progress.successItems.size.toString()
                            ),
                            k4_2.a(app, R.drawable.ic_toast_success)
                        )

                        withUi -> ToastUtils.showToast(
                            app,
                            app.getString(
                                R.string.save_failed_placeholder,
                                progress.failureItems.size.toString()
                            ),
                            k4_2.a(app, R.drawable.ic_toast_failed)
                        )

                        else -> {}
                    }
                    // ui取消显示
                    delay(1000)
                    _saveProgress.value = null
                }
            }
            .onEach { progress ->
                _saveProgress.value = progress
            }
            .launchIn(scope + Dispatchers.Main)
    }

    /**
     * 获取视频文件的真实路径
     */
    @JvmStatic
    fun getRealVideoMediaFile(mediaItem: MediaItem): File? {
        // Non-video items get null; the save loop calls this only for videos and relies on a
        // non-null result.
        if (!mediaItem.isVideo) {
            return null
        }
        val realFile: File
        // When a watermark is needed, the output is written to cacheFilePath, and any earlier file
        // there is deleted so stale output is never returned.
        if (ShareUtils.needWatermark(app) == true) {
            realFile = File(mediaItem.cacheFilePath)
            if (realFile.exists()) {
                realFile.delete()
            }
            val result = VideoWatermarkHelper.addWatermark(
                mediaItem.filePath,
                mediaItem.cacheFilePath,
                WatermarkHelper.getDeviceType(mediaItem)
            )
            d_2.a.f("save video watermark result:$result")
            // If watermarking fails, the caller gets the unwatermarked original, so the save still
            // goes ahead.
            if (!result) {
                return File(mediaItem.filePath)
            }

            // The location metadata is read from the source video; when it exists,
            // ShareUtils.addUdtaBox2Taget gets the watermarked file, the temp path and that
            // string.
            val mediaMetadataRetriever = MediaMetadataRetriever()
            mediaMetadataRetriever.setDataSource(mediaItem.filePath)
            val locationString =
                mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_LOCATION)
            mediaMetadataRetriever.release()
            d_2.a.a("${mediaItem.filePath}   locationString is $locationString")
            var tmpPath = ""
            // For example, "/x/clip.mp4" gives "/x/clip_temp.mp4", and a path with no dot just
            // gets "_temp" added at the end. The temp file sits next to the original, not in the
            // cache.
            val i = mediaItem.filePath.lastIndexOf('.')
            if (i != -1) {
                val name = mediaItem.filePath.substring(0, i)
                tmpPath = name + "_temp" + mediaItem.filePath.substring(i)
            } else {
                tmpPath = mediaItem.filePath + "_temp"
            }
            if (locationString != null) {
                val temp = File(tmpPath)
                // A stale temp file is deleted first, so the exists() check below only sees output
                // from this call.
                if (temp.exists()) {
                    d_2.a.a("temp video exists")
                    temp.delete()
                }
                ShareUtils.addUdtaBox2Taget(realFile.absolutePath, tmpPath, locationString)
                // If no temp file was produced, the watermarked file is returned without the
                // location step.
                if (temp.exists()) {
                    temp.renameTo(realFile)
                }
            }
        } else {
            realFile = File(mediaItem.filePath)
        }
        return realFile
    }

    private fun getValidUri(
        item: MediaItem,
        contentValues: ContentValues,
        resolver: ContentResolver,
        onUri: (Uri?) -> Unit
    ) {
        // There are at most two insert attempts. After a failure, RELATIVE_PATH moves from
        // Pictures to DCIM under the same album folder. onUri(null) is reached when both
        // attempts throw or when onUri itself throws.
        for (i in 0 until 2) {
            d_2.a.f("getValidUri has tryTimes:$i")
            // The row is inserted into the video or image collection according to the item type.
            // If insert returns null without throwing, that null goes straight to onUri and no
            // second insert is tried.
            var uri: Uri? = null
            try {
                uri = if (item.isVideo) {
                    d_2.a.f("getValidUri:${i + 1} contentValues:${contentValues.get(MediaStore.MediaColumns.RELATIVE_PATH)}")
                    resolver.insert(
                        MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
                        contentValues
                    )
                } else {
                    d_2.a.f("getValidUri:${i + 1} contentValues:${contentValues.get(MediaStore.MediaColumns.RELATIVE_PATH)}")
                    resolver.insert(
                        MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
                        contentValues
                    )

                }
                // onUri runs inside the try: an exception it throws removes the inserted row and
                // reports the item through onUri(null), without a second insert.
                onUri(uri)
                return
            } catch (e: Exception) {
                d_2.a.b("insert error:${e.message}")
                // A non-null uri in the catch means the insert succeeded and onUri threw, so the
                // half-written row is removed.
                if (uri != null) {
                    resolver.delete(uri, null, null)
                    onUri(null)
                    return
                }
            }
            // This changes the caller's ContentValues; the save loop builds a new one for each
            // item, so the DCIM path does not carry over to the next item.
            contentValues.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DCIM + "/Sample Album"
            )
        }
        d_2.a.f("has try twice")
        onUri(null)
    }

    /**
     * 保存多个媒体项到系统相册
     */
    private fun saveMediaItemsToSystem(images: List<ImageModel>): Flow<SaveProgress> =
        callbackFlow {
            // The whole body runs in order and then closes the channel; the first emission already
            // went out, so collectors see every step.
            d_2.a.a("saveMediaItemsToSystem() --> ${images.size}")
            val resolver = app.contentResolver
            val successItems = mutableListOf<ImageModel>()
            val failureItems = mutableListOf<ImageModel>()
            // Sends an initial 0-of-N progress with empty lists, so the UI can appear before the
            // first item is processed.
            trySend(
                SaveProgress(
                    0,
                    images.size,
                    successItems.toList(),
                    failureItems.toList()
                )
            )
            delay(500)
            val itemsToSave = images.map { it.mediaItem }
            // images.map keeps the order, so index points to the same entry in images and
            // itemsToSave, and images[index] records the original ImageModel.
            itemsToSave.forEachIndexed { index, mediaItem ->
                // 保存时更新日期时间
                try {
                    // EXIF dates are rewritten in the source file itself before copying, so the
                    // saved bytes carry them. Videos are skipped, and only IOException is caught,
                    // so a failed EXIF write does not stop the save.
                    if (!mediaItem.isVideo) {
                        // These use the device's default time zone, while the GPS date below is
                        // formatted in UTC. Near midnight the two can fall on different days.
                        val dateString = SimpleDateFormat(
                            "yyyy:MM:dd HH:mm:ss",
                            Locale.US
                        ).format(Date(mediaItem.dateTaken))

                        val exif = ExifInterface(mediaItem.filePath)
                        exif.setAttribute(ExifInterface.TAG_DATETIME, dateString)
                        exif.setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, dateString)
                        exif.setAttribute(ExifInterface.TAG_DATETIME_DIGITIZED, dateString)

                        // The GPS date is a UTC date (EXIF), unlike the local date times above.
                        val gpsDate = SimpleDateFormat("yyyy:MM:dd", Locale.US)
                        gpsDate.timeZone = TimeZone.getTimeZone("UTC")
                        exif.setAttribute(ExifInterface.TAG_GPS_DATESTAMP, gpsDate.format(Date(mediaItem.dateTaken)))

                        exif.saveAttributes()
                    }
                    d_2.a.a("Set image time success")
                } catch (e: IOException) {
                    d_2.a.d(e, "Set time failed.")
                }

                // 选择实际媒体文件路径
                var filePath = mediaItem.filePath
                // Declared var because the same variable is later replaced by the publishing
                // update. IS_PENDING=1 keeps the row hidden while bytes are written; DATE_MODIFIED
                // is in seconds and DATE_TAKEN in milliseconds.
                var contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.MIME_TYPE, mediaItem.mimeType)
                    put(MediaStore.MediaColumns.DATE_TAKEN, mediaItem.dateTaken)
                    put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000) // 秒
                    put(MediaStore.MediaColumns.DISPLAY_NAME, mediaItem.fileName)
                    put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + "/Sample Album"
                    )
                    put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, "Sample Album")
                    put(MediaStore.MediaColumns.BUCKET_ID, -446427177)
                    put(
                        MediaStore.MediaColumns.IS_PENDING,
                        1
                    )
                }
                d_2.a.f("start obtain uri")

                // The lambda runs before getValidUri returns, so each item is copied and its
                // progress sent before the next item starts.
                MediaSaveHelper.getValidUri(mediaItem, contentValues, resolver) {
                    d_2.a.f("getValidUri uri obtain:$it")
                    if (it != null) {
                        if (mediaItem.isVideo) {
                            // For videos, watermarking happens here, after the row has been
                            // inserted, and filePath switches to the file that was produced.
                            val realFile = getRealVideoMediaFile(mediaItem)!!
                            filePath = realFile.absolutePath
                        } else {
                            try {
                                val realUri = ShareUtils.getRealUri(app, mediaItem)
                                if (realUri == null) {
                                    d_2.a.b("getRealUri failed for ${mediaItem.displayName}")
                                }
                            } catch (e: Exception) {
                                d_2.a.b("Unexpected error: ${e.message} \nstackTrace: ${e.stackTraceToString()}")
                            }
                            // When a watermark is needed, image bytes come from the item's cache
                            // path instead of its original file.
                            if (ShareUtils.needWatermark(app)) {
                                filePath = mediaItem.cacheFilePath
                            }
                        }
                        try {
                            d_2.a.f("start write byte in uri:$it")
                            resolver.openOutputStream(it).use { outputStream ->
                                FileInputStream(filePath).use { inputStream ->
                                    val buffer = ByteArray(1024)
                                    var bytesRead: Int
                                    // Copies in 1024-byte chunks; read gives -1 at end of file,
                                    // which ends the loop.
                                    while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                                        outputStream!!.write(buffer, 0, bytesRead)
                                    }
                                }
                                outputStream!!.close()
                                outputStream.flush()
                                // A new ContentValues holding only IS_PENDING=0 publishes the row
                                // without rewriting the columns set at insert time.
                                contentValues = ContentValues()
                                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                                d_2.a.f("update uri content")
                                resolver.update(it, contentValues, null, null)
                                successItems.add(images[index])
                                d_2.a.a("Save success: ${mediaItem.displayName}")
                            }
                        } catch (e: IOException) {
                            d_2.a.d(e, "Save failed.")
                            resolver.delete(it, null, null)
                            failureItems.add(images[index])
                        }
                    } else {
                        failureItems.add(images[index])
                    }
                    // After the second of three items this sends SaveProgress(2, 3, …); toList()
                    // takes snapshots, so later additions do not change values already emitted.
                    trySend(
                        SaveProgress(
                            index + 1,
                            images.size,
                            successItems.toList(),
                            failureItems.toList()
                        )
                    )
                }
            }
            // close() ends the flow once every item is done, so awaitClose returns at once and the
            // completion handler in saveMediaItems runs.
            close()
            awaitClose {
                d_2.a.a("awaitClose")
            }
        }
}
