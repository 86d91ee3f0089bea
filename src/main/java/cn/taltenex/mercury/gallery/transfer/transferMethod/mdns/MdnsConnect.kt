/*
 * Waits for a hotspot_info gallery request from BleRequestPipeline and parses its JSON data into a
 * HotspotResult. It then passes the ip and port to the success callback, or a reason to the
 * failure callback. Each connect cancels the previous job, so only one listener runs at a time.
 * The job cancels itself after it reports either outcome. If no hotspot_info arrives within ten
 * seconds, the wait ends with a failure.
 */
package cn.taltenex.mercury.gallery.transfer.transferMethod.mdns

import cn.taltenex.mercury.connectivity.BleRequestPipeline
import cn.taltenex.mercury.connectivity.GalleryRequest
import cn.taltenex.mercury.gallery.transfer.WifiHotspotHelper
import com.google.gson.Gson
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.timeout
import timber.log.Timber
import kotlin.time.Duration.Companion.milliseconds

/**
 * Makes connect request
 */
object MdnsConnect {

    /**
     * Milliseconds the timeout operator waits for the next mapped item before it fails the flow.
     */
    private const val CONNECT_TIMEOUT = 10000L


    private var connectJob: Job? = null


    @OptIn(FlowPreview::class)
    @JvmStatic
    fun connect(onConnectSuccess: (String, String) -> Unit, onConnectFail: (String) -> Unit) {
        Timber.i("MdnsConnect connect")
        // Cancelling first stops an older listener from firing its callbacks for the same
        // hotspot_info.
        connectJob?.cancel()

        connectJob = BleRequestPipeline.observe()
            .filter { request ->
                (request as? GalleryRequest)?.payload?.cmd == "hotspot_info"
            }.map { request ->
                Timber.i("MdnsConnect connect obtain hotspot_info")
                (request as GalleryRequest).payload.data?.let {
                    // A request with null data maps to null, which filterNotNull drops, so waiting
                    // continues until the timeout.
                    Gson().fromJson(it, WifiHotspotHelper.HotspotResult::class.java)
                }
            }.timeout(CONNECT_TIMEOUT.milliseconds)
            .catch { cause ->
                Timber.e("connectLan timeout error: " + cause.message)
                // This receives the timeout failure and any upstream error, including a Gson parse
                // failure.
                onConnectFail("connectLan timeout error:" + cause.message)
                connectJob?.cancel()
            }
            .filterNotNull()
            .onEach {
                    state ->
                Timber.d("connectLan: $state")
                // Both fields must be non-empty. For example, a non-empty ip with an empty port
                // reports failure.
                if (state.ip.length > 0 && state.port.length > 0) {
                    onConnectSuccess(state.ip, state.port)
                    connectJob?.cancel()
                } else {
                    onConnectFail("connectLan fail, ip:${state.ip}, port:${state.port}")
                    connectJob?.cancel()
                }
            }
            .launchIn(MainScope())
    }
}
