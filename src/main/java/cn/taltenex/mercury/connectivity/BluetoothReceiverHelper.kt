/*
 * Turns Bluetooth system broadcasts into coroutine flows. On first access the object registers one
 * receiver, which routes each matched intent to a handler. The handler either emits into a shared
 * flow (bond, scan mode, ACL) or writes the adapter state into a state flow. The observe functions
 * wrap these streams with address filtering, debouncing, logging or a freshly read starting value.
 * The shared flows replay nothing, so an event emitted while nobody collects is lost, and tryEmit
 * also drops events once collectors fall more than five behind.
 */
package cn.taltenex.mercury.connectivity

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import appcontext.AppContext
import cn.taltenex.mercury.connectivity.util.getBluetoothAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

/**
 * 蓝牙变更辅助工具。
 *
 * 订阅蓝牙相关状态回调。
 */
@SuppressLint("MissingPermission", "UnspecifiedRegisterReceiverFlag")
object BluetoothReceiverHelper {

    private val app = AppContext.appContext

    /**
     * Holds the device, the previous bond state and the new bond state, in that order.
     */
    private val bondStateFlow = MutableSharedFlow<Triple<BluetoothDevice, Int, Int>>(extraBufferCapacity = 5)

    private val scanModeFlow = MutableSharedFlow<Int>(extraBufferCapacity = 5)

    private val aclConnectionFlow = MutableSharedFlow<Pair<BluetoothDevice, String>>(extraBufferCapacity = 5)

    /**
     * Seeded from the adapter when the object is initialized, then overwritten by broadcasts and
     * by observeStateChange.
     */
    private val bluetoothState = MutableStateFlow(app.getBluetoothAdapter().state)

    init {
        // Registered once with the application context and kept, since nothing here unregisters
        // it.
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Intents without an action are ignored, and actions not matched below fall
                // through the when with no effect.
                if (intent?.action == null) {
                    return
                }
                when (intent.action) {
                    BluetoothAdapter.ACTION_STATE_CHANGED -> onStateChanged(intent)
                    BluetoothAdapter.ACTION_SCAN_MODE_CHANGED -> onScanModeChanged(intent)
                    BluetoothDevice.ACTION_BOND_STATE_CHANGED -> onBondStateChanged(intent)
                    BluetoothDevice.ACTION_ACL_CONNECTED,
                    BluetoothDevice.ACTION_ACL_DISCONNECTED
                    -> onAclConnectChanged(intent)
                }
            }
        }, buildIntentFilter())
    }

    /** 监听蓝牙配对状态 */
    fun observeBondStateChange(address: String = ""): Flow<Triple<BluetoothDevice, Int, Int>> {
        // A blank address lets every device through. Debounce keeps only the last event in any 300
        // ms quiet window: a NONE to BONDING change followed 100 ms later by BONDING to BONDED
        // reaches collectors only as the second triple.
        return bondStateFlow.filterNotNull()
            .flowOn(Dispatchers.IO)
            .filter { address.isBlank() || it.first.address == address }
            .onEach { Timber.i("[before-debounce]Received bond state change --> $it") }
            .debounce(300)
            .onEach { Timber.i("[after-debounce]Received bond state change --> $it") }
    }

    /** 监听蓝牙SCAN_MODE的变化 */
    fun observeScanModeChange(): Flow<Int> {
        // The current scan mode is read and emitted first because the shared flow replays nothing,
        // so a new collector would otherwise wait for the next change.
        return scanModeFlow.onStart {
            val scanMode = app.getBluetoothAdapter().scanMode
            emit(scanMode)
        }.onEach { Timber.i("scanMode --> $it") }
    }

    /** 监听蓝牙打开和关闭状态, 状态变化以蓝牙常量定义为准。 */
    fun observeStateChange(): Flow<Int> {
        // The refresh runs before the state flow is collected, so the first value seen is the
        // adapter's current state. Equal consecutive values are conflated by the state flow.
        return bluetoothState.asStateFlow().onStart {
            val state = app.getBluetoothAdapter().state
            bluetoothState.value = state
        }
    }

    /** 监听蓝牙连接状态, 订阅配置参数见[buildIntentFilter] */
    fun observeAclConnectState(): Flow<Pair<BluetoothDevice, String>> {
        return aclConnectionFlow.buffer().onEach { Timber.i("ACL connection state changed --> $it") }
    }

    /**
     * A missing extra yields Int.MIN_VALUE, which is still stored even though no branch logs it.
     */
    private fun onStateChanged(intent: Intent) {
        val state = intent.getIntExtra(
            BluetoothAdapter.EXTRA_STATE, Int.MIN_VALUE
        )
        when (state) {
            BluetoothAdapter.STATE_OFF -> Timber.i("onStateChanged() --> Bluetooth off")

            BluetoothAdapter.STATE_ON -> Timber.i("onStateChanged() --> Bluetooth on")

            BluetoothAdapter.STATE_TURNING_OFF -> Timber.i(
                "onStateChanged() --> Turning Bluetooth off..."
            )

            BluetoothAdapter.STATE_TURNING_ON -> Timber.i(
                "onStateChanged() --> Turning Bluetooth on..."
            )
        }
        bluetoothState.value = state
    }

    private fun buildIntentFilter(): IntentFilter = IntentFilter().apply {
        addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED)
        addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
        addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        addAction(BluetoothDevice.ACTION_PAIRING_REQUEST)
        addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
    }

    private fun onAclConnectChanged(intent: Intent) {
        // Throws if the intent lacks the device extra.
        val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)!!
        Timber.i("onAclConnectChanged() --> ${intent.action} --> [${device.name}, $device]")
        // The action string is emitted unchanged, so collectors tell connect from disconnect by
        // comparing it with the ACL action constants.
        aclConnectionFlow.tryEmit(device to intent.action!!)
        if (intent.action == BluetoothDevice.ACTION_ACL_CONNECTED) {
            // ACL 已连接, 蓝牙必然处于开启状态
            this.bluetoothState.value = BluetoothAdapter.STATE_ON
        }
    }

    private fun onScanModeChanged(intent: Intent) {
        Timber.i("onScanModeChanged()")
        val scanMode = intent.getIntExtra(
            BluetoothAdapter.EXTRA_SCAN_MODE, -1
        )
        scanModeFlow.tryEmit(scanMode)
    }

    private fun onBondStateChanged(intent: Intent) {
        val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)!!
        // Either extra defaults to -1 when absent, which the log shows as UNKNOWN(-1).
        val bondState = intent.getIntExtra(
            BluetoothDevice.EXTRA_BOND_STATE, -1
        )
        val prevBondState = intent.getIntExtra(
            BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, -1
        )
        Timber.i(
            "onBondStateChanged() --> [${device.name}, $device] " +
                    "bond state from ${bondStateToString(prevBondState)} to ${bondStateToString(bondState)}"
        )
        bondStateFlow.tryEmit(Triple(device, prevBondState, bondState))
    }

    private fun bondStateToString(bondState: Int): String {
        return when (bondState) {
            BluetoothDevice.BOND_NONE -> "[BOND_NONE]"
            BluetoothDevice.BOND_BONDING -> "[BOND_BONDING]"
            BluetoothDevice.BOND_BONDED -> "[BOND_BONDED]"
            else -> "UNKNOWN($bondState)"
        }
    }

}
