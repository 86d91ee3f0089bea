/*
 * Syncs media files from connected glasses to the phone. startObserve listens for BLE replies that
 * carry the remote file list and the file count, and uses them to fill pendingMedias and
 * mediaCount and to refresh the import view state; only these observers handle the replies to
 * checkRemoteUpdates and getRemoteCount. execute transfers the pending files one at a time through
 * a fresh NewFileTransferManager and turns each final FileTransferState into progress counts. Each
 * successful local path goes to a DecompressPipeline, whose results the init block parses into
 * Photo and sometimes PhotoAlgo rows before it sends a BLE delete for the remote file.
 * successMedias is shared by the transfer flow and the clear and cleanup paths, and is subtracted
 * from pendingMedias before and after every run.
 */
package cn.taltenex.mercury.gallery.x3.transfertask

import G7.c_2
import com.blankj.utilcode.util.GsonUtils
import app.analytics.AppAnalytics
import android.content.ContentResolver
import android.database.Cursor
import android.provider.MediaStore
import androidx.annotation.Keep
import androidx.core.content.FileProvider
import cn.taltenex.mercury.common.pipeline.Payload
import cn.taltenex.mercury.connectivity.device.DeviceManager
import cn.taltenex.mercury.gallery.database.room.Photo
import cn.taltenex.mercury.gallery.database.room.PhotoAlgo
import cn.taltenex.mercury.gallery.database.room.dao.GlassesDao
import cn.taltenex.mercury.gallery.database.room.dao.PhotoAlgoDao
import cn.taltenex.mercury.gallery.database.room.dao.PhotosDao
import cn.taltenex.mercury.gallery.process.track.GalleryTrackUtils
import cn.taltenex.mercury.gallery.transfer.FileTransferManager
import cn.taltenex.mercury.gallery.transfer.FileTransferState
import cn.taltenex.mercury.gallery.transfer.FileTransferTask
import cn.taltenex.mercury.gallery.transfer.FileTransferFlow
import cn.taltenex.mercury.gallery.x3.transfertask.transfer.FileTransferParam
import cn.taltenex.mercury.gallery.x3.transfertask.transfer.TaskType
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.onStart
import cn.taltenex.mercury.gallery.transfer.TransferSessionManager
import cn.taltenex.mercury.gallery.transfer.task.TransferTask
import cn.taltenex.mercury.gallery.utils.ShareUtils
import cn.taltenex.mercury.gallery.utils.TimeUtils
import cn.taltenex.mercury.gallery.watermarkusecase.data.FileNameTransfer
import cn.taltenex.mercury.gallery.watermarkusecase.data.FileOperate
import cn.taltenex.mercury.gallery.x3.BluetoothMediator
import cn.taltenex.mercury.gallery.x3.GalleryViewModel
import cn.taltenex.mercury.gallery.x3.GalleryViewModel.ImportViewState
import cn.taltenex.mercury.gallery.x3.transfertask.compress.DecompressPipeline
import cn.taltenex.mercury.gallery.x3.transfertask.transfer.NewFileTransferManager
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.taltenex.analytics.AnalyticsEvent
import com.taltenex.analytics.AnalyticsTrace
import app.dialog4.ServiceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.connectivity3.PairingManager as AppModuleHandle
import analytics3.AnalyticsReporter
import app.storage.Storage
import java.io.File
import java.nio.file.Files
import java.nio.file.attribute.BasicFileAttributes
import java.util.Collections

/**
 * All observers and transfers are launched in the injected scope, so cancelling that scope stops
 * every flow this class starts.
 */
class MarsGallerySyncTask(
    internal val gson: Gson,
    private val appModuleHandle: AppModuleHandle,
    private val photosDao: PhotosDao,
    private val glassesDao: GlassesDao,
    private val photoAlgoDao: PhotoAlgoDao,
    private val deviceManager: DeviceManager,
    internal val scope: CoroutineScope,
    internal val bluetoothMediator: BluetoothMediator
) : GalleryTransferTask() {

    companion object {
        const val BLE_CMD_GET_REMOTE_FILES = "get_remote_files"
        const val BLE_CMD_DELETE_REMOTE_FILES = "delete_remote_files"
        const val BLE_CMD_GET_FILES_COUNT = "get_files_count"

        const val FILE_EXTENSION_JPG = "jpg"
        const val FILE_EXTENSION_HEIC = "heic"
        const val FILE_EXTENSION_YUV = "nv21"
        const val FILE_EXTENSION_JPEG = "jpeg"
        const val FILE_EXTENSION_MP4 = "mp4"
        const val FILE_INFO_JSON = "info.json"

        /**
         * Resolved once per process in the companion init; when the external files dir is
         * unavailable this is null, and the string templates below then embed the text null.
         */
        private val externalFilesDirPath: String?
        private val LOCAL_FOLDER_PATH: String
        val PATH_DUMP_DIRECTORY: String
        private const val LOCAL_CAMERA_PREFIX = "DCIM_"
        private const val LOCAL_CAMERA = "camera"


        init {
            externalFilesDirPath =
                c_2.j().getExternalFilesDir(null)?.absolutePath
            LOCAL_FOLDER_PATH =
                "${externalFilesDirPath}${File.separator}$LOCAL_CAMERA_PREFIX"
            PATH_DUMP_DIRECTORY = "${externalFilesDirPath}${File.separator}marsdump"
        }

        /**
         * Builds the local camera path for a glasses id; for example, user 3 and "IMG_1.jpg" give
         * "<externalFilesDir>/DCIM_3/camera/IMG_1.jpg".
         */
        fun buildPathByFileName(user: Int, fileName: String): String =
            "${LOCAL_FOLDER_PATH}${user}${File.separator}$LOCAL_CAMERA${File.separator}$fileName"
    }

    @Keep
    data class MediaCount(var count: Int)

    /**
     * Lazy, but the init block below reads it, so it is created during construction anyway.
     */
    private val decompressPipeline: DecompressPipeline by lazy { DecompressPipeline() }

    /**
     * Replaced wholesale each time a remote file list arrives; execute and the clear paths remove
     * from it the items found in successMedias.
     */
    private val pendingMedias: MutableStateFlow<List<PendingMedia>> = MutableStateFlow(emptyList())
    /**
     * Exposed through getPendingCount and set from whichever arrives last: the size of a file list
     * or a get_files_count reply.
     */
    private var mediaCount: MutableStateFlow<Int> = MutableStateFlow(0)
    /**
     * Synchronized because the transfer flow adds to it while onClear, cleanup, execute and the
     * list observer clear it.
     */
    internal val successMedias: MutableSet<PendingMedia> = Collections.synchronizedSet(mutableSetOf())

    /**
     * Both fields come from the same application component cast to ServiceProvider; they are used
     * only to report a fully successful transfer.
     */
    internal val storage: Storage = (app.misc.AppComponentProvider.resolveComponent(c_2.j()) as ServiceProvider).bluetoothMediatorProvider
    internal val appAnalytics: AppAnalytics = (app.misc.AppComponentProvider.resolveComponent(c_2.j()) as ServiceProvider).noteTransferRepositoryProvider

    init {
        // Every decompressed file pair (remote path, output directory) is parsed and imported
        decompressPipeline.receive().receiveAsFlow()
            .onEach { (remotePath, localPath) ->
                zf.d_2.a.a("文件解压完成: $localPath")
                // isMixed is true only when the output holds info.json, so only those results can
                // create a PhotoAlgo row.
                parseDecompressFiles(remotePath to localPath) { info, mediaFile, isMixed ->
                    scope.launch {
                        val glassesId = getCurrentGlassesId()
                        // The display name joins the output directory name and the media file
                        // name; for example, directory "IMG_1" and file "IMG_1.heic" give
                        // "IMG_1/IMG_1.heic".
                        val photoId = insertPhoto(glassesId, info, File(localPath).name, mediaFile.name)
                        if (isMixed && videoAlgoEnable(info.mimeType)) {
                            insertPhotoAlgo(photoId.toInt(), File(localPath).name)
                        }
                        // The remote delete is sent only after the database inserts, and once for
                        // each media file that was handed to the callback.
                        deleteRemoteFile(remotePath)
                    }
                }
            }
            .launchIn(scope)
    }

    override fun getPendingCount(): StateFlow<Int> = mediaCount
    /**
     * Started in execute and ended in its onCompletion, which gives the duration reported in the
     * end event.
     */
    private val analyticsTrace = AnalyticsTrace()

    /**
     * Set for each file as its transfer starts and cleared when that file completes or fails, so a
     * non-null value after a run means the run stopped partway through that file.
     */
    @Volatile
    internal var currentFileTask: FileTransferTask? = null

    private var fileTransferJob: Job? = null
    private var observeRemoteFilesJob: Job? = null
    private var observeFilesCountJob: Job? = null

    /**
     * Replaced on every execute; onCompletion compares it by identity with its own manager to
     * learn whether a newer run has taken over.
     */
    internal var transferManager: NewFileTransferManager? = null
    internal var startTime: Long = 0L
    internal var fileSize: Long = 0L

    /**
     * Unlike cleanup, this cancels the in-flight transfer manager but leaves the BLE observers
     * running.
     */
    override fun onClear() {
        zf.d_2.a.a("onClear()")
        transferManager?.cancel("MarsGallerySyncTask onClear")
        pendingMedias.value = pendingMedias.value - successMedias
        successMedias.clear()
        fileTransferJob?.cancel()
        super.onClear()
    }

    /**
     * Stops the observers and the transfer job but does not cancel transferManager; the successful
     * items are pruned first so a later run does not repeat them.
     */
    override fun cleanup() {
        zf.d_2.a.a("cleanup()")
        pendingMedias.value = pendingMedias.value - successMedias
        successMedias.clear()
        observeRemoteFilesJob?.cancel()
        observeFilesCountJob?.cancel()
        fileTransferJob?.cancel()
    }

    /**
     * Snapshot taken at the start of execute, so the end event compares against the counts at
     * start and not against later list updates.
     */
    private var photoTotalCount = 0
    private var videoTotalCount = 0

    override fun execute() {
        zf.d_2.a.a("execute()")
        // Cancelling the previous job still runs that job's onCompletion, which reports and
        // finishes the earlier run.
        fileTransferJob?.cancel()
        pendingMedias.value = pendingMedias.value - successMedias
        successMedias.clear()
        // Counted after pruning, so a retry covers only the files that have not yet succeeded.
        val totalCount = pendingMedias.value.size
        zf.d_2.a.a("ready to import:\n${pendingMedias.value.map { it.path }}")
        val (photoCount, videoCount) = countMediaTypes(pendingMedias.value)
        photoTotalCount = photoCount
        videoTotalCount = videoCount
        logTransferEvent(
            "start", transferPhotoNumber = photoTotalCount, transferVideoNumber = videoTotalCount
        )

        analyticsTrace.start()
        var success = 0
        var failure = 0
        var current = 0
        updateViewState(
            GalleryViewModel.ImportViewState.Importing(
                GalleryViewModel.ImportViewState.ProgressModel(current, totalCount, success, failure)
            )
        )

        var currentMedia: PendingMedia? = null
        var runFileTask: FileTransferTask? = null
        // Kept in a local val so this run's onCompletion can tell its own manager apart from one
        // created by a later execute.
        val manager = NewFileTransferManager(FileNameTransfer(), FileOperate())
        transferManager = manager
        // map suspends on last() until each file's state flow completes, so files are transferred
        // strictly one after another in path order.
        fileTransferJob = pendingMedias.value
            .sortedBy { it.path }
            .asFlow()
            .map { media ->
                currentMedia = media
                val glassesId = getCurrentGlassesId()
                val task = FileTransferTask(media.path, createLocalPath(glassesId, media.path))
                currentFileTask = task
                runFileTask = task
                startTime = System.currentTimeMillis()
                // The transfer is started in onStart, after collection of the state flow has
                // begun, so no state emitted by this transfer is missed; last() yields the final
                // state.
                FileTransferFlow.observe(task.remotePath).onStart { transferManager?.transfer(FileTransferParam(task.remotePath, task.localPath, TaskType.GALLERY)) }.last()
            }
            .onEach { state ->
                current++
                if (state is FileTransferState.Error) {
                    // Despite its parameter names, the callee builds its progress as (current,
                    // total, success, failure), the same order as the initial Importing state.
                    failure++
                    onSingleFileTransferError(state, current, totalCount, success, failure)
                } else {
                    success++
                    currentMedia?.let { successMedias.add(it) }
                    // Arguments map to progress as current, totalCount, success and failure; the
                    // completed callback reorders its parameter names to build that same order.
                    onSingleFileTransferCompleted(
                        success,
                        current,
                        totalCount,
                        failure,
                        currentMedia?.path.orEmpty(),
                        currentFileTask?.localPath
                    )
                }
            }
            .onCompletion {
                val duration = analyticsTrace.end()
                pendingMedias.value = pendingMedias.value - successMedias
                zf.d_2.a.a("execute() - onCompletion\npending:${pendingMedias.value.map { it.path }}")
                val (pendingPhotoCount, pendingVideoCount) = countMediaTypes(pendingMedias.value)
                val endReason: String
                // For example, 5 files with 4 successes end in ImportAbort if an abort is already
                // shown and in ImportError otherwise; an empty list gives 0 == 0 and is reported
                // as completed.
                if (success != totalCount) {
                    if (viewState.value is ImportViewState.ImportAbort) {
                        val progress = ImportViewState.ProgressModel(current, totalCount, success, failure)
                        updateViewState(ImportViewState.ImportAbort(progress))
                        endReason = "click_finished"
                    } else {
                        val progress = ImportViewState.ProgressModel(current, totalCount, success, failure)
                        updateViewState(ImportViewState.ImportError(progress))
                        endReason = "error_other"
                    }
                } else {
                    GalleryTrackUtils.reportTransferSuccess(appAnalytics, storage)
                    updateViewState(ImportViewState.ImportCompleted(totalCount))
                    try {
                        // Keeps the completed state on screen for 5 seconds; if the job is
                        // cancelled during the wait, the catch lets the end event still be logged.
                        delay(5000L)
                        updateViewState(ImportViewState.None)
                    } catch (e: CancellationException) {
                        zf.d_2.a.a("execute() - completed state wait cancelled")
                    }
                    endReason = "task_finished"
                }
                // The transferred counts are the start totals minus those still pending; for
                // example, 6 photos at start with 2 still pending report 4 transferred.
                logTransferEvent(
                    "end",
                    duration,
                    photoTotalCount,
                    photoTotalCount - pendingPhotoCount,
                    videoTotalCount,
                    videoTotalCount - pendingVideoCount,
                    endReason
                )
                // A newer execute has replaced transferManager: its run completes the task.
                if (transferManager === manager) onComplete()
                // This run's manager is always cancelled, even when a newer run now owns
                // transferManager.
                manager.cancel("onComplete")
                // Only when the unfinished task is this run's own is its partial "<localPath>.tmp"
                // removed; for example, ".../camera/IMG_1.jpg" leads to deleting
                // ".../camera/IMG_1.jpg.tmp".
                if (currentFileTask != null && currentFileTask === runFileTask) {
                    zf.d_2.a.a("onCompletion - currentFileTask is not null, need to delete tmp file")
                    val deleted = File("${currentFileTask!!.localPath}.tmp").deleteRecursively()
                    zf.d_2.a.a("delete ${currentFileTask!!.localPath}.tmp success: $deleted")
                }
            }
            .launchIn(scope)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun startObserve() {
        observeRemoteFilesJob?.cancel()
        // flatMapLatest resubscribes to BLE payloads on every connection state emission and drops
        // the previous subscription, so only the newest connection is observed.
        observeRemoteFilesJob = bluetoothMediator.connectState
            .flatMapLatest { bluetoothMediator.observeBlePayload() }
            .filter { it.cmd == BLE_CMD_GET_REMOTE_FILES }
            .map { payload ->
                gson.fromJson<List<PendingMedia>>(
                    payload.data,
                    object : TypeToken<List<PendingMedia>>() {}.type
                )
            }
            .onEach { files ->
                if (files.firstOrNull()?.type == null) {
                    TransferSessionManager.isSupportAp(false)
                } else {
                    TransferSessionManager.isSupportAp(true)
                }
                zf.d_2.a.a("file list: $files")
                // A fresh list invalidates the earlier successes, so successMedias is cleared
                // together with the replacement.
                pendingMedias.value = files.toMutableList()
                mediaCount.value = files.size
                successMedias.clear()
                onPendingMediasReady?.invoke()
                refreshUiStateOnFilesUpdate()
            }
            .launchIn(scope)
        observeFilesCountJob?.cancel()
        // Updates only the count; the pending list itself changes only when a get_remote_files
        // reply arrives.
        observeFilesCountJob = bluetoothMediator.connectState
            .flatMapLatest { bluetoothMediator.observeBlePayload() }
            .filter { it.cmd == BLE_CMD_GET_FILES_COUNT }
            .onEach { payload ->
                val count = GsonUtils.fromJson(payload.data, MediaCount::class.java)
                zf.d_2.a.f("checkRemoteUpdates get_files_count:${count.count}, curViewState:${viewState.value}")
                mediaCount.value = count.count
                refreshUiStateOnFilesUpdate()
            }
            .launchIn(scope)
    }

    override fun checkRemoteUpdates() {
        zf.d_2.a.f("checkRemoteUpdates")
        // The reply is handled by the get_remote_files observer started in startObserve.
        bluetoothMediator.pushBlePayload(Payload(BLE_CMD_GET_REMOTE_FILES))
    }

    /**
     * Parameter roles follow the caller: importedMARSFiles is the success count,
     * importedPhotoCount the current index, totalPhotoCount the total and totalVideoCount the
     * failure count.
     */
    internal suspend fun onSingleFileTransferCompleted(
        importedMARSFiles: Int,
        importedPhotoCount: Int,
        totalPhotoCount: Int,
        totalVideoCount: Int,
        remotePath: String,
        localPhotoPath: String?
    ) {
        zf.d_2.a.a("onSingleFileTransferCompleted: $remotePath")
        updateViewState(
            GalleryViewModel.ImportViewState.Importing(
                GalleryViewModel.ImportViewState.ProgressModel(
                    importedPhotoCount,
                    totalPhotoCount,
                    importedMARSFiles,
                    totalVideoCount
                )
            )
        )
        trackTransferSpeed(remotePath)
        fileSize = 0L
        FileTransferManager.removeTask(remotePath)
        zf.d_2.a.a("decompress file start,localPath:$localPhotoPath")
        // The pipeline gets the remote path together with the local file path; its results come
        // back through the collector in init.
        localPhotoPath?.let { decompressPipeline.send(remotePath to localPhotoPath) }

        // Clearing this tells execute's onCompletion that no partial file remains to delete.
        currentFileTask = null
    }

    internal fun onSingleFileTransferError(
        it: FileTransferState.Error,
        importedMARSFiles: Int,
        importedPhotoCount: Int,
        totalPhotoCount: Int,
        totalVideoCount: Int
    ) {
        zf.d_2.a.b("file transfer error: ${it.path}")
        fileSize = 0L
        updateViewState(
            GalleryViewModel.ImportViewState.Importing(
                GalleryViewModel.ImportViewState.ProgressModel(
                    importedMARSFiles,
                    importedPhotoCount,
                    totalPhotoCount,
                    totalVideoCount
                )
            )
        )
        FileTransferManager.removeTask(it.path)
        currentFileTask = null
    }

    /**
     * With info.json, one raw file that matches its mimeType is passed on with isMixed true;
     * without it, every jpeg-family file and then every mp4 file is passed on with isMixed false.
     */
    private fun parseDecompressFiles(
        result: Pair<String, String>,
        processMedia: (info: MediaInfo, file: File, isMixed: Boolean) -> Unit
    ) {
        zf.d_2.a.a("decompress file result: $result")
        val list: List<File>
        val outputDirectory = File(result.second)
        if (!outputDirectory.exists() || !outputDirectory.isDirectory) {
            zf.d_2.a.b("${outputDirectory.path} does not exists or is not directory")
        }
        // A missing directory makes listFiles return null, which becomes an empty list here, so
        // neither branch finds anything to process.
        list = outputDirectory.listFiles().orEmpty().asList()

        // 1. extract `info.json` file
        val infoJsonFile = list.find { it.name == FILE_INFO_JSON }
        if (infoJsonFile != null) {
            val json = infoJsonFile.inputStream().reader().use { it.readText() }
            try {
                val infoJson: MediaInfo? = gson.fromJson(json, MediaInfo::class.java)
                // 2. fetch specific media file
                val handled = infoJson?.let { info ->
                    getFirstRawMediaFile(outputDirectory, info.mimeType)?.let { mediaFile ->
                        processMedia(info, mediaFile, true)
                    }
                }
                // handled is null when info.json parses to null, when its mimeType is not
                // image/jpeg or video/mp4, or when no file with a matching extension exists.
                if (handled == null) {
                    zf.d_2.a.a("infoJson 解析异常: $json")
                }
            } catch (e: Exception) {
                // Parse errors are logged here; exceptions thrown inside the coroutines launched
                // by processMedia do not reach this catch.
                zf.d_2.a.d(e, "info.json 解析异常: $json")
            }
        } else {
            zf.d_2.a.m("No $FILE_INFO_JSON file found from ${outputDirectory.absolutePath}")

            processMediaFiles(
                outputDirectory,
                "image/jpeg",
                processMedia
            )
            processMediaFiles(
                outputDirectory,
                "video/mp4",
                processMedia
            )
        }
    }


    /**
     * find returns the first file in listFiles order that has any accepted extension, so heic is
     * not preferred over jpg; the jpeg extension is not accepted here.
     */
    private fun getFirstRawMediaFile(directory: File, mimeType: String): File? {
        val validExtensions =
            mapOf(
                "image/jpeg" to listOf(FILE_EXTENSION_HEIC, FILE_EXTENSION_JPG),
                "video/mp4" to listOf(FILE_EXTENSION_MP4)
            )[mimeType] ?: return null

        return directory.listFiles()?.find { file ->
            validExtensions.any { ext ->
                file.extension.equals(ext, ignoreCase = true)
            }
        } ?: run {
            zf.d_2.a.m("No ${validExtensions.joinToString("/")} file found in ${directory.absolutePath}")
            null
        }
    }

    /**
     * Unlike getFirstRawMediaFile, this accepts the jpeg extension and returns every match.
     */
    private fun getAllRawMediaFiles(directory: File, mimeType: String): List<File> {
        val validExtensions =
            mapOf(
                "image/jpeg" to listOf(FILE_EXTENSION_HEIC, FILE_EXTENSION_JPG, FILE_EXTENSION_JPEG),
                "video/mp4" to listOf(FILE_EXTENSION_MP4)
            )[mimeType] ?: return emptyList()

        val files = directory.listFiles()?.filter { file ->
            validExtensions.any { ext ->
                file.extension.equals(ext, ignoreCase = true)
            }
        } ?: return emptyList()

        if (files.isEmpty()) {
            zf.d_2.a.m("No ${validExtensions.joinToString("/")} files found in ${directory.absolutePath}")
        }
        return files
    }

    private fun processMediaFiles(
        directory: File,
        s: String,
        processMedia: (MediaInfo, File, Boolean) -> Unit
    ) {
        // Names containing "_MIX" take their timestamp from metadata with fallbacks; all other
        // files use the file system creation time.
        getAllRawMediaFiles(directory, s).forEach { mediaFile: File ->
            val timeStamp =
                if (mediaFile.nameWithoutExtension.contains("_MIX")) {
                    getFileTimestampFromMetaData(mediaFile)
                } else {
                    Files.readAttributes(mediaFile.toPath(), BasicFileAttributes::class.java)
                        .creationTime().toMillis()
                }
            val mediaInfo = MediaInfo(
                timestamp = timeStamp,
                mimeType = s
            )
            processMedia(mediaInfo, mediaFile, false)
        }
    }

    /**
     * Only the last path segment is kept; for example, user 2 and "/DCIM/IMG_1.jpg" give
     * ".../DCIM_2/camera/IMG_1.jpg".
     */
    internal fun createLocalPath(user: Int, mediaFile: String) =
        buildPathByFileName(user, mediaFile.substringAfterLast(File.separator))

    /**
     * Returns the row id from the DAO; the current device name is read and cast to String for the
     * insert.
     */
    internal suspend fun insertPhoto(
        user: Int,
        mediaInfo: MediaInfo,
        dirName: String,
        mediaFile: String
    ): Long {
        val timeStamp = mediaInfo.timestamp
        val mimeType = mediaInfo.mimeType
        val mediaPath = "${dirName}${File.separator}${mediaFile}"
        val newPhoto = Photo(
            remoteDeviceId = user, remoteId = -1, createdTime = timeStamp, mimeType = mimeType, displayName = mediaPath,
            syncState = 1
        )
        val photoId = photosDao.insertPhotoWithUser(newPhoto, AppModuleHandle.deviceNameReadOnly.value as String)
        return photoId

    }

    /**
     * rawPath receives the output directory name passed by the init collector.
     */
    internal suspend fun insertPhotoAlgo(photoId: Int, removeWatermarkPath: String) {
        photoAlgoDao.insert(
            PhotoAlgo(
                photoId = photoId, rawPath = removeWatermarkPath, startTime = System.currentTimeMillis()
            )
        )
    }

    /**
     * Picks the idle state: pending items when the count is positive, otherwise None or
     * StartForLegacy depending on supportsNew.
     */
    private fun updateViewState() {
        zf.d_2.a.f("updateViewState:${pendingCount.value}, curState:${viewState.value}}")
        updateViewState(
            when {
                pendingCount.value > 0 -> ImportViewState.HasPendingItems(pendingCount.value)
                supportsNew.value -> ImportViewState.None
                else -> ImportViewState.StartForLegacy
            }
        )
    }

    /**
     * Late progress updates are dropped once Abort or Error is shown; an ImportError becomes
     * ImportAbort while the task is Aborted or Idle, which needs a non-null progress, and execute
     * always supplies one.
     */
    private fun updateViewState(state: ImportViewState) {
        if (state is ImportViewState.Importing
            && (viewState.value is ImportViewState.ImportAbort
                    || viewState.value is ImportViewState.ImportError)
        ) {
            zf.d_2.a.a("Do not update importing-state anymore because currently is in Abort or Error state")
            return
        }
        zf.d_2.a.a("task state: ${taskStateFlow.value}")
        if (state is ImportViewState.ImportError
            && (taskStateFlow.value is TransferTask.State.Aborted
                    || taskStateFlow.value is TransferTask.State.Idle)
        ) {
            viewState.value = ImportViewState.ImportAbort(state.progress!!)
        } else {
            zf.d_2.a.f("updateViewState internal state: $state")
            viewState.value = state
        }
    }

    /**
     * Speed is in MB per second; for example, 10485760 bytes in 4 seconds gives 2.5. A zero
     * elapsed time returns early to avoid dividing by zero.
     */
    private fun trackTransferSpeed(remotePath: String) {
        val now = System.currentTimeMillis()
        val costSeconds = (now - startTime) / 1000.0
        if (costSeconds <= 0) return

        val speed = fileSize / 1024.0 / 1024.0 / costSeconds
        zf.d_2.a.a(
            "onFinish($remotePath, $fileSize bytes), cost: %.1f secs, speed: %.2fMB/s",
            costSeconds,
            speed
        )
    }

    /**
     * Only the start of the path is checked, case-insensitively: "IMG_1.jpg" counts as a photo,
     * while "DCIM/IMG_1.jpg" counts as neither.
     */
    private fun countMediaTypes(files: List<PendingMedia>): Pair<Int, Int> {
        var photoCount = 0
        var videoCount = 0

        for (file in files) {
            when {
                file.path.startsWith("IMG_", ignoreCase = true) -> photoCount++
                file.path.startsWith("vid_", ignoreCase = true) -> videoCount++
                else -> continue // 忽略其他类型文件
            }
        }

        return photoCount to videoCount
    }

    /**
     * Tries three sources in order, each only while the timestamp is still 0: DATE_TAKEN queried
     * through this app's gallery FileProvider URI, then the file name, then the file system
     * creation time.
     */
    private fun getFileTimestampFromMetaData(file: File): Long {
        var timestamp = 0L
        val contentResolver: ContentResolver = c_2.j().contentResolver
        val projection = arrayOf(MediaStore.Images.Media.DATE_TAKEN)

        var cursor: Cursor? = null
        try {
            val uri = FileProvider.getUriForFile(
                c_2.j(),
                c_2.j().packageName + ".gallery.fileprovider",
                file
            )
            cursor = contentResolver.query(
                uri,
                projection,
                null,
                null,
                null
            )
            if (cursor != null && cursor.columnCount > 0 && cursor.moveToFirst()) {
                timestamp =
                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN))
            }
        } catch (e: Exception) {
            // Query failures are logged and fall through to the name and file-time fallbacks.
            zf.d_2.a.c(e)
        } finally {
            // Close the cursor
            cursor?.close()
        }
        if (timestamp == 0L) {
            val fileName = file.nameWithoutExtension
            val parts = fileName.split("_")
            // Only names with exactly four underscore-separated parts are used; the second and
            // third parts are joined as date and time.
            if (parts.size == 4) {
                val date = parts[1]
                val time = parts[2]
                val dateTime = "$date$time"
                timestamp = TimeUtils.INSTANCE.convertToTimestamp(dateTime)
            }
        }

        if (timestamp == 0L) {
            val getTime = Files.readAttributes(file.toPath(), BasicFileAttributes::class.java)
            timestamp = getTime.creationTime().toMillis()
        }
        return timestamp
    }

    /**
     * Leaves every state other than Abort or Error untouched, so an active import is not reset.
     */
    override fun resetViewState() {
        zf.d_2.a.f("resetViewState:${viewState.value}")
        if (viewState.value is ImportViewState.ImportAbort
            || viewState.value is ImportViewState.ImportError
        ) {
            updateViewState()
        }
    }

    @Keep
    data class MediaInfo(
        @SerializedName("media_timestamp")
        val timestamp: Long, // 媒体文件的创建时间戳；
        @SerializedName("mime_type")
        val mimeType: String // 媒体文件的类型；取值为："image/jpeg" 或者 "video/mp4"
    )

    /**
     * Data class equality on path and type is what the subtraction of successMedias from
     * pendingMedias relies on.
     */
    @Keep
    data class PendingMedia(
        val path: String,
        var type: Int? = null
    )

    /**
     * Looks up the glasses row by serial number, then by address, and uses 1 when there is no
     * current device or no row matches.
     */
    internal suspend fun getCurrentGlassesId(): Int {
        val device = deviceManager.currentDevice.value ?: return 1
        return glassesDao.getBySN(device.sn)?.deviceId
            ?: glassesDao.getBySN(device.address)?.deviceId ?: 1
    }

    override fun getRemoteCount() {
        bluetoothMediator.pushBlePayload(Payload(BLE_CMD_GET_FILES_COUNT))
    }

    /**
     * True for every non-mp4 mime type; for mp4 it depends on the ShareUtils flag.
     */
    internal fun videoAlgoEnable(version: String) = (!version.equals("video/mp4")
            || ShareUtils.videoAlgoEnable)

    /**
     * The parameter holds a remote path; it is sent as a one-element JSON array such as
     * ["/a/IMG_1.jpg"].
     */
    internal fun deleteRemoteFile(user: String) {
        zf.d_2.a.f("deleteRemoteFile:$user")
        bluetoothMediator.pushBlePayload(
            Payload(
                cmd = BLE_CMD_DELETE_REMOTE_FILES,
                data = gson.toJson(listOf(user))
            )
        )
    }

    /**
     * A missing or blank glasses type or serial is reported as the text "null"; optional fields
     * are added only when non-null, and transferDuration defaults to 0, so the start event also
     * carries it.
     */
    fun logTransferEvent(
        eventName: String,
        transferDuration: Long? = 0L,
        transferPhotoNumber: Int? = null,
        transferredPhotoNumber: Int? = null,
        transferVideoNumber: Int? = null,
        transferredVideoNumber: Int? = null,
        endReason: String? = null
    ) {
        val glassesType = deviceManager.currentDevice.value?.type?.value
        val deviceSN = deviceManager.currentDevice.value?.sn

        val safeGlassesType = if (glassesType == null || glassesType.isBlank()) "null" else glassesType
        val safeGlassesSN = if (deviceSN == null || deviceSN.isBlank()) "null" else deviceSN

        val fields = mutableMapOf<String, Any>(
            "transferEvent" to eventName,
            "glassesType" to safeGlassesType,
            "glassesSN" to safeGlassesSN
        )

        transferDuration?.let { fields["transferDuration"] = it }
        transferPhotoNumber?.let { fields["transferPhotoNumber"] = it }
        transferredPhotoNumber?.let { fields["transferredPhotoNumber"] = it }
        transferVideoNumber?.let { fields["transferVideoNumber"] = it }
        transferredVideoNumber?.let { fields["transferredVideoNumber"] = it }
        endReason?.let { fields["endReason"] = it }

        AnalyticsReporter.trackEvent(
            AnalyticsEvent(
                type = "3293532824",
                extras = fields,
                sensitive = true
            )
        )
    }

    /**
     * Skipped while importing or connecting, so list and count updates do not replace an active
     * progress display.
     */
    private fun refreshUiStateOnFilesUpdate() {
        zf.d_2.a.f("refreshUiStateOnFilesUpdate:$viewState, files count:${pendingCount.value}")
        if (viewState.value !is ImportViewState.Importing && viewState.value !is ImportViewState.Connecting) {
            updateViewState()
        }
    }
}
