/*
 * Checks that the connected glasses report the same region as the phone, and records the verdict
 * in one state shared by all paths. When the glasses connect and the state is still undecided, it
 * sends a "get" command over BLE and waits for a "response" carrying a JSON region. A match marks
 * the connection legal. A mismatch or an unreadable reply marks it illegal and deletes the current
 * device. A separate listener answers the glasses' own "get" with the phone's region and accepts
 * their illegal-version verdicts, which set the illegal state without deleting the device.
 */
package cn.taltenex.mercury.connectivity

import androidx.annotation.Keep
import Be.a0_2
import cn.taltenex.mercury.common.pipeline.Payload
import cn.taltenex.mercury.connectivity.device.DeviceManager
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import flows.timeout
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

/**
 * @description 验证眼镜版本
 */
object VerifyGlassesHandler {
    // Check region version，default is totally equals between the glasses region and the mobile region.
    private const val REGION_CHINA = 0 // 国服
    private const val REGION_OVERSEAS = 1 // 国际服

    /**
     * Same text as VERIFY_CMD_ILLEGAL_VERSION, but public for callers outside this object.
     */
    const val ILLEGAL_VERSION = "illegal_version"

    private const val VERIFY_CMD_GET = "get"
    private const val VERIFY_CMD_RESPONSE = "response"
    private const val VERIFY_CMD_ILLEGAL_VERSION = "illegal_version"

    /**
     * Holds at most one running verification, because verifyByBle cancels the previous job before
     * storing the new one.
     */
    private var jobVerifyByBle: Job? = null
    private val gson: Gson by lazy { GsonUtils.getGson() }

    private val mainScope by lazy { MainScope() }
    private val deviceManager: DeviceManager by lazy { ConnectivityComponent.INSTANCE.deviceManager }

    private val verifyState = MutableStateFlow(VERIFY_STATE_INIT) // -1: illegal, 0: init，1: legal

    init {
        // The check starts as the glasses connect, on every connection: a legal verdict holds for one connection
        // (the next glasses connected are checked again); an illegal one stays until the user leaves the hand-off.
        ConnectStateMachine.stateFlow
            .map { it is ConnectStateMachine.State.Connected }
            .onEach { connected -> if (!connected) verifyState.compareAndSet(VERIFY_STATE_LEGAL, VERIFY_STATE_INIT) }
            .combine(verifyState) { connected,verifyState ->
                Timber.d("bleConnected: $connected, verifyState: $verifyState")
                // Verification runs only while connected and not yet judged. Reaching LEGAL or ILLEGAL makes
                // this false, which cancels the running verification job.
                connected && verifyState == VERIFY_STATE_INIT
            }
            .onEach { connected ->
                if (connected) verifyByBle()
                else cancelVerifyByBle()
            }.launchIn(mainScope)

        // Handles messages the glasses start themselves, apart from the phone-started exchange in
        // verifyByBle.
        BleRequestPipeline.observe()
            .filter { it is ClientCloseRequest || it is VerifyVersionRequest }
            .onEach { request ->
                when (request) {
                    is ClientCloseRequest -> {
                        // Close requests with any other reason are ignored here. Unlike the
                        // mismatch at 145, this path does not delete the device record.
                        if (request.reason == ConnectStateMachine.UnpairReason.IllegalGlassesVersion.des) {
                            Timber.e(
                                "Received unpair from glasses because the illegal mobile version: ${request.reason}"
                            )
                            onIllegal(needUnpair = false)
                            // Stops a pending verification so a late reply cannot overwrite the
                            // illegal verdict with legal.
                            cancelVerifyByBle()
                        }
                    }
                    is VerifyVersionRequest -> {
                        Timber.i("Received verify request: $request")

                        when(val cmd = request.payload.cmd){
                            VERIFY_CMD_GET -> {
                                Timber.d("Received verify-get from glasses")
                                // Replies with the phone's region as JSON, e.g. VersionInfo(0) is
                                // sent as {"region":0}.
                                BleResponsePipeline.push(
                                    VerifyVersionResponse(
                                        Payload(
                                            cmd = VERIFY_CMD_RESPONSE,
                                            data = toJson(VersionInfo(mobileRegion))
                                        )
                                    )
                                )
                            }
                            // Any other cmd matches neither branch and is dropped without a log.
                            VERIFY_CMD_ILLEGAL_VERSION -> {
                                Timber.d("Received illegal_version cmd")
                                onIllegal(needUnpair = false)
                            }
                        }
                    }
                }
            }.launchIn(mainScope)
    }

    private fun cancelVerifyByBle() {
        Timber.d("cancelVerifyByBle")
        jobVerifyByBle?.cancel()
    }

    /**
     * Called from the combine in init whenever the phone is connected and the state is INIT.
     */
    private fun verifyByBle() {
        Timber.d("verifyByBle")
        jobVerifyByBle?.cancel()
        jobVerifyByBle =
            a0_2(
                BleRequestPipeline.observe()
                    .onStart {
                        // Sends "get" only once collection starts, so the request listener is
                        // already subscribed when the reply arrives.
                        BleResponsePipeline.push(
                            VerifyVersionResponse(Payload(cmd = VERIFY_CMD_GET))
                        )
                    }
                    .filter { it is VerifyVersionRequest }
                    .map { (it as VerifyVersionRequest).payload }
                    .filter { it.cmd == VERIFY_CMD_RESPONSE }
                    .flowOn(Dispatchers.Default)
                    .timeout(5000L)
                    .catch {
                        // The error is swallowed and nothing is emitted, so the state stays INIT.
                        // Verification does not run again until the connection or the state
                        // changes.
                        Timber.e("Get glasses version failed after 5 seconds..")
                        // 获取眼镜版本超时，国服不进入版本校验流程，直接放行
                        Timber.d("Ignore in china version")
                    },
                0
            )
                .onEach { request ->
                    request as Payload
                    Timber.d("Received the verify version response from glasses: ${request.data}")
                    // A malformed body is caught and turned into null, and fromJson returning null
                    // also gives null. Both cases lead to the illegal branch below.
                    val region = try {
                        gson.fromJson(request.data, VersionInfo::class.java)?.region
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                        null
                    }

                    // mobileRegion is 0. A reply of {"region":1} therefore unpairs, and
                    // {"region":0} is accepted.
                    if (region == null || region != mobileRegion) {
                        if(region == null){
                            Timber.w("Get nullable 'region' from glasses")
                        }
                        onIllegal(needUnpair = true)
                    } else {
                        onLegal()
                    }
                }
                .launchIn(mainScope)
    }

    /**
     * True from the first onIllegal until resetVerifyState is called, because disconnecting resets
     * only a LEGAL state.
     */
    fun onIllegalState(): Boolean = verifyState.value == VERIFY_STATE_ILLEGAL

    /**
     * If the glasses are still connected, the combine in init becomes true again and starts a
     * fresh verification.
     */
    fun resetVerifyState(){
        verifyState.value = VERIFY_STATE_INIT
    }

    private fun onIllegal(needUnpair:Boolean) {
        Timber.d("Wrong glasses version(illegal region). Need to unpair: $needUnpair")
        verifyState.value = VERIFY_STATE_ILLEGAL
        if(needUnpair)
            // Only the mismatch path at 145 asks for this deletion. The two paths driven by the
            // glasses pass false.
            deviceManager.deleteCurrentDevice(ConnectStateMachine.UnpairReason.IllegalGlassesVersion)
    }

    private fun onLegal() {
        Timber.d("Right glasses version")
        verifyState.value = VERIFY_STATE_LEGAL
    }

    private fun toJson(o: Any): String = gson.toJson(o)

    /**
     * The getter is fixed to REGION_CHINA, so only glasses reporting 0 can pass.
     */
    private val mobileRegion: Int
        get() = REGION_CHINA

    @Keep
    data class VersionInfo(val region: Int)


    /**
     * These three values are the only ones written to verifyState.
     */
    private const val VERIFY_STATE_ILLEGAL = -1
    private const val VERIFY_STATE_INIT = 0
    private const val VERIFY_STATE_LEGAL = 1
}
