/*
 * Converts Room Photo rows to MediaItem, MediaItem back to Photo and MediaItem to ImageModel, then
 * groups and filters ImageModel lists for display. Photo.toMediaItem fills null columns with
 * defaults and may read the EXIF orientation from disk. toImageModel keeps a reference to its
 * MediaItem, and the HC and id helpers at the end read through that reference. groupedByDate
 * buckets items by local calendar day, and filterByTab picks items for a tab key by MIME type and
 * file-name suffix.
 */
@file:JvmName("ImageModelKt")

package cn.taltenex.mercury.gallery.x3.data

import androidx.exifinterface.media.ExifInterface

import cn.taltenex.mercury.gallery.database.room.Photo
import cn.taltenex.mercury.gallery.model.MediaItem
import cn.taltenex.mercury.gallery.x3.ui.GalleryTab

import java.io.IOException
import java.util.Calendar
import java.util.LinkedHashMap

import timber.log.Timber

/**
 * Converts a [Photo] to [MediaItem].
 */
fun cn.taltenex.mercury.gallery.database.room.Photo.toMediaItem(): MediaItem {
    val m = MediaItem()
    // Null ids and states become 0, while a null creation time becomes the current time.
    m.setId(localId ?: 0)
    m.remoteDeviceId = remoteDeviceId ?: 0
    m.remoteId = remoteId ?: 0
    m.dateTaken = createdTime ?: System.currentTimeMillis()
    m.mimeType = mimeType
    m.displayName = displayName
    m.setFavoriteByCursor(favoriteState ?: 0)
    m.setSyncByCursor(syncState ?: 0)
    // Preserve stored orientation; fall back to file read only when not yet known
    if (orientation != null) {
        m.orientation = orientation!!
    } else {
        // Only reached when no orientation is stored; any failure, such as an unreadable file, is
        // logged and leaves the MediaItem's own orientation value unchanged.
        try {
            val path = m.localFilePath
            m.orientation = getImageOrientation(path)
        } catch (e: Exception) {
            Timber.d("getOri exception=${e.message.toString()}")
        }
    }
    m.hcDisplayName = hcDisplayName
    // A null hcState maps to -1, not to the 0 used for the other states.
    m.setHCState(hcState ?: -1)
    return m
}

/**
 * Converts a [MediaItem] to [Photo].
 */
fun MediaItem.toPhoto(excludeLocalId: Boolean = false): Photo = Photo(
    localId = if (excludeLocalId) null else localId,
    remoteDeviceId = remoteDeviceId,
    remoteId = remoteId,
    createdTime = dateTaken,
    mimeType = mimeType,
    displayName = displayName,
    favoriteState = favoriteState,
    syncState = syncState,
    orientation = orientation,
    hcDisplayName = hcDisplayName,
    hcState = hcState
)

/**
 * Converts a [MediaItem] to [ImageModel].
 */
fun MediaItem.toImageModel(): ImageModel = ImageModel(
    uri = filePath,
    mimeType = mimeType,
    isFavorite = isLocalFavorite,
    timestamp = dateTaken,
    mediaItem = this
)

/**
 * Groups [ImageModel] list by local date.
 */
fun List<ImageModel>.groupedByDate(): List<ImageGroup> {
    // LinkedHashMap keeps days in the order they first appear, so groups follow the input order;
    // nothing is sorted here.
    val groups = LinkedHashMap<Long, MutableList<ImageModel>>()
    for (item in this) {
        // Truncates each timestamp to midnight in the default time zone, so items at 09:00 and
        // 21:30 on the same day share that day's 00:00 key.
        val cal = Calendar.getInstance()
        cal.timeInMillis = item.timestamp
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        val dZero = cal.timeInMillis
        groups.getOrPut(dZero) { mutableListOf() }.add(item)
    }
    return groups.map { (date, list) -> ImageGroup(date, list) }
}

/**
 * Both the MIME prefix and the uri suffix match case-sensitively, and an unknown tab key gives an
 * empty list. For example, a uri ending in _MIX.jpg with an image MIME type shows under all and
 * mixShot but not under photos.
 */
fun List<ImageModel>.filterByTab(tab: String): List<ImageModel> {
    return filter { image ->
        when (tab) {
            "all" -> true
            "favorites" -> image.isFavorite
            "photos" -> !image.isVideo && !image.uri.endsWith("_MIX.jpg", false)
            "videos" -> image.isVideo && !image.uri.endsWith("_MIX.mp4", false)
            "mixRecord" -> image.uri.endsWith("_MIX.mp4", false)
            "mixShot" -> image.uri.endsWith("_MIX.jpg", false)
            else -> false
        }
    }
}

/**
 * Filters the list by [GalleryTab].
 */
fun List<ImageModel>.filterByTab(tab: GalleryTab): List<ImageModel> {
    return this.filterByTab(tab.tab)
}

/**
 * Returns ORIENTATION_NORMAL when the file has no orientation tag; building ExifInterface on a
 * path it cannot read throws IOException.
 */
@Throws(IOException::class)
fun getImageOrientation(imagePath: String): Int {
    val exif = ExifInterface(imagePath)
    return exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
}

fun ImageModel.hasHC(): Boolean = mediaItem.hasHCFile()
val ImageModel.isHCEnabled: Boolean get() = mediaItem.isHCEnabled()

/**
 * A linear scan that compares only mediaItem.localId, so two models with different uris but the
 * same id count as a match.
 */
fun Set<ImageModel>.containsWithId(image: ImageModel): Boolean {
    return any { it.mediaItem.localId == image.mediaItem.localId }
}
