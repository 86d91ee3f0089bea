/*
 * Watches the shared glasses status for a switch to a different wifi, first pushing a wifi-on
 * toggle over BLE if wifi was off. observeConnectWifi snapshots the current ssid and enabled flag,
 * then collects GeneralStatusRepository.generalStatus on the IO scope. It reports the first status
 * with a new ssid, or null on timeout or error.
 */
package cn.taltenex.mercury.gallery.view.dialog

import cn.taltenex.mercury.connectivity.BleResponsePipeline
import cn.taltenex.mercury.connectivity.GeneralStatusRepository
import cn.taltenex.mercury.connectivity.GeneralStatusRequest.GeneralStatus
import cn.taltenex.mercury.connectivity.ToggleWifiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.timeout
import timber.log.Timber
import java.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.toKotlinDuration

/**
 * WifiConnectObserver 监听logic
 */
class WifiConnectObserver {

    /**
     * Every call launches its own collection here, and nothing in this class cancels the scope.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    /*
     * open wifi
     */
    private fun openWifi() {
        Timber.d("openWifi")
        // Wifi is turned on by queueing a ToggleWifiResponse(true) into the BLE response pipeline.
        BleResponsePipeline.push(
            ToggleWifiResponse(true)
        )
    }

    /*
     * Waits up to 10 seconds for the glasses to join a different wifi;
     * reports the new wifi once, or null on timeout.
     */
    @OptIn(FlowPreview::class)
    fun observeConnectWifi(
        onWifiConnectChange: (WifiInfo?) -> Unit
    ) {
        // The snapshot is taken before collection, so both values are null when no status has
        // arrived yet.
        val oldSsid = GeneralStatusRepository.generalStatus.value?.wifiInfo?.ssid
        val oldWifiOpen = GeneralStatusRepository.generalStatus.value?.wifiEnabled
        Timber.d("observeConnectWifi $oldSsid, $oldWifiOpen")
        if (oldWifiOpen == false) {
            openWifi()
        }

        var job: Job? = null

        val statusFlow: Flow<GeneralStatus> = GeneralStatusRepository.generalStatus
            .onStart {
                // When wifi started off, the toggle is pushed a second time as collection begins,
                // then waits 200 ms.
                if(oldWifiOpen == false){
                    openWifi()
                    delay(Duration.ofMillis(200L).toKotlinDuration())
                }
            }
            .filterNotNull()
            .distinctUntilChanged { old: GeneralStatus, new: GeneralStatus ->
                var a = oldWifiOpen == new.wifiEnabled
                // The comparator ignores the previous status and compares each new one with the
                // snapshot. A match drops it, except the first element, which always passes. With
                // snapshot (true, "A"), a status (true, "A") is dropped, and (true, "B") passes.
                a = if (a) {
                    oldSsid == new.wifiInfo?.ssid
                }else{
                    false
                }
                Timber.d("observeConnectWifi:$oldSsid-${new.wifiInfo?.ssid} old new equal:$a")
                a
            }
            .filter {
                Timber.d("observeConnectWifi new:${it.wifiInfo}")
                val r = it.wifiEnabled && (it.wifiInfo?.ssid != null)
                r
            }
        // The timeout restarts on each status that passes the filter, even one with the old ssid.
        job = statusFlow
            .timeout(10000.milliseconds)
            .catch { exception: Throwable ->
                Timber.d("observeConnectWifi timeout:${exception.message}")
                // Any upstream exception, not only the timeout, reports null and ends the flow.
                onWifiConnectChange(null)
            }
            .onEach { status ->
                Timber.d("observeConnectWifi wifi status change:${status.wifiInfo?.ssid}")
                if(status.wifiInfo?.ssid != oldSsid){
                    onWifiConnectChange(WifiInfo(status.wifiEnabled, status.wifiInfo?.ssid))
                    // Cancelling its own job stops collection after the first report.
                    job?.cancel()
                }
            }
            .launchIn(scope)
    }
    data class WifiInfo(
        val wifiEnabled: Boolean,
        val ssid: String?
    )
}
