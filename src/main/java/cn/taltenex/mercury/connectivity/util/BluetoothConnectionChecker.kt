/*
 * Reports whether a classic Bluetooth device with a given address is connected by querying the
 * HEADSET and A2DP profile proxies. Each check turns the asynchronous getProfileProxy callback
 * into a suspending call: it scans the proxy's connected devices, closes the proxy, then resumes.
 * A refused request, an exception, or a service disconnect before any proxy arrived yields false.
 */
package cn.taltenex.mercury.connectivity.util

import android.annotation.SuppressLint
import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import com.blankj.utilcode.util.Utils
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

object BluetoothConnectionChecker {
    private const val TAG = "BluetoothConnectionChecker"

    /**
     * Resolved on first access rather than when the object is loaded.
     */
    private val app by lazy {
        Utils.getApp()
    }

    private val btAdapter by lazy {
        app.getBluetoothAdapter()
    }

    /**
     * 检查经典蓝牙耳机是否已连接
     * 这是一个挂起函数，需要在协程中调用
     */
    suspend fun isHeadsetConnected(address: String): Boolean = suspendCancellableCoroutine { continuation ->
        var profileProxy: BluetoothProfile? = null

        val serviceListener = object : BluetoothProfile.ServiceListener {
            @SuppressLint("MissingPermission")
            override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
                // Callbacks for any other profile are ignored; this listener is registered only
                // for HEADSET.
                if (profile == BluetoothProfile.HEADSET) {
                    // Storing the proxy tells onServiceDisconnected that a result was already
                    // delivered, so it will not resume the continuation again.
                    profileProxy = proxy
                    val headset = proxy as BluetoothHeadset
                    val connectedDevices = headset.connectedDevices
                    // Matching ignores case, so "aa:bb:cc:dd:ee:ff" matches a device reported as
                    // "AA:BB:CC:DD:EE:FF"; an empty device list gives false.
                    val isConnected = connectedDevices.any { it.address.equals(address, ignoreCase = true) }

                    Timber.d("$TAG Headset connection status for $address: $isConnected")

                    // 释放代理
                    btAdapter.closeProfileProxy(BluetoothProfile.HEADSET, proxy)

                    // 正常返回结果
                    continuation.resume(isConnected)
                }
            }

            // 监听服务意外断开的情况
            override fun onServiceDisconnected(profile: Int) {
                Timber.d("$TAG Headset service disconnected")
                // 如果服务断开时我们还没收到成功回调，那么只能认为是失败
                if (profileProxy == null) {
                    continuation.resume(false)
                }
            }
        }

        try {
            // A false return means no callback will arrive, so the continuation is resumed here
            // rather than left suspended.
            if (!btAdapter.getProfileProxy(app, serviceListener, BluetoothProfile.HEADSET)) {
                continuation.resume(false)
            }
        } catch (e: Exception) {
            Timber.e(e, "$TAG Failed to get Headset profile proxy")
            // 抛出异常时直接返回 false，保证协程不会卡死
            continuation.resume(false)
        }
    }

    /**
     * 检查经典蓝牙A2DP设备是否已连接
     * 这是一个挂起函数，需要在协程中调用
     */
    suspend fun isA2dpConnected(address: String): Boolean = suspendCancellableCoroutine { continuation ->
        var profileProxy: BluetoothProfile? = null

        val serviceListener = object : BluetoothProfile.ServiceListener {
            @SuppressLint("MissingPermission")
            override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
                // Same flow as the headset check, but for A2DP connected devices; the stored proxy
                // again prevents a second resume on disconnect.
                if (profile == BluetoothProfile.A2DP) {
                    profileProxy = proxy
                    val a2dp = proxy as BluetoothA2dp
                    val connectedDevices = a2dp.connectedDevices
                    val isConnected = connectedDevices.any { it.address.equals(address, ignoreCase = true) }

                    Timber.d("$TAG A2DP connection status for $address: $isConnected")

                    // 释放代理
                    btAdapter.closeProfileProxy(BluetoothProfile.A2DP, proxy)

                    // 正常返回结果
                    continuation.resume(isConnected)
                }
            }

            // 监听服务意外断开的情况
            override fun onServiceDisconnected(profile: Int) {
                Timber.d("$TAG A2DP service disconnected")
                // 如果服务断开时我们还没收到成功回调，那么只能认为是失败
                if (profileProxy == null) {
                    continuation.resume(false)
                }
            }
        }

        try {
            // Resume immediately when the A2DP proxy request is refused, mirroring the headset
            // path.
            if (!btAdapter.getProfileProxy(app, serviceListener, BluetoothProfile.A2DP)) {
                continuation.resume(false)
            }
        } catch (e: Exception) {
            Timber.e(e, "$TAG Failed to get A2DP profile proxy")
            // 抛出异常时直接返回 false，保证协程不会卡死
            continuation.resume(false)
        }
    }

    /**
     * 综合检查经典蓝牙设备（包括耳机和A2DP设备）
     */
    suspend fun isClassicBluetoothConnected(address: String): Boolean {
        // The A2DP query runs only when the headset check returns false, so a media-only device
        // needs two sequential proxy round trips.
        return isHeadsetConnected(address) || isA2dpConnected(address)
    }
}
