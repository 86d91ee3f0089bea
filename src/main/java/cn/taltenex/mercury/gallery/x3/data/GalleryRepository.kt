/*
 * Keeps the gallery's view of glasses media in step with the connected device and the local
 * database. When the device manager reports a device, its glasses record is created or updated,
 * and a change of address or type swaps in a new transfer task whose pending-media count drives
 * the import view state. A second stream turns stored photos for the paired device name into
 * ImageModel rows, reading video durations along the way. import, stopSync, resetImportViewState
 * and the pending-count collector all write one shared import state flow, and the collector only
 * overwrites idle states. Favorite, delete and share act on models the UI passes in.
 */
package cn.taltenex.mercury.gallery.x3.data

import android.content.Context
import android.media.MediaMetadataRetriever
import base.AppContext
import cn.taltenex.mercury.connectivity.device.DeviceManager
import cn.taltenex.mercury.connectivity.device.data.Device
import cn.taltenex.mercury.gallery.R
import cn.taltenex.mercury.gallery.database.room.Glasses
import cn.taltenex.mercury.gallery.database.room.dao.GlassesDao
import cn.taltenex.mercury.gallery.database.room.dao.PhotoAlgoDao
import cn.taltenex.mercury.gallery.database.room.dao.PhotosDao
import cn.taltenex.mercury.gallery.model.MediaItem
import cn.taltenex.mercury.gallery.process.image.ImageProcessor
import cn.taltenex.mercury.gallery.process.track.GalleryTrackUtils
import cn.taltenex.mercury.gallery.process.video.VideoProcessor
import cn.taltenex.mercury.gallery.transfer.task.TransferTaskManager
import cn.taltenex.mercury.gallery.utils.ShareUtils
import cn.taltenex.mercury.gallery.x3.BluetoothMediator
import cn.taltenex.mercury.gallery.x3.GalleryViewModel.ImportViewState
import cn.taltenex.mercury.gallery.x3.transfertask.GalleryTransferTask
import cn.taltenex.mercury.gallery.x3.transfertask.TransferTaskFactory
import app.misc.AppComponentProvider
import app.misc.DrawableUtils
import app.dialog4.ServiceProvider
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import app.connectivity3.PairingManager
import app.lifecycle.ToastUtils

class GalleryRepository(
    imageProcessor: ImageProcessor,
    videoProcessor: VideoProcessor,
    deviceManager: DeviceManager,
    bluetoothMediator: BluetoothMediator,
    private val app: Context,
    private val repoScope: CoroutineScope,
    private val glassesDao: GlassesDao,
    private val photosDao: PhotosDao,
    private val photoAlgoDao: PhotoAlgoDao,
    private val taskFactory: TransferTaskFactory,
) {
    /**
     * Replaced by the device collector in init and read by the synchronized import and stop
     * methods, so writes must be visible across threads; null until the first device arrives.
     */
    @Volatile
    private var transferTask: GalleryTransferTask? = null

    private val mediaSaveHelper = MediaSaveHelper
    /**
     * Last pending count reported by the current task; import seeds the task with it, and stopSync
     * and resetImportViewState use it to choose HasPendingItems over an idle state.
     */
    private val _pendingCount = MutableStateFlow(0)
    private val storage =
        (AppComponentProvider.resolveComponent(AppContext.application) as ServiceProvider).bluetoothMediatorProvider
    private val appAnalytics =
        (AppComponentProvider.resolveComponent(AppContext.application) as ServiceProvider).noteTransferRepositoryProvider

    private val _importViewState =
        MutableStateFlow<ImportViewState>(ImportViewState.None)
    val importViewState = _importViewState.asStateFlow()
    private val _imagesState =
        MutableStateFlow<List<ImageModel>>(emptyList())
    val imagesState = _imagesState.asStateFlow()

    val glassesConnectState = bluetoothMediator.connectState

    val saveProgress = mediaSaveHelper.saveProgress

    init {
        deviceManager.currentDevice
            .filterNotNull()
            .onEach { device ->
                Timber.i("Connect to glasses: $device")
                // Sits before distinctUntilChanged, so the database record is checked on every
                // device emission, even when the address and type are unchanged.
                initGlassesData(device)
            }
            .distinctUntilChanged { old, new -> old.address == new.address && old.type == new.type }
            .onEach { device ->
                transferTask?.cleanup()
                // A new task is built only when the address or type differs from the previous
                // device; the old task is cleaned up first so two tasks never observe at once.
                transferTask = taskFactory.createTask(device)
                Timber.i("Current transfer task: $transferTask")
            }
            .flatMapLatest {
                // flatMapLatest drops the previous task's count stream, and onStart makes the new
                // task begin observing only once its count is collected.
                transferTask!!.pendingCount.onStart {
                    transferTask!!.startObserve()
                }
            }.onEach { count ->
                Timber.i("pending media count: $count")
                _pendingCount.value = count
                // A zero count resets to the idle state that matches the task's capability: None
                // when it supports the new flow, otherwise StartForLegacy.
                if (count == 0) {
                    if (supportsNew) {
                        _importViewState.value = ImportViewState.None
                    } else {
                        _importViewState.value = ImportViewState.StartForLegacy
                    }
                } else if (_importViewState.value is ImportViewState.None ||
                    _importViewState.value is ImportViewState.HasPendingItems ||
                    _importViewState.value is ImportViewState.StartForLegacy
                ) {
                    _importViewState.value =
                        ImportViewState.HasPendingItems(
                            count,
                        )
                }
            }.launchIn(repoScope)
        // Each device name switches to a fresh database query, and the previous name's query is
        // cancelled by flatMapLatest.
        PairingManager.deviceNameReadOnly
            .flatMapLatest { deviceName ->
                photoAlgoDao.observePhotosWithAlgoByUserId(deviceName as String).map { photos ->
                    photos.distinctBy {
                        // Rows sharing remote device id, MIME type and display name collapse to
                        // the first one, so a photo joined to several algorithm rows is listed
                        // once.
                        Triple(
                            it.photo.remoteDeviceId,
                            it.photo.mimeType,
                            it.photo.displayName,
                        )
                    }
                }
            }.onEach { photosWithAlgo ->
                Timber.i("photo algo: $photosWithAlgo")
                _imagesState.value =
                    photosWithAlgo.map { photoAlgoItem ->
                        val (photo, algoId, _) = photoAlgoItem
                        val item = photo.toMediaItem()
                        // Reads the file's metadata for every video on every database emission,
                        // before the model is built.
                        if (item.isVideo) setVideoDuration(item)

                        ImageModel(
                            item.filePath,
                            item.mimeType,
                            item.favoriteState == 1,
                            item.dateTaken,
                            if (algoId != null) 1 else 0,
                            item,
                        )
                    }
            }.launchIn(repoScope)
    }

    /**
     * False while no transfer task exists, so the legacy start state is chosen before a device
     * connects.
     */
    private val supportsNew: Boolean
        get() = transferTask?.supportsNew?.value ?: false

    /**
     * Returns the duration reported by MediaMetadataRetriever, which is in milliseconds; a missing
     * key, an unreadable file or a non-numeric value all give 0, and the retriever is released in
     * every case.
     */
    private fun getVideoDuration(filePath: String): Int {
        val retriever = MediaMetadataRetriever()
        var duration = 0
        try {
            retriever.setDataSource(filePath)
            val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            if (durationStr != null) {
                duration = durationStr.toInt()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            retriever.release()
        }
        return duration
    }

    /**
     * Finds the record by address first, then by serial number when the serial number is not
     * blank; a new record stores the serial number, or the address if the serial number is blank.
     */
    private fun initGlassesData(device: Device) {
        repoScope.launch {
            var existedGlasses = glassesDao.getBySN(device.address)
            Timber.i("Upglassesr $existedGlasses")
            if (existedGlasses == null && !device.sn.isBlank()) {
                existedGlasses = glassesDao.getBySN(device.sn)
            }
            if (existedGlasses == null) {
                glassesDao.insert(
                    Glasses(
                        null,
                        if (device.sn.isBlank()) device.address else device.sn,
                        0L,
                        0,
                        0,
                        "null_${device.sn}",
                        device.type.value,
                        device.cu,
                    ),
                )
            } else {
                if (device.type.value != existedGlasses.deviceType) {
                    Timber.i("Update device type for ${existedGlasses.sn}")
                    // The copy is reassigned so the later CU update starts from the corrected type
                    // and does not write the old type back.
                    existedGlasses = existedGlasses.copy(deviceType = device.type.value)
                    glassesDao.update(existedGlasses)
                }
                if (device.cu != existedGlasses.deviceCu) {
                    Timber.i("Update device type for ${device.cu}")
                    glassesDao.update(existedGlasses.copy(deviceCu = device.cu))
                }
            }
        }
    }

    // 距离给定时间是否已超过 300 秒
    private fun isOverTime(time: Long): Boolean = (System.currentTimeMillis() - time) / 1000 > 300L

    private fun setVideoDuration(item: MediaItem) {
        val duration = getVideoDuration(item.filePath)
        // 将时长设置到 MediaItem 中
        item.duration = duration
    }

    fun retry() {
        import()
    }

    /**
     * Shares the monitor with stopSync so starting and stopping cannot interleave. A pending
     * transfer error code is reported before the new attempt, and the previous state mirror and
     * transfer are cancelled before the same task is reused.
     */
    @Synchronized
    fun import() {
        GalleryTrackUtils.popTransferErrorCode(storage)?.let {
            GalleryTrackUtils.report(appAnalytics, storage, GalleryTrackUtils.getEnumByCode(it))
        }
        jobImport?.cancel()
        transferTask?.cancel()
        if (transferTask == null) {
            Timber.i("Can not import cause `transferTask` is null")
            return
        }
        transferTask!!.apply {
            transferTask = this
            TransferTaskManager.add(this)
            // The task starts from the count the repository already knows instead of waiting for a
            // fresh report.
            setCount(_pendingCount.value)
            jobImport =
                importViewState.onEach {
                    Timber.d("view state from task: $it")
                    // The task's states are copied through, except None, which becomes
                    // StartForLegacy when the task lacks the new flow, matching the idle rule used
                    // elsewhere.
                    _importViewState.value =
                        if (it == ImportViewState.None) {
                            if (this@GalleryRepository.supportsNew) ImportViewState.None else ImportViewState.StartForLegacy
                        } else {
                            it
                        }
                }.launchIn(repoScope)
        }
    }

    @Synchronized
    fun stopSync() {
        Timber.i(
            "stopSync() --> ${transferTask?.id}",
        )
        // Reported as a user stop on every call, whatever the current state.
        GalleryTrackUtils.report(appAnalytics, storage, GalleryTrackUtils.ResultCode.ERROR_USER_STOP_30011)
        transferTask?.cancel()
        // Importing keeps its progress inside ImportAbort; Connecting and Waiting fall back to
        // pending or idle; every other state stays as it is.
        when (val viewState = _importViewState.value) {
            is ImportViewState.Importing -> {
                _importViewState.value = ImportViewState.ImportAbort(viewState.progress)
            }

            is ImportViewState.Connecting,
            is ImportViewState.Waiting,
            -> {
                _importViewState.value =
                    if (_pendingCount.value > 0) {
                        ImportViewState.HasPendingItems(_pendingCount.value)
                    } else {
                        if (supportsNew) ImportViewState.None else ImportViewState.StartForLegacy
                    }
            }

            else -> {
            }
        }
    }

    private var isImport: Boolean = false

    // 查询底层是否有媒体更新
    fun checkRemoteUpdates(isImport: Boolean) {
        Timber.i("checkRemoteUpdates:$isImport,transferTask:$transferTask")
        // The flag is read when the task signals pending media are ready and is cleared before
        // importing, so one request starts at most one import.
        this.isImport = isImport
        transferTask?.checkRemoteUpdates()
        transferTask?.setOnPendingMediasReady {
            Timber.i("checkRemoteUpdates onPendingMediasReady")
            if (this.isImport) {
                this.isImport = false
                import()
            }
        }
    }

    // 获取底层媒体数量
    fun getRemoteCount() {
        transferTask?.getRemoteCount()
    }

    private var jobImport: Job? = null

    /**
     * Sets whatever state is passed, not only Connecting.
     */
    fun changeViewStateToConnecting(importViewState: ImportViewState) {
        _importViewState.value = importViewState
    }

    fun saveMediaItems(images: List<ImageModel>) {
        Timber.i("saveMediaItems() --> ${images.size}")
        MediaSaveHelper.saveMediaItems(images)
    }

    /**
     * The models are reduced to a set of their media items before sharing.
     */
    fun shareMediaItems(images: Set<ImageModel>) {
        ShareUtils.shareMediaItems(
            app,
            images.map { it.mediaItem }.toHashSet(),
        )
    }

    fun favorite(images: List<ImageModel>) {
        repoScope.launch(Dispatchers.Main) {
            // Only items not yet favorited are changed; their media items are modified in place
            // before being converted to database rows, and the toast shows even if nothing
            // changed.
            val photos = images.filter { !it.isFavorite }.map { it.mediaItem.apply { isLocalFavorite = true } }
            photosDao.update(photos.map { it.toPhoto() })
            ToastUtils.showToast(
                app,
                app.getString(R.string.toast_favorite_success),
                DrawableUtils.getDrawable(app, R.drawable.ic_toast_success)
            )
        }
    }

    fun cancelFavorite(images: List<ImageModel>) {
        repoScope.launch(Dispatchers.Main) {
            // Mirrors favorite: only favorited items are cleared, and the toast shows regardless.
            val photos = images.filter { it.isFavorite }.map { it.mediaItem.apply { isLocalFavorite = false } }
            photosDao.update(photos.map { it.toPhoto() })
            ToastUtils.showToast(
                app,
                app.getString(R.string.toast_cancel_favorite_success),
                DrawableUtils.getDrawable(app, R.drawable.ic_toast_success)
            )
        }
    }

    fun delete(images: List<ImageModel>) {
        repoScope.launch(Dispatchers.IO) {
            // Database rows are removed before the files, so the list drops the items even if a
            // file cannot be deleted.
            val photos = images.map { it.mediaItem.toPhoto(false) }
            photosDao.delete(photos)
            images.forEach { model ->
                val file = File(model.mediaItem.filePath)
                if (file.exists()) {
                    val result = file.delete()
                    Timber.i("deleted ${model.mediaItem.displayName} success: $result")
                } else {
                    Timber.w("$file not exists")
                }
                if (model.mediaItem.hasHCFile()) {
                    // The companion file is looked up in the same directory as the main file,
                    // under the item's hc display name.
                    val hcFile = File(file.parentFile, model.mediaItem.hcDisplayName.orEmpty())
                    if (hcFile.exists()) {
                        val result = hcFile.delete()
                        Timber.i("deleted hc file(${hcFile.path}) success: $result")
                    }
                }
            }
            withContext(Dispatchers.Main) {
                ToastUtils.showToast(
                    app,
                    app.getString(R.string.toast_delete_placeholder, images.size.toString()),
                    DrawableUtils.getDrawable(app, R.drawable.ic_toast_success)
                )
            }
        }
    }

    fun resetImportViewState() {
        // Only abort and error states are reset, by priority: pending items, then None when the
        // new flow is supported, then StartForLegacy; for example, 2 pending after an abort gives
        // HasPendingItems(2).
        if (_importViewState.value is ImportViewState.ImportAbort || _importViewState.value is ImportViewState.ImportError) {
            val viewState =
                when {
                    _pendingCount.value > 0 -> ImportViewState.HasPendingItems(_pendingCount.value)
                    supportsNew -> ImportViewState.None
                    else -> ImportViewState.StartForLegacy
                }
            _importViewState.value = viewState
        }
        // The task's own view state is reset even when the repository state was left unchanged.
        transferTask?.resetViewState()
    }
}
