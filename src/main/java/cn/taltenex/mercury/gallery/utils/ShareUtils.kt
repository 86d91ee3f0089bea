/*
 * Stores the gallery's sharing settings in one SharedPreferences file and builds share intents for
 * media items, rewriting images before they leave the app. getRealUri is the common path: for an
 * image it can write a rotated, watermarked JPEG with copied EXIF tags and zeroed GPS coordinates
 * to the item's cache file, then return a FileProvider URI for whichever file applies.
 * shareMediaItem and shareMediaItems call it on a background coroutine and open a chooser with
 * ACTION_SEND or ACTION_SEND_MULTIPLE. All callers share the object's mutable state: the
 * preferences instance, the in-memory watermark and location flags, and the isSharing guard.
 * addUdtaBox2Taget separately rewrites an MP4 so that its moov box carries a user-data box holding
 * a location string, and shifts chunk offsets to match.
 */
package cn.taltenex.mercury.gallery.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import cn.taltenex.mercury.gallery.R
import cn.taltenex.mercury.gallery.model.MediaItem
import cn.taltenex.mercury.gallery.x3.data.MediaSaveHelper
import com.blankj.utilcode.util.Utils
import holders.ParserCache
import isoboxes.ChunkOffsetBox
import isoboxes.CustomBox
import isoboxes.PlaceholderBox
import isocore.FileDataSource
import isocore.RequiresParseDetailAspect
import isometa.LocationBox
import isoparser.CustomBoxParser
import isoparser.IsoFile
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Properties
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber
import org.aspectj.lang.NoAspectBoundException
import org.aspectj.runtime.reflect.Factory
import app.lifecycle.ToastUtils.currentShowToast as currentToast
import app.lifecycle.ToastUtils.showToastResource as showToast

object ShareUtils {
    /**
     * Resolved on first use. Building AUTHORITY_FILE_PROVIDER forces this as soon as the object
     * initializes.
     */
    private val app by lazy {
        Utils.getApp()
    }
    private const val MY_PREFS = "MyPrefs"
    private const val NOTICE_NEW_SYNC = "noticeNewSync"
    private const val NEED_AUTO_SAVE = "needAutoSave"
    private const val VIDEO_ALGO_ENABLE = "VIDEO_ALGO_ENABLE"
    private const val NEED_REMOVE_LOCATION = "needRemoveLocation"
    private const val NEED_WATERMARK = "needWatermark"
    private const val SHOW_MIX_SHOT_DIALOG = "needMixShotDialog"
    private const val SHOW_MIX_RECORD_DIALOG = "needMixRecordDialog"

    private const val MIME_TYPE_IMAGE = "image/*"
    private const val MIME_TYPE_VIDEO = "video/*"
    private const val MIME_TYPE_IMAGE_VIDEO = "*/*"
    /**
     * Bit flags that shareMediaItems ORs together to choose one MIME type for a whole selection.
     */
    private const val FLAG_MIME_TYPE_IMAGE = 1 shl 0
    private const val FLAG_MIME_TYPE_VIDEO = 1 shl 1
    /**
     * FileProvider.getUriForFile accepts this authority only if a provider is declared with the
     * same authority. Every URI this object returns is built with it.
     */
    private val AUTHORITY_FILE_PROVIDER = "${app.packageName}.gallery.fileprovider"

    /**
     * True while a shareMediaItem call is running. A second call during that time is refused with
     * callback(false).
     */
    var isSharing = false
    /**
     * In-memory copies of the stored flags. needRemoveLocation is read from disk only once,
     * guarded by haveSettingsInfo. needWatermark is re-read on every getSharedPreferences call.
     */
    private var needRemoveLocation = false
    private var needWatermark = true
    private var haveSettingsInfo = false
    var MAX_COUNT_FOR_ONE_TIME = 9

    /**
     * Shared by every accessor, and whichever method runs first creates it. videoAlgoEnable and
     * setVideoAlgoEnabler do not create it, so they depend on an earlier call having done so.
     */
    private var mSharedPreferences: SharedPreferences? = null

    /**
     * Loads needRemoveLocation only on the first call, so later writes to that key by other code
     * are not picked up here. It then makes sure the instance exists and refreshes needWatermark
     * every time.
     */
    private fun getSharedPreferences(context: Context) {
        if (!haveSettingsInfo) {
            mSharedPreferences = context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE)
            needRemoveLocation = mSharedPreferences!!.getBoolean(NEED_REMOVE_LOCATION, false)
            haveSettingsInfo = true
        }
        initSp(context)
        needWatermark = mSharedPreferences!!.getBoolean(NEED_WATERMARK, true)
    }

    fun initSp(context: Context) {
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE)
        }
    }

    @JvmStatic
    fun changeNeedRemoveLocation(
        context: Context,
        needRemoveLocation: Boolean
    ) {
        // Runs the one-time load before assigning the field. If the order were reversed, the first
        // load would overwrite the new value with the stored one.
        getSharedPreferences(context)
        this.needRemoveLocation = needRemoveLocation
        mSharedPreferences!!.edit()
            .putBoolean(NEED_REMOVE_LOCATION, this.needRemoveLocation)
            .apply()
    }

    @JvmStatic
    fun changeNeedWatermark(
        context: Context,
        needWatermark: Boolean
    ) {
        // apply() updates the in-memory preferences at once, so the re-read inside the next
        // getSharedPreferences call already returns this value.
        getSharedPreferences(context)
        this.needWatermark = needWatermark
        mSharedPreferences!!.edit().putBoolean(NEED_WATERMARK, this.needWatermark).apply()
    }


    @JvmStatic
    fun needRemoveLocation(
        context: Context
    ): Boolean {
        getSharedPreferences(context)
        return needRemoveLocation
    }

    @JvmStatic
    fun needWatermark(
        context: Context
    ): Boolean {
        getSharedPreferences(context)
        return needWatermark
    }

    /**
     * Parses targetMp4, replaces the first PlaceholderBox among its top-level boxes with a new box
     * of type "moov", and writes the result to outputMp4. The new box holds the old children minus
     * any CustomBox, plus a "udta" box that contains a "©xyz" LocationBox carrying location. Any
     * failure after parsing deletes outputMp4 and is only logged.
     */
    fun addUdtaBox2Taget(
        targetMp4: String,
        outputMp4: String,
        location: String,
    ) {
        val udta = CustomBox("udta")
        val xyz = LocationBox("©xyz")
        xyz.language = 5575
        // woven parse-detail advice of the data setter
        val point = Factory.makeJP(LocationBox.setDataJoinPoint, xyz, xyz, location)
        // Without a bound aspect instance the method throws here, before any file is opened.
        if (RequiresParseDetailAspect.instance == null) {
            throw NoAspectBoundException(
                "com.googlecode.mp4parser.RequiresParseDetailAspect",
                RequiresParseDetailAspect.initFailureCause
            )
        }
        // The advice has to run before data is assigned, and language is set again after it.
        RequiresParseDetailAspect.before(point)
        xyz.language = 5575
        xyz.data = location
        udta.boxes.add(xyz)

        val file = File(File(targetMp4).absolutePath)
        val dataSource = FileDataSource()
        dataSource.channel = FileInputStream(file).channel
        dataSource.filename = file.name
        val boxParser = CustomBoxParser()
        boxParser.buffers = ParserCache(6)
        boxParser.pattern = Pattern.compile("(.*)\\((.*?)\\)")
        boxParser.builder = StringBuilder()
        boxParser.classNames = ThreadLocal<Any>()
        boxParser.ctorParams = ThreadLocal<Any>()
        // default box mapping, then any custom mappings on the class path
        val defaultProperties =
            CustomBoxParser::class.java.getResourceAsStream("/isoparser-default.properties")
        try {
            val properties = Properties()
            boxParser.properties = properties
            try {
                // The custom files are loaded after the defaults, so a key they repeat replaces
                // the default value.
                properties.load(defaultProperties)
                val contextClassLoader = Thread.currentThread().contextClassLoader
                val resources = (contextClassLoader ?: ClassLoader.getSystemClassLoader())
                    .getResources("isoparser-custom.properties")
                while (resources.hasMoreElements()) {
                    val stream = resources.nextElement().openStream()
                    try {
                        boxParser.properties.load(stream)
                    } finally {
                        stream.close()
                    }
                }
            } catch (e: IOException) {
                // This failure happens before outputMp4 is opened, so there is nothing to delete.
                // It propagates to the caller unchecked.
                throw RuntimeException(e)
            }
        } finally {
            try {
                // Closed whether or not loading succeeded. A close failure is only printed.
                defaultProperties.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        val iso = IsoFile()
        // The IsoFile spans from the current position to the end of the channel. For a fresh
        // 1,200,000-byte file: start 0, end 1,200,000.
        val size = synchronized(dataSource) {
            dataSource.channel.size()
        }
        iso.model = dataSource
        iso.start = dataSource.position()
        dataSource.position(dataSource.position() + size)
        iso.end = dataSource.position()
        iso.parser = boxParser
        try {
            // A copy that can be edited freely and then swapped back into iso.boxes as a whole.
            val tmpBoxes = ArrayList(iso.boxes)
            val moov = PlaceholderBox("moov")
            //replace moov;
            var i = 0
            var grown = 0L
            for (boxT in tmpBoxes) {
                Timber.i("遍历target box $boxT")
                if (boxT is PlaceholderBox) {
                    Timber.i("找到target box $boxT")
                    i = tmpBoxes.indexOf(boxT)
                    // Dropping CustomBox children means a custom box already in moov is not kept
                    // next to the new udta.
                    moov.boxes.addAll(boxT.boxes.filter {
                        it !is CustomBox
                    })
                    val newBoxes = ArrayList(moov.boxes)
                    newBoxes.add(udta)
                    moov.boxList = newBoxes
                    // The size difference is what the file grows by. An old moov of 8,000 bytes
                    // and a new one of 8,120 give grown = 120.
                    val udtaSize = moov.size
                    val moovSize = boxT.size
                    grown = udtaSize - moovSize
                    break
                }
            }
            // first throws if there is no mdat, which lands in the catch below.
            val mdat = tmpBoxes.first { it.type == "mdat" }
            // This check relies on i and mdat's index in the same list.
            if (i <= tmpBoxes.indexOf(mdat)) {
                // with moov ahead of mdat, mdat moves by what moov grew, and its chunk offsets with it
                for (box in moov.nestedBoxes) {
                    // Every nested box is cast to ChunkOffsetBox, and its offsets are rebuilt
                    // shifted by grown. With grown 120, offsets [48, 9000] become [168, 9120].
                    val offsets = (box as ChunkOffsetBox).chunkOffsets
                    box.chunkOffsets = LongArray(offsets.size) { offsets[it] + grown }
                }
            }
            // Writing to the same index keeps the order of the top-level boxes.
            tmpBoxes[i] = moov
            iso.boxes.clear()
            iso.boxes.addAll(tmpBoxes)
            FileOutputStream(outputMp4).use { stream ->
                val channel = stream.channel
                iso.write(channel)
            }
        } catch (e: Exception) {
            // The exception is not rethrown, so a caller learns of the failure only by finding
            // that outputMp4 is missing.
            File(outputMp4).delete()
            Timber.e(e, "add udta box fail, delete temp file")
        } finally {
            // Runs on success and on failure alike.
            iso.close()
        }
    }

    /**
     * Returns a content URI for sharing item, or null when an image rewrite fails. An image is
     * rewritten into cacheFilePath when watermarking or location removal is on. A video with
     * watermarking on uses its cache file if one exists. Every other item shares filePath
     * directly.
     */
    fun getRealUri(context: Context, item: MediaItem): Uri? {
        getSharedPreferences(context)
        if (!item.isVideo && (needWatermark || needRemoveLocation)) {
            val cacheFilePath = item.cacheFilePath
            val file = File(cacheFilePath)
            // Deleting and recreating the file makes each share start from an empty cache file
            // rather than from an earlier result.
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
            if (needWatermark) {
                try {
                    // A null stream from openInputStream also leaves bitmap null. use closes the
                    // stream after decoding.
                    val bitmap = context.contentResolver.openInputStream(item.uri)?.use {
                        BitmapFactory.decodeStream(it)
                    }
                    if (bitmap == null) {
                        Timber.w("open inputStream for decode bitmap error ")
                        return null
                    } else {
                        // ExifInterface reads from filePath. An unreadable file throws
                        // IOException, which the catch below turns into null. A missing tag gives
                        // ORIENTATION_NORMAL, so no rotation.
                        val exif = getExifOrientation(item.filePath)
                        Timber.i("exif orientation=$exif")
                        val correctBitmap = adjustOrientation(bitmap, exif)
                        var tempBitmap: Bitmap = correctBitmap
                        // Rotating first puts the watermark on the upright image.
                        tempBitmap = WatermarkHelper.addWatermark(context, tempBitmap, item)
                        saveImage(tempBitmap, file)
                        // Bitmap.compress writes none of the source EXIF, so the GPS and DateTime
                        // tags are copied back afterwards. This has to come before removeLocation,
                        // or the copy would bring the coordinates back.
                        copyExifData(item.filePath, file.absolutePath)
                        if (needRemoveLocation) {
                            removeLocation(cacheFilePath)
                        }
                    }
                } catch (e: IOException) {
                    // An IOException is logged and no URI is returned. A null return also happens
                    // when decoding yields no bitmap.
                    Timber.e(e)
                    return null
                }
            } else {
                // Overwrites the empty file just created, so GPS is zeroed only in the copy and
                // the original stays untouched.
                File(item.filePath).copyTo(file, true)//copy first
                removeLocation(cacheFilePath)
            }
            // removeLocation deletes the file when it fails, and this check turns that into a null
            // result.
            if (!file.exists()) {
                return null
            }
            return FileProvider.getUriForFile(
                context,
                AUTHORITY_FILE_PROVIDER,
                File(item.cacheFilePath)
            )
        } else if (item.isVideo && needWatermark) {
            val cacheFile = File(item.cacheFilePath)
            // The cache file wins if it exists, then MediaSaveHelper's file, and filePath when
            // that returns null.
            val videoFile = if (cacheFile.exists()) cacheFile else MediaSaveHelper.getRealVideoMediaFile(item)
            return FileProvider.getUriForFile(
                context,
                AUTHORITY_FILE_PROVIDER,
                videoFile ?: File(item.filePath)
            )
        }
        // Reached by videos without watermarking and by images with both options off.
        return FileProvider.getUriForFile(
            context,
            AUTHORITY_FILE_PROVIDER,
            File(item.filePath)
        )
    }

    /**
     * Only the three pure rotations change the matrix. Mirrored orientations and NORMAL pass
     * through unrotated. A 4000×3000 bitmap with ORIENTATION_ROTATE_90 comes out 3000×4000.
     */
    private fun adjustOrientation(bitmap: Bitmap, orientation: Int): Bitmap {
        val matrix = Matrix()
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
            else -> {
            }
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    private fun getExifOrientation(path: String): Int {
        val exif = ExifInterface(path)
        return exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )
    }

    /**
     * Failures are only logged, and the target keeps whatever compress wrote. Orientation is not
     * in the list because the pixels were already rotated.
     */
    private fun copyExifData(sourcePath: String, targetPath: String) {
        try {
            val sourceExif = ExifInterface(sourcePath)
            val targetExif = ExifInterface(targetPath)
            val tagsToCopy = listOf(
                "GPSLatitude",
                "GPSLongitude",
                "GPSLatitudeRef",
                "GPSLongitudeRef",
                "GPSAltitude",
                "GPSTimeStamp",
                "GPSDateStamp",
                "DateTime"
            )
            for (tag in tagsToCopy) {
                val value = sourceExif.getAttribute(tag)
                // Tags missing from the source are skipped rather than cleared on the target.
                if (value != null) {
                    targetExif.setAttribute(tag, value)
                }
            }
            targetExif.saveAttributes()
            Timber.i("EXIF data successfully copied to target image.")
        } catch (e: IOException) {
            Timber.e(e, "Failed to copy EXIF data")
        }
    }

    /**
     * These setters and getters fall back to the application context when the shared instance
     * doesn't exist yet.
     */
    @JvmStatic
    fun setNeedMixRecordDialog(`object`: Boolean) {
        if (mSharedPreferences == null) {
            mSharedPreferences = app.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE)
        }
        mSharedPreferences!!.edit().putBoolean(SHOW_MIX_RECORD_DIALOG, `object`).apply()
    }

    @JvmStatic
    fun setNeedMixShotDialog(`object`: Boolean) {
        if (mSharedPreferences == null) {
            mSharedPreferences = app.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE)
        }
        mSharedPreferences!!.edit().putBoolean(SHOW_MIX_SHOT_DIALOG, `object`).apply()
    }

    @JvmStatic
    @JvmName("setNewSyncStatusPref")
    fun setNewSyncStatus(`object`: Int) {
        if (mSharedPreferences == null) {
            mSharedPreferences = app.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE)
        }
        mSharedPreferences!!.edit().putInt(NOTICE_NEW_SYNC, `object`).apply()
    }

    @JvmStatic
    val needMixRecordDialog: Boolean
        get() {
            if (mSharedPreferences == null) {
                mSharedPreferences = app.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE)
            }
            return mSharedPreferences!!.getBoolean(SHOW_MIX_RECORD_DIALOG, true)
        }
    @JvmStatic
    val needMixShotDialog: Boolean
        get() {
            if (mSharedPreferences == null) {
                mSharedPreferences = app.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE)
            }
            return mSharedPreferences!!.getBoolean(SHOW_MIX_SHOT_DIALOG, true)
        }
    /**
     * Reads 0 when the key has never been written.
     */
    @JvmStatic
    var newSyncStatus: Int
        get() {
            if (mSharedPreferences == null) {
                mSharedPreferences = app.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE)
            }
            return mSharedPreferences!!.getInt(NOTICE_NEW_SYNC, 0)
        }
        set(value) {
            if (mSharedPreferences == null) {
                mSharedPreferences = app.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE)
            }
            mSharedPreferences!!.edit().putInt(NOTICE_NEW_SYNC, value).apply()
        }

    val videoAlgoEnable: Boolean
        /**
         * Throws if mSharedPreferences has not been created yet by one of the other accessors.
         */
        @JvmStatic get() = mSharedPreferences!!.getBoolean(VIDEO_ALGO_ENABLE, true)

    @SuppressLint("CommitPrefEdits")
    @JvmStatic
    fun setVideoAlgoEnabler(context: Context, isEnable: Boolean) {
        // This setter also needs mSharedPreferences to exist already.
        mSharedPreferences!!.edit().putBoolean(VIDEO_ALGO_ENABLE, isEnable).apply()
    }

    @JvmStatic
    fun getAutosaveSwitch(context: Context = app): Boolean {
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE)
        }
        return mSharedPreferences!!.getBoolean(NEED_AUTO_SAVE, true)
    }

    @JvmStatic
    fun setAutosaveSwitch(context: Context, status: Boolean) {
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE)
        }
        mSharedPreferences!!.edit().putBoolean(NEED_AUTO_SAVE, status).apply()
    }

    /**
     * Writes JPEG at quality 100. Exceptions are logged and swallowed, so the file can stay empty
     * without the caller knowing.
     */
    private fun saveImage(bitmap: Bitmap, file: File) {
        try {
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
            }
        } catch (e: Exception) {
            Timber.e(e, "save image error")
        }
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope or other share jobs.
     * Dispatchers.Default takes the bitmap work off the caller's thread.
     */
    private val defaultScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Default) }

    /**
     * Overwrites latitude and longitude with zero rationals instead of removing the tags. The
     * reference and altitude tags stay unchanged. On failure it deletes the file, so getRealUri
     * returns null instead of sharing a file that still holds the location.
     */
    private fun removeLocation(path: String) {
        try {
            val exif = ExifInterface(path)
            exif.setAttribute("GPSLatitude", "0/1,0/1,0/1000")
            exif.setAttribute("GPSLongitude", "0/1,0/1,0/1000")
            exif.saveAttributes()
        } catch (e: IOException) {
            Timber.w("remove location error")
            File(path).delete()
        }
    }

    fun shareMediaItem(
        context: Context,
        mediaItem: MediaItem?,
        callback: ((Boolean) -> Unit)
    ) {
        // Rejects overlapping shares. Every path below resets isSharing before invoking the
        // callback.
        if (isSharing) {
            callback.invoke(false)
            return
        }
        isSharing = true
        showToast(context, R.string.gallery_sharing_hint)
        if (mediaItem != null) {
            defaultScope.launch {
                // Any exception, not only IOException, becomes a null URI and a false callback.
                val shareUri = try {
                    getRealUri(Utils.getApp(), mediaItem)
                } catch (e: Exception) {
                    Timber.e(e, "get share uri error")
                    null
                }
                if (shareUri == null) {
                    currentToast?.cancel()
                    isSharing = false
                    callback.invoke(false)
                    return@launch
                }
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    // A single item is sent with its own MIME type instead of a wildcard.
                    type = mediaItem.mimeType
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    putExtra(
                        Intent.EXTRA_STREAM,
                        shareUri
                    )
                }
                context.startActivity(
                    Intent.createChooser(
                        shareIntent,
                        context.getString(R.string.share_with)
                    )
                )
                currentToast?.cancel()
                isSharing = false
                callback.invoke(true)
            }
        } else {
            // A null item releases the guard at once, without launching any work.
            isSharing = false
            callback.invoke(false)
        }
    }

    /**
     * Unlike shareMediaItem, this has no isSharing guard and no callback. A null or empty set does
     * nothing.
     */
    fun shareMediaItems(context: Context, selectedItems: HashSet<MediaItem>?) {
        selectedItems ?: return
        if (selectedItems.isEmpty()) {
            return
        }
        // Runs on Dispatchers.IO because getRealUri may decode, re-encode and copy files.
        defaultScope.launch(Dispatchers.IO) {
            var mimeType: String? = null
            val uriList: ArrayList<Uri> = ArrayList()
            var mime_flag = 0
            // Items whose URI comes back null or throws are skipped and add no MIME flag. Any MIME
            // type without "image" counts as video.
            selectedItems.forEach { item ->
                try {
                    getRealUri(
                        context,
                        item
                    )
                } catch (e: Exception) {
                    Timber.e(e, "get share uri error")
                    null
                }?.let {
                    uriList.add(it)
                    if (item.mimeType.contains("image")) {
                        mime_flag = mime_flag or FLAG_MIME_TYPE_IMAGE
                    } else {
                        mime_flag = mime_flag or FLAG_MIME_TYPE_VIDEO
                    }
                }
            }
            if (uriList.isEmpty()) {
                return@launch
            }
            mimeType = if (mime_flag and (FLAG_MIME_TYPE_IMAGE or FLAG_MIME_TYPE_VIDEO)
                == (FLAG_MIME_TYPE_IMAGE or FLAG_MIME_TYPE_VIDEO)
            ) {
                MIME_TYPE_IMAGE_VIDEO
            } else if (mime_flag and FLAG_MIME_TYPE_IMAGE != 0) {
                MIME_TYPE_IMAGE
            } else if (mime_flag and FLAG_MIME_TYPE_VIDEO != 0) {
                MIME_TYPE_VIDEO
            } else {
                null
            }
            // One surviving URI goes out as ACTION_SEND with EXTRA_STREAM as a single URI. Two or
            // more go out as ACTION_SEND_MULTIPLE with an ArrayList of URIs.
            if (uriList.size == 1) {
                val shareIntent = Intent().apply {
                    type = mimeType
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    putExtra(Intent.EXTRA_STREAM, uriList[0])
                    action = Intent.ACTION_SEND
                }
                val chooserIntent = Intent.createChooser(
                    shareIntent,
                    context.getString(R.string.share_with)
                ).apply {
                    // The chooser is started from a background coroutine with a plain Context, so
                    // it is flagged to open in a new task.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(
                    chooserIntent
                )
            } else {
                val shareIntent = Intent().apply {
                    putParcelableArrayListExtra(
                        Intent.EXTRA_STREAM,
                        uriList
                    )
                    type = mimeType
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    action = Intent.ACTION_SEND_MULTIPLE
                }
                val chooserIntent = Intent.createChooser(
                    shareIntent,
                    context.getString(R.string.share_with)
                ).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(
                    chooserIntent
                )
            }
        }
    }

}
