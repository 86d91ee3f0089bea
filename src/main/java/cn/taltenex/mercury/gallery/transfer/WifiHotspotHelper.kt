/*
 * Connects this device to a peer's Wi-Fi hotspot by trading commands over the BLE request and
 * response pipelines. enableHotspot stores the listener, sends an enable command carrying the
 * phone's current Wi-Fi SSID, then waits for a hotspot-info request whose JSON it parses into a
 * HotspotResult. A result with an SSID is joined through connectOnce, which requests that Wi-Fi
 * network, binds the process to it, and tells the listener once the link has addresses.
 * disableHotspot stops the wait, sends a finish command and releases the network binding. The
 * listener, network callback, wait job and last reported result are shared singleton state that
 * these calls overwrite.
 */
package cn.taltenex.mercury.gallery.transfer

import com.blankj.utilcode.util.Utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.widget.Toast

import androidx.annotation.Keep

import cn.taltenex.mercury.common.pipeline.Payload
import cn.taltenex.mercury.connectivity.BleRequestPipeline
import cn.taltenex.mercury.connectivity.BleResponsePipeline
import cn.taltenex.mercury.connectivity.GalleryRequest
import cn.taltenex.mercury.connectivity.GalleryResponse
import cn.taltenex.mercury.gallery.process.track.GalleryTrackUtils

import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import timber.log.Timber

object WifiHotspotHelper {
    /**
     * onHotspotEnabled gets a null network when the result carried no SSID and no connection was
     * made.
     */
    interface HotspotResultListener {
        fun onHotspotEnabled(result: HotspotResult, network: Network? = null)
        fun onHotspotFailed()
    }

    /**
     * Kept from shrinking so Gson can still match the JSON keys to these property names by
     * reflection.
     */
    @Keep
    data class HotspotResult(
        val ssid: String,
        val password: String,
        val ip: String,
        val port: String
    ) {
        // The passphrase is masked so it never ends up in logs
        override fun toString(): String =
            "HotspotResult(ssid=$ssid, password=***, ip=$ip, port=$port)"
    }

    const val CMD_ENABLE_HOTSPOT = "enable_hotspot_ap"
    const val CMD_TRANSPORT_FINISH = "finish"
    const val CMD_ENABLE_LAN = "enable_lan"

    /**
     * Command name of the incoming request whose data is a JSON HotspotResult.
     */
    private const val RES_HOTSPOT_INFO = "hotspot_info"

    private val scope by lazy {
        MainScope()
    }

    private val ioScope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }

    /**
     * Collector job from enableHotspot; it is cancelled before a new one starts and on disable, so
     * at most one waits at a time.
     */
    private var waitJob: Job? = null
    /**
     * The one network callback currently registered; connectOnce replaces it and disableHotspot
     * clears it.
     */
    private var callback: ConnectivityManager.NetworkCallback? = null

    private var hotspotResultListener: HotspotResultListener? = null
    /**
     * Last result reported as enabled, used to drop repeated link updates; data class equality
     * compares all four fields.
     */
    private var curConnectNetwork: HotspotResult? = null

    fun connectOnce(context: Context, hotspotResult: HotspotResult) {
        Timber.d("connectOnce:$hotspotResult")
        // Gson can leave a property null despite its non-null Kotlin type when the JSON lacks it,
        // so this check guards that case.
        if (hotspotResult.ssid == null) {
            Timber.e("connectOnce ssid is null, please check hotspotResult")
            hotspotResultListener?.onHotspotFailed()
            return
        }
        val wifiNetworkSpecifier = WifiNetworkSpecifier.Builder()
            .setSsid(hotspotResult.ssid)
            .setWpa2Passphrase(hotspotResult.password)
            .build()
        // Removing the internet and trusted capabilities lets a local hotspot with no internet
        // access match the request.
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
            .setNetworkSpecifier(wifiNetworkSpecifier)
            .build()
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
        scope.launch(Dispatchers.Main) {
            Toast.makeText(
                context,
                "请手动连接手机至网络\"${hotspotResult.ssid}\"",
                Toast.LENGTH_LONG
            ).show()
        }
        // The old callback is unregistered first so only one network request stays active.
        callback?.let { connectivityManager.unregisterNetworkCallback(it) }
        callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                Timber.i("onAvailable")
                // Binding routes all of this process's sockets through the hotspot instead of the
                // default network.
                connectivityManager.bindProcessToNetwork(network)
            }

            override fun onLinkPropertiesChanged(
                network: Network,
                linkProperties: LinkProperties
            ) {
                super.onLinkPropertiesChanged(network, linkProperties)
                Timber.d(
                    "onLinkPropertiesChanged: $linkProperties, curConnectNetwork:$curConnectNetwork, hotSpotResult:$hotspotResult"
                )
                // Reports only once addresses are assigned, and once per distinct result: a second
                // link update for the same result finds curConnectNetwork equal and is ignored.
                if (
                    !linkProperties.linkAddresses.isNullOrEmpty() &&
                    curConnectNetwork != hotspotResult
                ) {
                    curConnectNetwork = hotspotResult
                    hotspotResultListener?.onHotspotEnabled(hotspotResult, network)
                }
            }

            override fun onUnavailable() {
                Timber.e("onUnavailable")
                // Only tracked here; the listener is not told of this failure.
                GalleryTrackUtils.report(GalleryTrackUtils.WifiCode.CODE_WIFI_AP_UNAVAILABLE_30118)
            }
        }
        connectivityManager.requestNetwork(request, callback!!)
    }

    fun disableHotspot() {
        Timber.d("disableHotspot")
        waitJob?.cancel()
        // Tells the peer the transfer is over.
        BleResponsePipeline.push(
            GalleryResponse(
                Payload(
                    CMD_TRANSPORT_FINISH
                )
            )
        )
        callback?.let {
            val connectivityManager =
                Utils.getApp().getSystemService(ConnectivityManager::class.java)!!
            // Clearing the binding returns process sockets to the default network.
            connectivityManager.bindProcessToNetwork(null)
            connectivityManager.unregisterNetworkCallback(it)
            connectivityManager.bindProcessToNetwork(null)
            callback = null
        }
        // Resetting curConnectNetwork lets the same hotspot be reported again on the next
        // connection.
        hotspotResultListener = null
        curConnectNetwork = null
    }

    fun enableHotspot(hotspotResultListener: HotspotResultListener) {
        Timber.d("enableHotspot")
        // The listener is stored first so connectOnce and the catch block can reach it through the
        // field.
        setHotspotResultListener(hotspotResultListener)
        waitJob?.cancel()
        // The payload data is the phone's Wi-Fi SSID, or null when it is not on Wi-Fi.
        BleResponsePipeline.push(
            GalleryResponse(
                Payload(
                    CMD_ENABLE_HOTSPOT,
                    getCurrentNetworkName(Utils.getApp())
                )
            )
        )
        BleRequestPipeline.observe()
            .filter {
                it is GalleryRequest && it.payload?.cmd == RES_HOTSPOT_INFO
            }
            .map {
                (it as GalleryRequest).payload.data?.let { data ->
                    Gson().fromJson(data, HotspotResult::class.java)
                }
            }
            .filterNotNull()
            .catch { e ->
                Timber.e("enableHotspot error: ${e.message}")
                // catch only sees errors from the steps above it, such as malformed JSON; after it
                // the flow completes, so this job handles no further hotspot info.
                this@WifiHotspotHelper.hotspotResultListener?.onHotspotFailed()
            }
            .onEach {
                Timber.i("enableHotspot: $it")
                if (!it.ssid.isNullOrBlank()) {
                    connectOnce(Utils.getApp(), it)
                } else {
                    // Uses the parameter rather than the field, so this still reaches the listener
                    // if the field was replaced.
                    hotspotResultListener.onHotspotEnabled(it, null)
                }
            }
            .launchIn(MainScope())
            .also {
                // Saved so the next enableHotspot or disableHotspot can cancel it; the job runs in
                // a fresh MainScope, not the shared scope.
                waitJob = it
            }
    }


    /**
     * Returns an SSID only when the active network uses Wi-Fi; no active network or missing
     * capabilities also give null.
     */
    @Suppress("DEPRECATION")
    fun getCurrentNetworkName(context: Context): String? {
        val connectivityManager: ConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return null
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return null
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                // WiFi connection
                val wifiManager =
                    context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                // connectionInfo reports the SSID in quotes, e.g. "Office" with quotes becomes
                // Office; a value without both quotes is returned unchanged.
                val wifiInfo = wifiManager.connectionInfo
                wifiInfo.ssid!!.let {
                    if (it.startsWith("\"") && it.endsWith("\"")) {
                        // 去掉首尾的双引号
                        it.substring(1, it.length - 1)
                    } else {
                        it
                    }
                }
            }

            // A cellular network has no SSID to report, so it gives null like any other transport.
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                // Cellular connection
                null
            }

            else -> {
                // Other connection types
                null
            }
        }
    }

    /**
     * Passing null detaches the listener, so later results and failures reach no one.
     */
    fun setHotspotResultListener(hotspotResultListener: HotspotResultListener?) {
        this.hotspotResultListener = hotspotResultListener
    }
}
