/*
 * Adapts a singleton SPP Bluetooth service to the LnBtService interface and forwards its state
 * changes to the onStateChange callback. init registers the listener and starts a coroutine that
 * watches tethering requests for "glasses_info" payloads. That coroutine records the remote
 * jar_version and passes it to BlueToothPacket. onBtConnected checks whether that version has
 * arrived to decide whether to push this side's "mobile_info" response. destroy stops Bluetooth,
 * unregisters the listener and cancels the observer job.
 */
package cn.taltenex.mercury.connectivity.tethering

import Be.n
import android.content.Context
import android.os.Looper
import cn.taltenex.mercury.common.pipeline.Payload
import cn.taltenex.mercury.connectivity.BleRequestPipeline
import cn.taltenex.mercury.connectivity.BleResponsePipeline
import cn.taltenex.mercury.connectivity.TetheringRequest
import cn.taltenex.mercury.connectivity.TetheringResponse
import com.google.gson.reflect.TypeToken
import com.ln.nwgateway.bluetooth.LnBtSppService
import com.ln.nwgateway.network.BlueToothPacket
import flowext.timeoutFlow
import java.lang.reflect.Type
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import threading.isMainThread
import ye.H_2
import ye.d

class LnBtServiceLegacyImpl(app: Context, private val onStateChange: (Int) -> Unit) : LnBtService {

    private val scope by lazy { CoroutineScope(d() + H_2.a) }
    private val gson by lazy { GsonUtils.getGson() }
    /**
     * Holds the single key jar_version with the host version; notifyMobileInfo serialises it as
     * the data of the "mobile_info" payload.
     */
    private val MAP_MOBILE_INFO =
        hashMapOf("jar_version" to BlueToothPacket.getHostVersion()).toMap()
    /**
     * The service is fetched and given the app context on first use, on whichever thread first
     * touches it.
     */
    private val lnBtService by lazy {
        // The service may be created off the main thread, which then needs a Looper
        if (!isMainThread() && Looper.myLooper() == null) {
            Looper.prepare()
        }
        LnBtSppService.getLnBtSppService().apply {
            setApplicationContext(app)
        }
    }
    private var versionCompactJob: Job? = null
    private val _remoteJarVersion = MutableStateFlow<String?>(null)
    /**
     * Kept in a field so that destroy removes the same instance that init added.
     */
    private val listener =
        LnBtSppService.onStateChangeListener { newState -> onStateChange(newState) }


    override fun init() {
        lnBtService.addOnStateChangeListener(listener)
        observeRemoteVersion()
    }

    override fun destroy() {
        stopBluetooth()
        lnBtService.removeOnStateChangeListener(listener)
        versionCompactJob?.cancel()
    }

    override fun getState(): Int {
        return lnBtService.state
    }

    override fun onBtConnected(): Flow<Boolean> {

        // Once any glasses_info has set the version, true is emitted at once and nothing is sent.
        return if (_remoteJarVersion.value == null) {
            // Remote jar version is not known yet: send the mobile info after a delay
            flow {
                delay(2000) // Wait for 2 seconds
                notifyMobileInfo()
                emit(true)
            }.timeoutFlow(3000).catch {
                emit(true)
            }
        } else {
            flowOf(true)
        }
    }

    override fun startBluetoothListening() {
        lnBtService.startBluetoothListening()
    }

    override fun stopBluetooth() {
        lnBtService.stopBluetooth(5)
    }

    override fun notifyMobileInfo() {
        BleResponsePipeline.push(TetheringResponse(Payload("mobile_info", gson.toJson(MAP_MOBILE_INFO))))
    }

    /**
     * Gson needs a Type that keeps the generic arguments to parse into Map<String, Any>; a plain
     * class literal would lose them to erasure.
     */
    private inline fun <reified T> typeToken(): Type = object : TypeToken<T>() {}.type

    private fun observeRemoteVersion() {
        // Cancelling first stops a repeated init from leaving two collectors on the pipeline.
        versionCompactJob?.cancel()
        versionCompactJob = BleRequestPipeline.observe()
            .filterIsInstance<TetheringRequest>().map { it.payload }
            .filter { it.cmd == "glasses_info" }
            .map {
                gson.fromJson<Map<String, Any>>(it.data, typeToken<Map<String, Any>>())
            }
            .map { it["jar_version"] as String }
            .onEach {
                Timber.d("Got remote jar version: $it")
                // Storing the value makes later onBtConnected calls skip the delayed mobile_info
                // send.
                _remoteJarVersion.value = it
            }
            .n()
            .onEach {
                Timber.i("Set remote version to BlueToothPacket")
                BlueToothPacket.setRemoteVersion(it as String)
            }
            .launchIn(scope)
    }
}
