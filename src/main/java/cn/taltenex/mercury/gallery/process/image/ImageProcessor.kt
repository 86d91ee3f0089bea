/*
 * Turns pending algorithm rows for the paired device into processed photos, one row at a time. The
 * device name selects the DAO stream of PhotoAlgo rows. Each row is resolved to its raw capture
 * folder and parsed into RawData, then run through ImageProcessPipeline. The resulting
 * ProcessState drives the cleanup. On completion the output is validated, the photo row is
 * renamed, the raw folder is optionally dumped and then deleted, and the algo row is removed. On
 * error only the algo row is removed. current holds the photo ids in flight, and analytics events
 * bracket each run with a measured duration.
 */
package cn.taltenex.mercury.gallery.process.image

import android.graphics.BitmapFactory
import analytics3.AnalyticsReporter
import cn.taltenex.mercury.connectivity.device.DeviceManager
import cn.taltenex.mercury.gallery.database.room.PhotoAlgo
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
import com.ralsadex.camera.algo.CaptureInfoBean
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import timber.log.Timber
import app.connectivity3.PairingManager

class ImageProcessor(
    private val scope: CoroutineScope,
    private val algoDao: PhotoAlgoDao,
    private val photoDao: PhotosDao,
    private val deviceManager: DeviceManager,
    private val appModuleHandle: PairingManager,
) {
    /**
     * Photo ids whose pipeline has started and whose Completed or Error state has not yet been
     * handled; the set is replaced rather than mutated, so every change emits.
     */
    private val _current: MutableStateFlow<Set<Int>> = MutableStateFlow(emptySet())
    val current: StateFlow<Set<Int>> = _current.asStateFlow()


    /**
     * Builds one analytics event per call. A missing or blank device type or serial is sent as the
     * literal string "null". The duration is added only when given, so the start event carries
     * none.
     */
    private fun logAnalytics(caseName: String, mediaType: String, duration: Long? = null) {
        val deviceType = deviceManager.currentDevice.value?.type?.value.takeIf { !it.isNullOrBlank() }
            ?: "null"
        val deviceSN = deviceManager.currentDevice.value?.sn.takeIf { !it.isNullOrBlank() }
            ?: "null"
        val params = mutableMapOf<String, Any?>(
            "type" to "3E52A357E4",
            "mediaType" to mediaType,
            "algorithmEvent" to caseName,
            "accountId" to PairingManager.deviceName,
            "glassesType" to deviceType,
            "glassesSN" to deviceSN
        )
        // Only success and failure pass the elapsed time returned by analyticsTrace.end().
        if (duration != null){
            params["algorithmDuration"] = duration
        }
        AnalyticsReporter.trackEvent(AnalyticsEvent("3E52A357E4", extras = params as Map<String, Any>, sensitive = true))
    }

    /**
     * Restarts the trace so that the next logSuccess or logFailed measures from this call.
     */
    private fun logStart() {
        analyticsTrace.start()
        logAnalytics("start", "photo")
    }

    private fun logSuccess() {
        logAnalytics("success", "photo", analyticsTrace.end())
    }


    private fun logFailed() {
        logAnalytics("failed", "photo", analyticsTrace.end())
    }

    /**
     * The single collector of the processing pipeline; observePendingImg cancels it before
     * installing a new one.
     */
    private var mainObserverJob: Job? = null

    init {
        observePendingImg()
    }

    private val analyticsTrace = AnalyticsTrace()

    private fun observePendingImg() {
        // Cancels any earlier collector so that two pipelines never consume the same shared
        // stream.
        mainObserverJob?.cancel()
        // Blank and repeated device names are ignored. A new name cancels the previous DAO
        // observation, and a new list cancels the emission of the rest of the old one. Room emits
        // again on every write to the three tables, so an unchanged list is dropped: a row emitted
        // twice would run twice, and the second run, its row gone, would leave it in current. Collection
        // starts with the pipeline's subscription below, so no pending row is emitted before it listens.
        val processedImg = (PairingManager.deviceNameReadOnly as kotlinx.coroutines.flow.Flow<String>)
            .filter { it.isNotBlank() }.distinctUntilChanged().flatMapLatest { deviceName ->
                /** 获取还未开始处理的图 */
                algoDao.observeAllImgByUserId(deviceName).distinctUntilChanged()
            }.flatMapLatest { imgAlgoList ->
                imgAlgoList.asFlow()
            }.shareIn(scope, SharingStarted.Lazily)


        /**
         * 监听到算法任务后持续不断转换InputData并判断是否合理
         */
        mainObserverJob = processedImg.map { imgInputData ->
            imgInputData to parseToHeicData(imgInputData)
        }.filter { it.second != null } /*过滤异常数据*/
            .flatMapMerge(1) { (imgInputData, imgHeicInputData) ->
                _current.value = current.value + imgInputData.photoId
                // The trace starts only after parsing succeeded, so rows dropped by the filter
                // produce no analytics events.
                logStart()
                // Non-null is guaranteed by the filter above. flatMapMerge(1) allows one inner
                // flow at a time, so the next row waits until this pipeline's flow finishes.
                ImageProcessPipeline().process(imgHeicInputData!!)
            }.onEach(::onProcessState).launchIn(scope)
    }

    /**
     * Only Completed and Error are acted on; any other state is ignored.
     */
    private suspend fun onProcessState(state: ProcessState) {
        if (state is ProcessState.Completed) {
            Timber.d("[${state.id}] process completed")
            // 获取数据库数据
            val imgAlgoInputData = algoDao.getById(state.id) ?: run {
                Timber.w("PhotoAlgo(${state.id}) not found in database")
                return
            }
            // The id leaves current before output validation, so it is cleared whether or not the
            // output turns out valid.
            _current.value = current.value - imgAlgoInputData.photoId

            val photoInfo = photoDao.getPhotoByLocalId(imgAlgoInputData.photoId.toString())
            val deviceId = photoInfo?.remoteDeviceId
            if (photoInfo == null || deviceId == null) {
                Timber.w("Can not get photo info from photos by ${imgAlgoInputData.photoId}")
                return
            }

            // Rebuilds the same raw folder path that parseToHeicData resolved from the device id
            // and rawPath.
            val path = MarsGallerySyncTask.buildPathByFileName(
                deviceId,
                imgAlgoInputData.rawPath
            )
            val rawFolder = File(path)
            // The HC variant sits beside the output with "_HC" before its extension; its name is
            // recorded only if that file exists.
            val hcImg = File(getHCOutputPath(state.outputFile.absolutePath))
            val hcImgName = if (hcImg.exists()) hcImg.name else null
            // The dump must run before the deletion below, because it copies the raw folder
            // itself.
            dumpRawFolderIfNeeded(rawFolder, state, hcImg)
            // The raw folder is deleted only when the output decodes. Otherwise the algo row is
            // dropped and the photo row is left untouched, and the raw folder stays on disk.
            if (ifNewFileValid(state.outputFile)){
                Timber.i("delete rawFolder")
                rawFolder.deleteRecursively()
            }else {
                algoDao.delete(imgAlgoInputData)
                logFailed()
                return
            }
            // hcState is 1 exactly when an HC file was found, for example IMG.jpg with IMG_HC.jpg
            // present, and 0 otherwise.
            val updatePhoto = photoInfo.copy(displayName = state.outputFile.name, hcDisplayName = hcImgName, hcState = if (hcImgName != null) 1 else 0)
            photoDao.update(updatePhoto)
            // Deleting the algo row changes the DAO result, so Room emits a new list without this
            // row.
            algoDao.delete(imgAlgoInputData)
            logSuccess()
            // The updated photo is exported through MediaSaveHelper only while the autosave switch
            // is on.
            if (ShareUtils.getAutosaveSwitch()){
                val mediaItem = updatePhoto.toMediaItem().toImageModel()
                MediaSaveHelper.saveMediaItem(mediaItem,false)
            }
        } else if (state is ProcessState.Error) {
            // The failure is logged before the lookup, so it is counted even if the row is already
            // gone.
            Timber.w("[${state.id}] process error")
            logFailed()
            val entity = algoDao.getById(state.id) ?: run {
                Timber.w("PhotoAlgo(${state.id}) not found in database")
                return
            }
            algoDao.delete(entity)
            _current.value = current.value - entity.photoId
        }
    }


    /**
     * Copies the raw folder, the output image and, if present, the HC image into a subfolder of
     * the dump directory named after the raw folder. Nothing happens unless the dump directory
     * already exists. Any exception is logged, the partial subfolder is removed, and nothing is
     * rethrown, so processing continues either way.
     */
    private fun dumpRawFolderIfNeeded(
        rawFolder: File, completed: ProcessState.Completed, hcImg: File? = null
    ) {
        var outputFileWithFolder: File? = null
        try {
            val tentativeDumpPath =
                File(MarsGallerySyncTask.PATH_DUMP_DIRECTORY)
            if (tentativeDumpPath.exists() && tentativeDumpPath.isDirectory) {
                Timber.d("---> dump directory exists, start copying to dump directory")
                // The raw folder and the subfolder names match; copyRecursively without overwrite
                // throws if the subfolder already contains the same files, which triggers the
                // cleanup in the catch block.
                outputFileWithFolder = File(
                    tentativeDumpPath.absolutePath + File.separator + rawFolder.name
                )
                //保存原始文件夹
                rawFolder.copyRecursively(outputFileWithFolder)
                //复制输出图
                completed.outputFile.copyTo(
                    File(
                        outputFileWithFolder.absolutePath + File.separator + completed.outputFile.name
                    ), true
                )
                // This copy does not overwrite, unlike the output copy, so an existing HC file in
                // the dump throws.
                if (hcImg != null && hcImg.exists()) {
                    //复制HC图
                    hcImg.copyTo(
                        File(
                            outputFileWithFolder.absolutePath + File.separator + hcImg.name
                        )
                    )
                }
                Timber.d("<--- Complete copying to dump directory completely")
            }
        } catch (e: Exception) {
            Timber.e(e, "Dump image error")
            if (outputFileWithFolder != null) {
                try {
                    outputFileWithFolder.deleteRecursively()
                } catch (e: Exception) {
                    Timber.e(e, "delete dump directory error")
                }
            }
        }
    }

    /**
     * Reads only the image header. BitmapFactory reports non-positive dimensions when decoding
     * fails, so a file passes only if it exists and its width and height are both above zero.
     * Exceptions count as invalid.
     */
    private fun ifNewFileValid(newFile: File): Boolean {
        return try {
            if (!newFile.exists()) {
                Timber.i("ifNewFileValid newFile not exist")
                return false
            }
            val filePath = newFile.path
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(filePath, options)
            val nImageWidth = options.outWidth
            val nImageHeight = options.outHeight
            val checkResult = nImageWidth > 0 && nImageHeight > 0
            Timber.i("ifNewFileValid checkResult:$checkResult")
            checkResult
        } catch (e: java.lang.Exception) {
            Timber.w("safeDelete error:" + e.message)
            false
        }
    }

    companion object {
        /**
         * Name fragments matched case-insensitively with contains, so a file such as "0_info.json"
         * also qualifies.
         */
        const val REQUIRED_FILE_INFO_JSON: String = "info.json"
        const val REQUIRED_FILE_DISTORTION_CORRECTION_BIN: String = "DistortionCorrection.bin"
        const val REQUIRED_FILE_GSENSOR_TXT: String = "gsensor.txt"

        /**
         * Inserts "_HC" before the last extension. For example, "/d/IMG.1.jpg" becomes
         * "/d/IMG.1_HC.jpg". A path whose last dot lies in a directory name, such as "/d.x/IMG",
         * is returned unchanged.
         */
        fun getHCOutputPath(filePath: String): String {
            val index = filePath.lastIndexOf('.')
            if (index == -1 || index <= filePath.lastIndexOf('/')) {
                return filePath // 如果没有点号，或者点号在父目录名中，则不处理
            }
            val namePart = filePath.substring(0, index)
            val extPart = filePath.substring(index)
            return namePart + "_HC" + extPart
        }
    }


    /**
     * 把一个文件夹解析成一个RawData
     */
    private fun parseFolder(id: Int, folder: File): RawData? {
        // Classifies each entry of the folder. HEIC and JPG files, by extension and ignoring case,
        // are collected in listing order. Otherwise the first matching name fragment claims the
        // file, and a later match for the same fragment replaces an earlier one. info.json and
        // DistortionCorrection.bin are required; gsensor is optional and passed as null. The image
        // list itself is not checked for emptiness.
        Timber.d("parseFolder($id, $folder)")
        if (!folder.isDirectory) {
            Timber.w("File($folder) is not a directory")
            return null
        }
        val heicFiles = mutableListOf<java.io.File>()
        var infoJsonFile: File? = null
        var distortionCorrectionBinFile: File? = null
        var gsensorFile: File? = null
        // A folder that cannot be listed yields no entries and so fails the required-files check
        // below.
        for (innerFile in folder.listFiles()?.toList() ?: emptyList()) {
            if (innerFile.extension.equals("heic", true) || innerFile.extension.equals("jpg", true)) {
                heicFiles.add(innerFile)
            } else if (innerFile.name.contains(REQUIRED_FILE_INFO_JSON, true)) {
                infoJsonFile = innerFile
            } else if (innerFile.name.contains(REQUIRED_FILE_DISTORTION_CORRECTION_BIN, true)) {
                distortionCorrectionBinFile = innerFile
            } else if (innerFile.name.contains(REQUIRED_FILE_GSENSOR_TXT, true)) {
                gsensorFile = innerFile
            }
        }
        Timber.v("HEIC/JPG files: $heicFiles")
        Timber.v("info.json: $infoJsonFile")
        Timber.v("DistortionCorrection.bin: $distortionCorrectionBinFile")
        Timber.v("gsensor.txt: $gsensorFile")
        if (infoJsonFile == null || distortionCorrectionBinFile == null) {
            Timber.w("Required files lost")
            return null
        }
        // A read exception and a null result are both treated as an unusable folder.
        val captureInfoBean = try {
            CaptureInfoBean.readCaptureInfoFromFile(infoJsonFile.absolutePath)
        } catch (e: Exception) {
            Timber.e(e, "readCaptureInfoFromFile error")
            return null
        }
        if (captureInfoBean == null) {
            Timber.w("captureInfoBean is null")
            return null
        }

        // The PhotoAlgo id goes first, and onProcessState later looks the row up by state.id with
        // algoDao.getById.
        return RawData(
            id,
            heicFiles,
            distortionCorrectionBinFile.absolutePath,
            gsensorFile?.absolutePath,
            captureInfoBean
        )
    }


    /**
     * Resolves the algo row's raw folder through its photo row. The raw folder requires a photo
     * with a remote device id and an existing directory at the synced path. A null return makes
     * the main pipeline skip the row without deleting it or marking it current.
     */
    private suspend fun parseToHeicData(imgAlgoInputData: PhotoAlgo): RawData? {
        Timber.d("parseToHeicData($imgAlgoInputData)")
        val photoInfoData = photoDao.getPhotoByLocalId(imgAlgoInputData.photoId)
        val deviceId = photoInfoData?.remoteDeviceId
        if (deviceId == null) {
            Timber.w("Can not get remoteDeviceId by photo local id(${imgAlgoInputData.photoId})")
            return null
        }
        val sourceFolder = File(MarsGallerySyncTask.buildPathByFileName(deviceId, imgAlgoInputData.rawPath))
        if (!sourceFolder.exists() || !sourceFolder.isDirectory) {
            Timber.w("File($sourceFolder) not found or not a directory")
            return null
        }
        return parseFolder(imgAlgoInputData.id, sourceFolder)
    }

}
