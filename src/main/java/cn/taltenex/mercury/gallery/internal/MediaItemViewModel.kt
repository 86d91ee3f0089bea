/*
 * Exposes a tab-filtered list of media items and answers whether an item is being processed.
 * initWith subscribes to the repository's image state, replacing any earlier subscription, and
 * writes each filtered list into the backing state flow. The processing checks first look up the
 * DAO, then the processor's current id set. Saving runs only when the returned progress flow is
 * collected.
 */
package cn.taltenex.mercury.gallery.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.taltenex.mercury.gallery.database.room.dao.PhotoAlgoDao
import cn.taltenex.mercury.gallery.model.MediaItem
import cn.taltenex.mercury.gallery.process.image.ImageProcessor
import cn.taltenex.mercury.gallery.process.video.VideoProcessor
import cn.taltenex.mercury.gallery.x3.data.GalleryRepository
import cn.taltenex.mercury.gallery.x3.data.filterByTab
import cn.taltenex.mercury.gallery.x3.data.toImageModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class MediaItemViewModel(
    private val galleryRepository: GalleryRepository,
    private val algoDao: PhotoAlgoDao,
    private val imageProcessor: ImageProcessor,
    private val videoProcessor: VideoProcessor,
) :
    ViewModel() {

    // 媒体项列表，由 galleryRepository.imagesState 驱动
    private val _mediaItems = MutableStateFlow<List<MediaItem>>(emptyList())

    // onEach 返回的流未被收集，此处日志不会触发
    val mediaItems: StateFlow<List<MediaItem>> = _mediaItems.asStateFlow().apply {
        onEach { Timber.d("mediaItems changed") }
    }

    // 当前流程的协程引用，用于取消
    private var job: Job? = null

    fun initWith(tab: String) {
        // Cancelling first keeps one subscription, so after switching tabs an older tab's filter
        // cannot overwrite the list.
        job?.cancel()
        job =
            galleryRepository.imagesState.onEach { images ->
                val mediaItems = images.filterByTab(tab).map { it.mediaItem }
                _mediaItems.value = mediaItems
                Timber.d("_mediaItems update")
            }.launchIn(viewModelScope)
    }

    suspend fun isPhotoAlgoExists(photoId: String): Boolean {
        return algoDao.getByPhotoId(photoId) != null
    }

    suspend fun isPhotoAlgoProcessing(id: Int): Boolean {
        // If no algorithm record is stored for the id, this returns false even when the
        // processor's current set contains it.
        if (!isPhotoAlgoExists(id.toString())) return false
        return imageProcessor.current.value.contains(id)
    }

    suspend fun isVideoAlgoProcessing(id: Int): Boolean {
        // The video check also looks up the photo algorithm table, using the id as a string.
        if (!isPhotoAlgoExists(id.toString())) return false
        return videoProcessor.current.value.contains(id)
    }

    /**
     * Nothing is saved until the flow is collected, and each collection saves again before it
     * emits progress.
     */
    fun saveFileToLocal(item: MediaItem) = galleryRepository.saveProgress.onStart {
        galleryRepository.saveMediaItems(listOf(item.toImageModel()))
    }
}
