/*
 * Watches the pending video-algorithm rows for the signed-in user, finds each row's raw capture
 * folder on disk, runs it through VideoProcessPipeline and records the outcome. Control starts in
 * init, which calls observePendingVideo. That flow chains parseToRawData, parseFolder and
 * runPipeline, then acts on each final state: it updates or deletes Room rows, deletes the raw
 * folder, optionally dumps debug copies and autosaves the result. The current set is shared state:
 * a photo id is added when processing begins and removed on completion or error. Analytics events
 * bracket each run through one shared trace.
 */
package cn.taltenex.mercury.gallery.process.video

import analytics3.AnalyticsReporter
import app.connectivity3.PairingManager as AppModuleHandle
import cn.taltenex.mercury.connectivity.device.DeviceManager
import cn.taltenex.mercury.connectivity.device.data.Device
import cn.taltenex.mercury.gallery.database.room.PhotoAlgo
import cn.taltenex.mercury.gallery.database.room.dao.GlassesDao
import cn.taltenex.mercury.gallery.database.room.dao.PhotoAlgoDao
import cn.taltenex.mercury.gallery.database.room.dao.PhotosDao
import cn.taltenex.mercury.gallery.process.ProcessState
import cn.taltenex.mercury.gallery.utils.ShareUtils
import cn.taltenex.mercury.gallery.x3.data.MediaSaveHelper
import cn.taltenex.mercury.gallery.x3.data.toImageModel
import cn.taltenex.mercury.gallery.x3.data.toMediaItem
import cn.taltenex.mercury.gallery.x3.transfertask.MarsGallerySyncTask
import com.taltenex.analytics.AnalyticsEvent
import com.taltenex.analytics.AnalyticsTrace
import com.ralsadex.camera.algo.VideoInfoBean
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.SharingStarted
import zf.d_2

/**
 * Starts collecting as soon as it is constructed, so every dependency, and especially scope, must
 * be ready before the constructor runs.
 */
class VideoProcessor(
    private val scope: CoroutineScope,
    private val glassesDao: GlassesDao,
    private val algoDao: PhotoAlgoDao,
    private val photoDao: PhotosDao,
    private val appModuleHandle: AppModuleHandle,
    private val deviceManager: DeviceManager,
) {
    /**
     * Carries the pipeline's Error state as a throwable. retryWhen can then retry only pipeline
     * failures, and catch can emit the original state again.
     */
    class ProcessPipelineException(val state: ProcessState) : Exception()

    /**
     * Held so that a second call to observePendingVideo cancels the earlier collection instead of
     * running two at once.
     */
    private var mainObserverJob: Job? = null

    /**
     * Photo ids whose video is being processed. An id is added before the pipeline runs and
     * removed in the Completed or Error branch of observePendingVideo.
     */
    private val _current = MutableStateFlow<Set<Int>>(emptySet())
    val current: StateFlow<Set<Int>> = _current.asStateFlow()

    /**
     * Observation begins at construction, with no separate start call.
     */
    init {
        observePendingVideo()
    }

    /**
     * Concatenates the raw bytes of each file into outputFile, in list order. An empty list yields
     * an empty file. A missing input throws IOException after earlier files are already written,
     * leaving a partial output.
     */
    private fun appendNv12Files(fileList: List<File>, outputFile: File) {
        FileOutputStream(outputFile).use { output ->
            fileList.forEach { inputFile ->
                if (!inputFile.exists()) {
                    throw IOException("Input file does not exist: ${inputFile.path}")
                }
                FileInputStream(inputFile).use { input ->
                    input.copyTo(output, bufferSize = 8 * 1024)
                }
            }
        }
    }

    // Fills in missing stride, scanline and output size from the capture size and picks the algorithm by ISO.
    private fun compatible(captureInfoBean: VideoInfoBean) {
        // A value of zero means not set. For example, stride 0 with mWidth 1920 becomes 1920, and
        // a non-zero stride is kept. The same rule fills scanline and the output size.
        captureInfoBean.stride =
            if (captureInfoBean.stride == 0) captureInfoBean.mWidth else captureInfoBean.stride
        captureInfoBean.scanline =
            if (captureInfoBean.scanline == 0) captureInfoBean.mHeight else captureInfoBean.scanline
        // The threshold is inclusive: ISO 1600 gives algoType 7, while ISO 1599 gives 2.
        captureInfoBean.algoType = if (captureInfoBean.ISO >= 1600) 7 else 2
        captureInfoBean.outputWidth =
            if (captureInfoBean.outputWidth == 0) captureInfoBean.mWidth else captureInfoBean.outputWidth
        captureInfoBean.outputHeight =
            if (captureInfoBean.outputHeight == 0) captureInfoBean.mHeight else captureInfoBean.outputHeight
    }

    /**
     * Works on a copy of the raw folder inside the dump directory, so the original folder and
     * mp4File are only read. Every failure is logged and swallowed, and processing continues
     * either way.
     */
    private fun dumpRawFolderIfNeeded(rawFolder: File, mp4File: File) {
        var tempDirectory: File? = null
        try {
            val dumpDirectory: File = File(MarsGallerySyncTask.Companion.PATH_DUMP_DIRECTORY)
            // Dumping happens only when the dump directory already exists. Nothing here creates
            // it.
            if (!dumpDirectory.exists() || !dumpDirectory.isDirectory)
                return
            d_2.a.a("---> dump directory exists, start copying to dump directory")

            val tempDirectoryPathName = dumpDirectory.absolutePath + File.separator + rawFolder.name
            tempDirectory = File(tempDirectoryPathName)
            rawFolder.copyRecursively(tempDirectory)

            var infoFile: File? = null
            val inputFileList: MutableList<File> = mutableListOf()
            val outputFileList: MutableList<File> = mutableListOf()
            tempDirectory.listFiles()?.forEach {
                val fileName = it.name
                // Frames are recognised by name prefix and the .nv12 suffix. Any other file is
                // checked only against the info.json name.
                if (fileName.startsWith("input_frame") && fileName.endsWith(".nv12")) {
                    inputFileList.add(it)
                } else if (fileName.startsWith("output_frame") && fileName.endsWith(".nv12")) {
                    outputFileList.add(it)
                } else if (isMatchInfoFile(it)) {
                    infoFile = it
                }
            }
            // Without info.json the copied folder is left in the dump directory as it is, without
            // merged frames.
            val foundInfoFile = infoFile ?: run {
                d_2.a.m("info.json not found in dump process")
                return
            }
            // A failed read leaves infoB null. The file names below still get built, and each
            // missing field renders as the text null.
            val infoB: VideoInfoBean? = try {
                VideoInfoBean.readCaptureInfoFromFile(foundInfoFile.absolutePath)!!.also { compatible(it) }
            } catch (e: Exception) {
                d_2.a.d(e, "readCaptureInfoFromFile error")
                null
            }

            val inputFile =
                File(tempDirectory.absolutePath + File.separator + "VID_${infoB?.title}_${infoB?.stride}x${infoB?.scanline}_ISO${infoB?.ISO}_source.mnv12")
            // Frames are sorted numerically by their trailing index, so frame_2 comes before
            // frame_10, which a plain string sort would reverse.
            appendNv12Files(
                inputFileList.sortedBy { extractFrameIndex(it.name) },
                inputFile
            )
            // These deletions act on the copies listed from the dump directory, not on the files
            // in rawFolder.
            inputFileList.forEach { it.delete() }

            val outputFile =
                File(tempDirectory.absolutePath + File.separator + "VID_${infoB?.title}_${infoB?.outputWidth}x${infoB?.outputHeight}_ISO${infoB?.ISO}_result.mnv12")
            appendNv12Files(
                outputFileList.sortedBy { extractFrameIndex(it.name) },
                outputFile
            )
            outputFileList.forEach { it.delete() }

            val finalPath =
                tempDirectory.absolutePath + File.separator + "${mp4File.nameWithoutExtension}_result.mp4"
            // overwrite lets a repeated dump of the same video replace the earlier result copy.
            mp4File.copyTo(File(finalPath), overwrite = true)
            d_2.a.a("<--- Complete copying to dump directory")
        } catch (e: Exception) {
            d_2.a.d(e, "Dump video error")
            // On any failure the whole partial copy is removed. A delete error is only logged.
            try {
                tempDirectory?.deleteRecursively()
            } catch (e1: Exception) {
                d_2.a.d(e1, "delete dump directory error")
            }
        }
    }

    /**
     * Reads the number before .nv12 at the end of the name. For example, input_frame_12.nv12 gives
     * 12, and a name without that pattern or with an out-of-range number gives 0.
     */
    private fun extractFrameIndex(input: String): Int {
        val regex = "_(\\d+)\\.nv12$".toRegex()
        val matchResult = regex.find(input)
        val indexString = matchResult?.groupValues?.get(1)
        return indexString?.toIntOrNull() ?: 0
    }


    /**
     * Delegates to VideoChecker and logs the verdict. A false result makes the Completed branch
     * discard the algorithm row.
     */
    private fun ifNewFileIsValid(newFile: File): Boolean {
        val checkResult = VideoChecker().checkIfVideoIsValid(newFile)
        d_2.a.f("ifNewFileIsValid checkResult:${checkResult}")
        return checkResult
    }

    /**
     * Accepts base.txt in any case, or a name matched in full and case-sensitively by the EIS
     * prefix and _BASE.txt suffix, such as EIS01_BASE.txt.
     */
    private fun isMatchBaseFile(file: File): Boolean {
        if (file.name.equals(REQUIRED_FILE_BASE_TXT, ignoreCase = true)) {
            return true
        } else {
            val baseTxtPattern = "^EIS.*_BASE\\.txt$".toRegex()
            return Pattern.compile(baseTxtPattern.pattern).matcher(file.name).matches()
        }
    }

    private fun isMatchDistortionBinFile(file: File): Boolean {
        return file.name.equals(REQUIRED_FILE_DISTORTION_CORRECTION_BIN, ignoreCase = true)
    }

    private fun isMatchDistortionCropFile(file: File): Boolean {
        return file.name.equals(
            REQUIRED_FILE_DISTORTION_CORRECTION_CROP_REGION_TXT,
            ignoreCase = true
        )
    }

    /**
     * Accepts face.txt in any case, or a full match of an NH prefix ending in _metadata.txt.
     * parseFolder checks the meta and base matchers before this one.
     */
    private fun isMatchFaceFile(file: File): Boolean {
        if (file.name.equals(REQUIRED_FILE_FACE_TXT, ignoreCase = true)) {
            return true
        } else {
            val baseTxtPattern = "^NH.*_metadata\\.txt$".toRegex()
            return Pattern.compile(baseTxtPattern.pattern).matcher(file.name).matches()
        }
    }

    private fun isMatchInfoFile(file: File): Boolean {
        return file.name.equals(REQUIRED_FILE_INFO_JSON, ignoreCase = true)
    }

    private fun isMatchMP4File(file: File): Boolean {
        return file.extension.equals("mp4", ignoreCase = true)
    }

    /**
     * Accepts metadata.txt in any case, or a full-name match of the EIS prefix ending in _D.txt.
     * EIS01_BASE.txt does not match, so base files are not taken as meta files.
     */
    private fun isMatchMetaFile(file: File): Boolean {
        if (file.name.equals(REQUIRED_FILE_METADATA_TXT, ignoreCase = true)) {
            return true
        } else {
            val baseTxtPattern = "^EIS.*_D\\.txt$".toRegex()
            return Pattern.compile(baseTxtPattern.pattern).matcher(file.name).matches()
        }
    }


    /**
     * One trace is shared by every run. logStart starts it, and logSuccess or logFailed end it to
     * get the duration.
     */
    private val analyticsTrace = AnalyticsTrace()

    /**
     * Builds one sensitive analytics event. The device fields come from the device manager's
     * current device, not from the device that captured the video.
     */
    private fun logAnalytics(eventName: String, type: String, duration: Long? = null) {
        val deviceType =
            deviceManager.currentDevice.value?.type?.value.let { if (it.isNullOrBlank()) "null" else it }
        val deviceSN =
            deviceManager.currentDevice.value?.sn.let { if (it.isNullOrBlank()) "null" else it }
        val properties = mutableMapOf<String, Any?>(
            "type" to "3E52A357E4",
            "mediaType" to type,
            "algorithmEvent" to eventName,
            "accountId" to AppModuleHandle.deviceName,
            "glassesType" to deviceType,
            "glassesSN" to deviceSN
        )
        // The duration key is added only when a duration is supplied, which is the case for the
        // failed and success events.
        duration?.apply {
            properties["algorithmDuration"] = this
        }
        AnalyticsReporter.trackEvent(
            AnalyticsEvent(
                type = "3E52A357E4",
                extras = properties as Map<String, Any>,
                sensitive = true
            )
        )
    }

    private fun logFailed() {
        val duration = analyticsTrace.end()
        logAnalytics("failed", "video", duration)
    }

    private fun logStart() {
        analyticsTrace.start()
        logAnalytics("start", "video")
    }

    private fun logSuccess() {
        val duration = analyticsTrace.end()
        logAnalytics("success", "video", duration)
    }


    /**
     * Any earlier observer is cancelled first, so only one collection runs. Blank user names are
     * dropped, and a new user switches to that user's list, cancelling the old one. An unchanged
     * list (Room re-emits on each write to the joined tables) is dropped, as in ImageProcessor.
     */
    private fun observePendingVideo() {
        mainObserverJob?.cancel()
        // Each emitted list is flattened into single PhotoAlgo rows, so every row in a re-emitted
        // list is handled again.
        mainObserverJob = (AppModuleHandle.deviceNameReadOnly as Flow<String>)
            .filter { it.isNotBlank() }
            .distinctUntilChanged()
            .flatMapLatest { algoDao.observeAllVideoByUserId(it).distinctUntilChanged() }
            .flatMapLatest { it.asFlow() }
            .shareIn(scope, SharingStarted.Lazily)
            .map { it to parseToRawData(it) }
            .filterNot { it.second == null }
            // Videos are processed one at a time.
            .flatMapMerge(1) {
                // The id is marked in progress before any slow work, so observers see it even if
                // the device lookup or the pipeline fails.
                _current.value = current.value + it.first.photoId

                logStart()

                // The device type comes from the glasses record linked to the photo's remote
                // device id. When that is absent, the current device's type is used, and then
                // Mars.
                val deviceType = photoDao.getPhotoByLocalId(it.first.photoId)?.remoteDeviceId?.let { remoteDeviceId ->
                    glassesDao.getByDeviceId(remoteDeviceId)?.deviceType?.let { type -> Device.Type.valueOf(type) }
                } ?: deviceManager.currentDevice.value?.type ?: Device.Type.Mars
                // Each retry collects runPipeline again, which builds a fresh
                // VideoProcessPipeline. With attempt counting from 0, a pipeline Error is retried
                // three times, so at most four runs happen.
                runPipeline(deviceType, it.second!!)
                    .retryWhen { cause, attempt ->
                        val isRetry = cause is ProcessPipelineException && attempt < 3
                        d_2.a.a("Exception is $cause, attempt: $attempt, isRetry: $isRetry ")
                        isRetry
                    }
                    .catch { e: Throwable ->
                        if (e is ProcessPipelineException) {
                            emit(e.state)
                        } else {
                            d_2.a.b("Unexpected error: ${e.message}")
                            val transferState =
                                ProcessState.Error(it.first.id, Exception(e))
                            emit(transferState)
                        }
                    }
            }
            .onEach { state ->
                when (state) {
                    is ProcessState.Completed -> {
                        d_2.a.a("[${state.id}] process completed")

                        // state.id is the PhotoAlgo row id, because parseFolder builds RawData
                        // from algo.id.
                        val algo = algoDao.getById(state.id)
                        if (algo == null) {
                            d_2.a.b("PhotoAlgo(${state.id}) not found in database")
                            return@onEach
                        }
                        // The in-progress mark is cleared as soon as the row is found, before the
                        // remaining checks that may return early.
                        _current.value = current.value - algo.photoId

                        val photoInfo = photoDao.getPhotoByLocalId(algo.photoId.toString())
                        val remoteDeviceId = photoInfo?.remoteDeviceId
                        if (photoInfo == null || remoteDeviceId == null) {
                            d_2.a.b("Can not get photo info from photos by ${algo.photoId}")
                            return@onEach
                        }

                        // The folder path is rebuilt exactly as in parseToRawData, from the
                        // photo's remote device id and the row's rawPath.
                        val rawFolder =
                            File(
                                MarsGallerySyncTask.buildPathByFileName(
                                    remoteDeviceId,
                                    algo.rawPath
                                )
                            )

                        // dump
                        dumpRawFolderIfNeeded(rawFolder, state.outputFile)

                        // An invalid output drops the algorithm row, so it is not retried. The raw
                        // folder and the photo record are left unchanged.
                        if (!ifNewFileIsValid(state.outputFile)) {
                            logFailed()
                            algoDao.delete(algo)
                            return@onEach
                        }

                        // delete file
                        d_2.a.f("deleteFile")
                        // The raw folder is deleted only after the dump step, because the dump
                        // copies from it.
                        rawFolder.deleteRecursively()

                        // Only the display name changes, to the output file's name. The rest of
                        // the photo record is kept.
                        val newPhoto = photoInfo.copy(displayName = state.outputFile.name)
                        d_2.a.f("VideoProcessor new photo:" + newPhoto.displayName)
                        // photo display name changed, update photo in db.
                        photoDao.update(newPhoto)

                        // delete algo info.
                        algoDao.delete(algo)

                        logSuccess()

                        // Autosave runs only after the database update and the row deletion have
                        // been done.
                        if (ShareUtils.getAutosaveSwitch()) {
                            MediaSaveHelper.saveMediaItem(newPhoto.toMediaItem().toImageModel(), false)
                        }
                    }

                    is ProcessState.Error -> {
                        // The failure is logged to analytics before the row lookup, so it is
                        // counted even when the row is gone.
                        d_2.a.b("[${state.id}] process error")
                        logFailed()

                        val algo = algoDao.getById(state.id)
                        if (algo == null) {
                            d_2.a.b("PhotoAlgo(${state.id}) not found in database")
                            return@onEach
                        }
                        // Deleting the row means a failed video is not picked up again by later
                        // emissions of the pending list.
                        algoDao.delete(algo)
                        _current.value = current.value - algo.photoId
                    }

                    else -> {}
                }
            }
            .launchIn(scope)
    }

    /**
     * Returns null when the folder, info.json, a readable capture info or any of the other six
     * required files is missing. Otherwise it returns RawData with absolute paths.
     */
    private fun parseFolder(id: Int, rawFolder: File): VideoProcessPipeline.RawData? {
        d_2.a.a("parseFolder($id, $rawFolder)")
        if (!rawFolder.isDirectory) {
            d_2.a.b("File($rawFolder) is not a directory")
            return null
        }

        var mp4File: File? = null
        var infoJson: File? = null
        var metaTxt: File? = null
        var baseTxt: File? = null
        var faceTxt: File? = null
        var distTxt: File? = null
        var distBin: File? = null

        // The else-if chain gives each file at most one role. If two files match the same role,
        // the one listed later replaces the earlier.
        rawFolder.listFiles().orEmpty().forEach { child ->
            d_2.a.j("traverse file: ${child.name}")
            if (isMatchMP4File(child)) {
                mp4File = child
            } else if (isMatchInfoFile(child)) {
                infoJson = child
            } else if (isMatchDistortionBinFile(child)) {
                distBin = child
            } else if (isMatchDistortionCropFile(child)) {
                distTxt = child
            } else if (isMatchMetaFile(child)) {
                metaTxt = child
            } else if (isMatchBaseFile(child)) {
                baseTxt = child
            } else if (isMatchFaceFile(child)) {
                faceTxt = child
            }
            if (mp4File != null && infoJson != null && metaTxt != null && baseTxt != null
                && faceTxt != null && distBin != null && distTxt != null
            ) {
                d_2.a.a("All required files exist, stop traversing")
            }
        }
        // info.json is checked first, because the capture info must be read before the remaining
        // files matter.
        val infoFile = infoJson ?: run {
            d_2.a.b("File(${REQUIRED_FILE_INFO_JSON}) not found")
            return null
        }

        // read json file
        val algoB: VideoInfoBean = try {
            VideoInfoBean.readCaptureInfoFromFile(infoFile.absolutePath)!!.also { compatible(it) }
        } catch (e: Exception) {
            d_2.a.d(e, "readCaptureInfoFromFile error")
            return null
        }

        // All six remaining files are required. The pipeline gets no partial input.
        if (mp4File != null && metaTxt != null && baseTxt != null && faceTxt != null && distBin != null && distTxt != null) {
            return VideoProcessPipeline.RawData(
                id,
                algoB,
                mp4File?.absolutePath!!,
                faceTxt?.absolutePath!!,
                metaTxt?.absolutePath!!,
                baseTxt?.absolutePath!!,
                distBin?.absolutePath!!,
                distTxt?.absolutePath!!
            )
        } else {
            d_2.a.b("parseFolder failed,Required files lost")
            return null
        }
    }

    /**
     * Finds the raw folder from the photo's remote device id and the row's rawPath. It returns
     * null when either the photo link or the folder is missing, and observePendingVideo then skips
     * the row.
     */
    private suspend fun parseToRawData(algo: PhotoAlgo): VideoProcessPipeline.RawData? {
        d_2.a.a("parseToRawData($algo)")
        val remoteDeviceId = photoDao.getPhotoByLocalId(algo.photoId)?.remoteDeviceId
        if (remoteDeviceId == null) {
            d_2.a.b("Can not get remoteDeviceId by photo local id(${algo.photoId})")
            return null
        }
        val rawFolder =
            File(MarsGallerySyncTask.buildPathByFileName(remoteDeviceId, algo.rawPath))
        if (!rawFolder.exists() || !rawFolder.isDirectory) {
            d_2.a.b("File(${rawFolder.path}) not found or not a directory")
            return null
        }
        return parseFolder(algo.id, rawFolder)
    }


    /**
     * Runs a pipeline built for the given device type and re-emits only the Completed state.
     * Intermediate states are logged and dropped.
     */
    private fun runPipeline(
        deviceType: Device.Type,
        rawData: VideoProcessPipeline.RawData
    ): Flow<ProcessState> = flow {
        d_2.a.a("runPipeline device type is $deviceType ")
        val pipeline =
            VideoProcessPipeline(deviceType)

        pipeline.process(rawData).collect { state ->
            when (state) {
                is ProcessState.Completed -> {
                    d_2.a.a("Process completed: ${state.outputFile}")
                    emit(state)
                }

                is ProcessState.Error -> {
                    d_2.a.a("Process Error: $state transfer to ProcessPipelineException")
                    // The Error state is turned into an exception so that the caller's retryWhen
                    // can retry the whole run.
                    throw ProcessPipelineException(state)
                }

                else -> {
                    d_2.a.a("current state is :${state} ignore")
                }
            }
        }
    }

    /**
     * File names required in a raw capture folder. The matchers compare them ignoring case, and
     * some also accept an EIS or NH pattern.
     */
    companion object {
        const val REQUIRED_FILE_BASE_TXT = "base.txt"
        const val REQUIRED_FILE_FACE_TXT = "face.txt"
        const val REQUIRED_FILE_METADATA_TXT = "metadata.txt"
        const val REQUIRED_FILE_INFO_JSON = "info.json"

        const val REQUIRED_FILE_DISTORTION_CORRECTION_BIN = "DistortionCorrection.bin"
        const val REQUIRED_FILE_DISTORTION_CORRECTION_CROP_REGION_TXT =
            "DistortionCorrection_CropRegion.txt"
    }
}
