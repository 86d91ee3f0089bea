package cn.taltenex.mercury.main.me.feedback

import android.app.Application
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccountRepository
import app.di.AppComponentImpl
import app.feedback.CountdownTimer
import app.feedback.CreateOrderJob
import app.feedback.FeedbackApi
import app.feedback.LogTaskProgressHandler
import app.network2.ServiceHolder
import cn.taltenex.mercury.connectivity.BleRequestPipeline
import cn.taltenex.mercury.connectivity.BleResponsePipeline
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest
import cn.taltenex.mercury.connectivity.MarsLogTaskProgressRequest
import cn.taltenex.mercury.connectivity.ToggleWifiResponse
import cn.taltenex.mercury.connectivity.device.DeviceManager
import cn.taltenex.mercury.connectivity.feedback.data.FeedBackCacheRepository
import cn.taltenex.mercury.connectivity.feedback.data.FeedBackDataBase
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.alibaba.sdk.android.oss.signer.SignVersion
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.device.flow.MutableStateFlow2
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class FeedbackViewModel(
    val accountManager: AccountRepository,
    deviceManager: DeviceManager,
    val application: Application
) : ViewModel() {

    /**
     * Holds the storage credentials, endpoint and bucket. It must be set before uploadFile runs,
     * because that method dereferences it with !!.
     */
    var logSecret: AliLogSecret? = null

    var uploadTask: OSSAsyncTask<PutObjectResult>? = null
    /**
     * One counter shared by every file, not one per file. Any successful upload resets it to 0.
     */
    private var retryCount = 0
    private val maxRetries = 0

    /**
     * Must be set before submitFeedback, or the !! there throws. That failure is swallowed and
     * nothing is emitted.
     */
    @JvmField var createOrderRequest: CreateOrderResRequest? = null
    @JvmField val setAction = "set"
    @JvmField val getAction = "get"
    private val apiClient =
        ServiceHolder.createScope((ServiceHolder.getService() as AppComponentImpl).resourceRetrofitProvider.get())
    @JvmField val generalSettingsState =
        MutableStateFlow<GeneralSettingsRequest.GeneralSettings?>(GeneralSettingsRequest.GeneralSettings())
    val generalSettingsFlow: StateFlow<GeneralSettingsRequest.GeneralSettings?> = generalSettingsState
    val eventChannel = MutableSharedFlow<Int>()
    val eventFlow: SharedFlow<Int> = eventChannel.asSharedFlow()
    @JvmField val selectedProblemState = MutableStateFlow2(MutableStateFlow<Any?>(null))
    val selectedProblem = selectedProblemState as StateFlow<ProblemTreeItem?>
    val descriptionState = MutableStateFlow("")
    val description: StateFlow<String> = descriptionState.asStateFlow()

    /** The glasses' log task progress, as the form collects it (LogTaskProgressCollector). */
    val navFlow: SharedFlow<LogTaskProgress> get() = logTaskProgressFlow

    @JvmField val pageIndexState = MutableStateFlow2(MutableStateFlow<Any?>(0))
    val pageIndex = pageIndexState.asStateFlow() as StateFlow<Int>

    @JvmField val selectedCountState = MutableStateFlow2(MutableStateFlow<Any?>(0))
    val selectedCount = selectedCountState.asStateFlow() as StateFlow<Int>

    @JvmField val maxImagesState = MutableStateFlow2(MutableStateFlow<Any?>(6))
    val maxImages = maxImagesState.asStateFlow() as StateFlow<Int>
    /** Counts maxImagesState down once a second on the upload screen; started there, cancelled on close. */
    @JvmField val uploadCallback = CountdownTimer(this)

    private val uploadProgressState = MutableStateFlow(0)
    @JvmField val uploadProgress: StateFlow<Int> = uploadProgressState.asStateFlow()

    private val counterState = MutableStateFlow(0)
    val counter: StateFlow<Int> = counterState.asStateFlow()

    private val logEventChannel = MutableSharedFlow<Int>()
    val logEventFlow: SharedFlow<Int> = logEventChannel.asSharedFlow()

    val submitChannel = MutableSharedFlow<Int>()
    val submitFlow: SharedFlow<Int> = submitChannel.asSharedFlow()
    /** Result of reporting the user's nickname and device name: 1 on success, 2 on failure. */
    val submitResult = MutableSharedFlow<Int>()

    /** The glasses' log path once their upload ends (ClearErrorCoroutine); ResetFeedbackCoroutine clears it. */
    @JvmField val problemTreeState = MutableStateFlow2(MutableStateFlow<Any?>(null))
    val problemTreeListState = MutableStateFlow<List<ProblemTreeItem>?>(null)
    val problemTree = problemTreeListState.asStateFlow()

    val logPathState = MutableStateFlow<String?>(null)
    val logPath: StateFlow<String?> = logPathState.asStateFlow()
    val currentDevice = deviceManager.currentDevice
    @JvmField val maxFileCount = 6
    @JvmField var logFiles: ArrayList<String> = ArrayList()
    /** Ids of the problem-tree levels opened to the chosen problem; the tree dialog opens there again (not the files to upload, logFiles). */
    @JvmField var treePath: ArrayList<Any?> = ArrayList()
    /** Work order number of the cached feedback; empty until the feedback screen reads one back. */
    @JvmField var orderNo: String = ""
    /** Problem and frequency the feedback screen selected. */
    @JvmField var problemSelectId = 0
    @JvmField var frequencyIndex = 0
    @JvmField var treeItems: List<ProblemTreeItem> = ArrayList()
    /**
     * -1 means no tree entry or child is selected.
     */
    @JvmField var selectedTreeIndex = -1
    private var selectedChildIndex = -1

    /**
     * Object keys ("prefix/fileName") of finished uploads. uploadFiles checks this list to skip
     * files already sent.
     */
    @JvmField val uploadedPaths = ArrayList<String>()
    var pendingPaths = ArrayList<String>()

    @JvmField var feedbackText = ""

    val cacheRepository: FeedBackCacheRepository

    init {
        // Mirrors every general-settings request seen on the pipeline into generalSettingsFlow.
        BleRequestPipeline.observe()
            .filterIsInstance<GeneralSettingsRequest>()
            .map { it.generalSettings }
            .onEach {
                generalSettingsState.value = it
            }.launchIn(viewModelScope)


        // Each non-null settings value from the repository is sent to the glasses as a "set"
        // request.
        GeneralSettingsRepository.generalSettings
            .filterNotNull()
            .onEach {
                BleRequestPipeline.push(
                    GeneralSettingsRequest(
                        it
                    )
                )
            }.launchIn(viewModelScope)


        // Runs on every state emission while connected. It resets the pending list to the
        // already-uploaded keys, then asks the glasses for their current settings.
        ConnectStateMachine.stateFlow.onEach {
            if (ConnectStateMachine.stateFlow.value == ConnectStateMachine.State.Connected) {
                pendingPaths.clear()
                pendingPaths.addAll(uploadedPaths)
                BleRequestPipeline.push(GeneralSettingsRequest(GeneralSettingsRequest.GeneralSettings()))
            }
        }.launchIn(viewModelScope)



        BleResponsePipeline.push(ToggleWifiResponse(true))

        val database = FeedBackDataBase.Companion(null).getDatabase(application)
        cacheRepository = FeedBackCacheRepository(database.feedBackCacheDao())
    }

    /**
     * Property initializers run in declaration order, so this is created after the init block has
     * set cacheRepository.
     */
    private val logTaskProgressHandler = LogTaskProgressHandler(this)

    init {
        // The glasses' progress reports of a log task go to its handler.
        BleRequestPipeline.observe().filterIsInstance<MarsLogTaskProgressRequest>().onEach(logTaskProgressHandler).launchIn(viewModelScope)
    }

    /** The command the glasses report their log task's progress under: the one the task goes out with (getAction). */
    val logTaskCommand get() = getAction
    /** Photos and videos the user picked for the feedback, as file paths. */
    @JvmField val appPhotoVideoPaths = ArrayList<String>()
    val logTaskProgressFlow = MutableSharedFlow<LogTaskProgress>()

    // Uploads every file whose object key is not uploaded yet; the "temp" placeholder is dropped first.
    suspend fun uploadFiles(prefix: String, paths: ArrayList<String>) {
        delay(100L)
        // remove drops only the first "temp" entry. It also mutates the caller's list.
        if (paths.contains("temp")) paths.remove("temp")
        paths.forEach { path ->
            val file = File(path)
            // Must match the key built in uploadFile, or the duplicate check below never matches.
            val finalPath: String = "$prefix/${file.name}"
            if (!uploadedPaths.contains(finalPath)) {
                // uploadFile blocks until its put finishes, so files go up one after another. With
                // retry 99 and the counter at 0, a file gets up to 100 attempts.
                uploadFile(prefix, file, 99)
            }
            // The upload page counts the uploaded files against logFiles and submits the order at the full count.
            uploadProgressState.value = paths.count { uploadedPaths.contains("$prefix/${File(it).name}") }
        }

    }

    /**
     * Sends the order with the uploaded files (CreateOrderJob). submitChannel codes: 1 means the order was accepted,
     * 2 that it failed (or, from uploadFile, that one file was uploaded).
     */
    fun submitFeedback() {
        viewModelScope.launch {
            try {
                CreateOrderJob(this@FeedbackViewModel)()
            } catch (_: Throwable) {
            }
        }
    }


    fun uploadFile(prefix: String, file: File, retry: Int) {
        val cs = logSecret!!
        val anonymousCredentialProvider: OSSCredentialProvider = OSSStsTokenCredentialProvider(
            cs.accessKeyId,
            cs.accessKeySecret,
            cs.token
        )
        ClientConfiguration().setSignVersion(SignVersion.V4)
        val oss = OSSClient(
            application,
            cs.endpoint,
            anonymousCredentialProvider
        )
        oss.setRegion("cn-beijing")
        // 构造上传请求
        val objectKey = "$prefix/${file.name}"
        // Key layout is "prefix/fileName", for example "abc/log.zip".
        val put = PutObjectRequest(cs.bucketName, objectKey, Uri.fromFile(file))
        // Upload progress is not tracked
        put.setProgressCallback { _, _, _ -> }
        val listener = object :
            OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(req: PutObjectRequest, result: PutObjectResult) {
                retryCount = 0
                // 上传成功回调
                uploadedPaths.add(objectKey)
                submitChannel.tryEmit(2)
            }

            override fun onFailure(
                req: PutObjectRequest,
                clientExcepion: ClientException?,
                serviceException: ServiceException?
            ) {
                // 请求异常回调
                clientExcepion?.printStackTrace()
                serviceException?.printStackTrace()
                // Retries while the shared counter is at most `retry`. Other files' failures use
                // up the same budget.
                retryCount++
                if (retryCount <= retry) {
                    uploadFile(prefix, file, retry)
                }
            }
        }

        // waitUntilFinished blocks the calling thread until the put succeeds or fails.
        uploadTask = oss.asyncPutObject(put, listener)
        // 等待上传完成
        uploadTask!!.waitUntilFinished()

    }

    /**
     * Builds a new FeedbackApi proxy on every call.
     */
    fun createApi(): FeedbackApi = apiClient.instance.create(FeedbackApi::class.java)

}
