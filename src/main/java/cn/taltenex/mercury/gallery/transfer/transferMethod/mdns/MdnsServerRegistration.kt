/*
 * Runs a single asynchronous mDNS validity check through MdnsCheck and reports the outcome through
 * a callback. start launches a coroutine on an IO scope, suspends until MdnsCheck answers, then
 * hands the boolean to sendJmdnsResult. That method invokes the caller's callback and, when
 * autoStop is set, calls stop, which only stops the MdnsCheck instance. Because the scope uses
 * Dispatchers.IO, onMdnsValid runs on a background thread, not the main thread.
 */
package cn.taltenex.mercury.gallery.transfer.transferMethod.mdns

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import com.blankj.utilcode.util.Utils
import javax.jmdns.JmDNS
import javax.jmdns.ServiceInfo
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

class MdnsServerRegistration {

    companion object {
        private val serviceName = "Device-${Build.MODEL}"
        private const val serviceType = "_taltenex._tcp.local."
        private const val servicePort = 9999
    }

    private var jmdns: JmDNS? = null
    private var info: ServiceInfo? = null
    private val mdnsCheck by lazy {
        MdnsCheck()
    }

    private val wifiManager by lazy {
        Utils.getApp().getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private suspend fun checkIfCurAddrValid(needEnableServer: Boolean): Boolean {
        Timber.i("checkIfCurAddrValid:$needEnableServer")
        // Turns MdnsCheck's callback into a suspending result, so the coroutine in start waits
        // here until the check answers.
        return suspendCancellableCoroutine { continuation ->
            mdnsCheck.checkMdnsValid(needEnableServer) { result ->
                Timber.i("checkIfCurAddrValid callback，continuation active:${continuation.isActive}")
                // The first callback resumes the coroutine. Any later callback, or one that
                // arrives after the coroutine has been cancelled, is dropped, so resume is never
                // called twice.
                if (continuation.isActive) {
                    continuation.resume(result)
                }
            }
        }

    }

    /**
     * The callback always runs before the optional stop, so the listener sees the result before
     * MdnsCheck is shut down.
     */
    private fun sendJmdnsResult(
        result: Boolean,
        autoStop: Boolean,
        onMdnsValid: (Boolean) -> Unit
    ) {
        Timber.i("MdnsServerRegistration sendJmdnsResult result:$result, autoStop:$autoStop")
        onMdnsValid.invoke(result)
        if (autoStop) stop()
    }

    @SuppressLint("MissingPermission")
    fun start(
        autoStop: Boolean = true,
        needEnableServer: Boolean = false,
        onMdnsValid: (Boolean) -> Unit
    ) {
        Timber.i("MdnsServerRegistration start , needEnableServer:$needEnableServer")
        // The SupervisorJob keeps a failure in one launched check from cancelling the scope, so
        // later start calls can still launch.
        scope.launch {
            val available = checkIfCurAddrValid(needEnableServer)
            Timber.i("MdnsServerRegistration checkIfCurAddrValid result: $available")
            if (available) {
                sendJmdnsResult(
                    result = true,
                    autoStop = autoStop,
                    onMdnsValid = onMdnsValid
                )
            } else {
                Timber.i("MdnsServerRegistration no address valid, invoke false")
                sendJmdnsResult(
                    result = false,
                    autoStop = autoStop,
                    onMdnsValid = onMdnsValid
                )
            }
        }
    }

    /**
     * Only tears down MdnsCheck. It does not cancel the coroutine scope, so a check already in
     * flight can still deliver its result.
     */
    fun stop() {
        Timber.i("mdns stop")
        mdnsCheck.stop()
    }
}
