/*
 * Writes gallery media changes to the photos DAO and deletes local files. add blocks its caller
 * until the insert returns a Long. The delete, favorite and HC calls launch on one shared
 * background scope and return at once, so their work ends later in no fixed order. The favorite
 * and HC updates read the stored row first.
 */
package cn.taltenex.mercury.gallery.database

import app.connectivity3.PairingManager
import app.lifecycle.ToastUtils
import timber.log.Timber
import com.blankj.utilcode.util.Utils
import cn.taltenex.mercury.gallery.AppResources
import cn.taltenex.mercury.gallery.database.room.di.DatabaseComponent
import cn.taltenex.mercury.gallery.model.MediaItem
import cn.taltenex.mercury.gallery.x3.data.toPhoto
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object DatabaseAction {

    /**
     * Built on first use; the SupervisorJob keeps one failed launch from cancelling the others.
     */
    private val defaultScope by lazy {
        CoroutineScope(
            SupervisorJob() + Dispatchers.Default
        )
    }

    @JvmStatic
    fun add(mediaItem: MediaItem): Long {
        // runBlocking makes the call synchronous: the caller's thread waits for the insert and
        // gets its Long result.
        return runBlocking {
            Timber.d("add() --> $mediaItem")
            val ownerPhoto = mediaItem.toPhoto(true)
            DatabaseComponent.photosDao.insertPhotoWithUser(
                ownerPhoto,
                PairingManager.deviceName
            )
        }
    }

    /**
     * 删除本地的媒体数据
     * */
    @JvmStatic
    fun deleteLocalMediaItem(mediaItem: MediaItem) {
        defaultScope.launch {
            val photoData = mediaItem.toPhoto(false)
            // The row is deleted before the file, and a missing file is only logged.
            DatabaseComponent.photosDao.delete(photoData)
            val file = File(mediaItem.filePath)
            if (file.exists()) {
                file.delete()
            } else {
                Timber.w("there is no local file")
            }
        }
    }


    @JvmStatic
    fun setLocalFavorite(mediaItem: MediaItem) {
        // 0x00:关闭
        // 0x01:开启
        val localState = mediaItem.favoriteState and 0x01
        defaultScope.launch {

            val oldPhoto = DatabaseComponent.photosDao.getPhotoByLocalId(mediaItem.localId)
            val state = oldPhoto?.favoriteState ?: 0
            // Bit 0x02 comes from the stored row, or 0 if none. For example, item 0x02 and stored
            // 0x03 give local 0, other 2, new state 2.
            val otherState = state and 0x02

            // 本地状态：0x00:关闭；0x01:开启
            val newState = localState or otherState
            Timber.d("localState: $localState, newState: $newState")
            val photo = mediaItem.toPhoto(false).copy(favoriteState = newState)
            DatabaseComponent.photosDao.update(photo)
        }
    }

    @JvmStatic
    fun toggleHC(mediaItem: MediaItem) {
        defaultScope.launch {
            // With no stored row, nothing is updated and no toast shows.
            val oldPhoto = DatabaseComponent.photosDao.getPhotoByLocalId(mediaItem.localId) ?: return@launch
            // The new value inverts the item's flag, not the stored hcState.
            val hcState = if (mediaItem.isHCEnabled) 0 else 1
            val newPhoto = oldPhoto.copy(hcState = hcState)
            val rc = DatabaseComponent.photosDao.update(newPhoto)
            Timber.d("toggleHC($mediaItem) --> $rc")

            // The toast shows only if the update changed a row, and runs on the main dispatcher.
            if (rc > 0) {
                // 切换到主线程显示提示
                withContext(Dispatchers.Main) {
                    val isEnabled = hcState != 0
                    val application = Utils.getApp()
                    ToastUtils.showToastResource(
                        application,
                        if (isEnabled) {
                            AppResources.string.toast_image_hc_enabled
                        } else {
                            AppResources.string.toast_image_hc_disabled
                        }
                    )
                }
            }
        }
    }
}
