/*
 * Extension helpers for Android Bluetooth: readable labels for profile states and device types,
 * bond-state checks, and hidden framework calls reached through reflection (bond removal, GATT
 * cache refresh, headset and A2DP connect, disconnect and priority). Each reflective helper looks
 * its method up by name at call time. On any exception it logs or prints the error and returns
 * false or does nothing, so callers see failure only as a false result. The disconnect helpers set
 * the profile priority to 0 before calling disconnect.
 */
package cn.taltenex.mercury.connectivity.util

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import timber.log.Timber
import java.lang.reflect.Method

/**
 * Formats a state as its name plus the raw number, so BluetoothAdapter.STATE_CONNECTED gives
 * "CONNECTED(2)"; any unmatched value n gives "UnknownState(n)".
 */
fun btProfileStateName(stateNumber: Int): String {
    val stateName = when (stateNumber) {
        BluetoothAdapter.STATE_DISCONNECTED -> "DISCONNECTED"
        BluetoothAdapter.STATE_CONNECTING -> "CONNECTING"
        BluetoothAdapter.STATE_CONNECTED -> "CONNECTED"
        BluetoothAdapter.STATE_DISCONNECTING -> "DISCONNECTING"
        else -> "UnknownState"
    }
    return "$stateName($stateNumber)"
}

@SuppressLint("MissingPermission")
fun BluetoothDevice.getTypeDes(): String = when (type) {
    BluetoothDevice.DEVICE_TYPE_CLASSIC -> "Classic(BR/EDR)"
    BluetoothDevice.DEVICE_TYPE_DUAL -> "Dual Mode(BR/EDR/LE)"
    BluetoothDevice.DEVICE_TYPE_LE -> "Low Energy(LE-only)"
    else -> "Unknown"
}

@SuppressLint("MissingPermission")
fun BluetoothDevice.isBondNone(): Boolean = bondState == BluetoothDevice.BOND_NONE

@SuppressLint("MissingPermission")
fun BluetoothDevice.isBonded(): Boolean = bondState == BluetoothDevice.BOND_BONDED

@SuppressLint("MissingPermission")
fun BluetoothDevice.isBonding(): Boolean = bondState == BluetoothDevice.BOND_BONDING

/**
 * Calls the hidden removeBond() by reflection and returns its Boolean; if the lookup, the call or
 * the cast throws, the error is logged and false is returned.
 */
fun BluetoothDevice.removeBond(): Boolean {
    return try {
        val removeBondMethod = javaClass.getMethod("removeBond")
        removeBondMethod.invoke(this) as Boolean
    } catch (e: Exception) {
        Timber.e(e)
        false
    }
}

@SuppressLint("MissingPermission")
fun BluetoothDevice?.connectHeadset(headset: BluetoothHeadset?): Boolean {
    if (headset == null) {
        return false
    }
    if (headset.getConnectionState(this) == BluetoothProfile.STATE_CONNECTED) {
        return true
    }
    var result = false
    try {
        val connectMethod: Method =
            BluetoothHeadset::class.java.getMethod("connect", BluetoothDevice::class.java)
        connectMethod.isAccessible = true
        result = connectMethod.invoke(headset, this) as Boolean
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}

@SuppressLint("MissingPermission")
fun BluetoothDevice.connectA2dp(a2dp: BluetoothA2dp?): Boolean {
    if (a2dp == null) {
        return false
    }
    if (a2dp.getConnectionState(this) == BluetoothProfile.STATE_CONNECTED) {
        return true
    }
    var result = false
    try {
        val connectMethod: Method =
            BluetoothA2dp::class.java.getMethod("connect", BluetoothDevice::class.java)
        connectMethod.isAccessible = true
        result = connectMethod.invoke(a2dp, this) as Boolean
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}

/**
 * Lowers the priority first and then invokes the hidden disconnect; a failure in the priority step
 * is only printed and does not stop the disconnect attempt.
 */
fun BluetoothDevice.disconnectHeadset(headset: BluetoothHeadset?): Boolean {
    if (headset == null) {
        return false
    }
    // 0: priority off
    this.setHeadsetPriority(0, headset)
    var disconnectResult = false
    try {
        val disconnectMethod: Method =
            BluetoothHeadset::class.java.getMethod("disconnect", BluetoothDevice::class.java)
        disconnectResult = disconnectMethod.invoke(headset, this) as Boolean
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return disconnectResult
}

/**
 * Invokes the hidden refresh() on this GATT object; any exception is logged as a missing method
 * and yields false.
 */
fun BluetoothGatt.refresh(): Boolean {
    Timber.d("Refreshing device cache...")
    return try {
        val refreshMethod = javaClass.getMethod("refresh")
        refreshMethod.invoke(this) as Boolean
    } catch (e: java.lang.Exception) {
        Timber.e("gatt.refresh() method not found")
        false
    }
}


/**
 * Same order as disconnectHeadset: priority 0 first, then the reflective disconnect, whose Boolean
 * result is returned (false on any exception).
 */
fun BluetoothDevice.disConnectA2dp(a2dp: BluetoothA2dp?): Boolean {
    if (a2dp == null) {
        return false
    }
    // 0: priority off
    this.setPriority(0, a2dp)
    var disconnectResult = false
    try {
        val disconnectMethod: Method =
            BluetoothA2dp::class.java.getMethod("disconnect", BluetoothDevice::class.java)
        disconnectResult = disconnectMethod.invoke(a2dp, this) as Boolean
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return disconnectResult
}

/**
 * Reflectively calls setPriority(device, int) on the given proxy; a null proxy or missing method
 * ends in a printed stack trace, and nothing is returned.
 */
fun BluetoothDevice.setPriority(priority: Int, a2dp: BluetoothA2dp?) {
    try {
        val setPriorityMethod = BluetoothA2dp::class.java.getMethod(
            "setPriority",
            BluetoothDevice::class.java,
            Int::class.java
        )
        setPriorityMethod.invoke(a2dp, this, priority)
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

/**
 * Same reflective setPriority call as setPriority, made on the headset proxy.
 */
fun BluetoothDevice.setHeadsetPriority(priority: Int, a2dp: BluetoothHeadset?) {
    try {
        val setPriorityMethod = BluetoothHeadset::class.java.getMethod(
            "setPriority",
            BluetoothDevice::class.java,
            Int::class.java
        )
        setPriorityMethod.invoke(a2dp, this, priority)
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
/**
 * The cast throws if the system service lookup returns null or another type.
 */
fun Application.getBluetoothManager(): BluetoothManager {
    return getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
}

fun Application.getBluetoothAdapter(): BluetoothAdapter {
    return getBluetoothManager().adapter
}
