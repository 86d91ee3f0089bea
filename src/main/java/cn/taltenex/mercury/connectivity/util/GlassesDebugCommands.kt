/*
 * Relays debug commands to the glasses over BLE and logs debug replies that come back. When the
 * object is first used, its init block starts three collectors in one shared main scope. Two of
 * them log logcat data and wireless-ADB addresses from the request pipeline. The third keeps a
 * connection flag current. Most send methods check that flag before pushing a response onto the
 * response pipeline.
 */
package cn.taltenex.mercury.connectivity.util

import cn.taltenex.mercury.common.pipeline.Payload
import cn.taltenex.mercury.connectivity.BleRequestPipeline
import cn.taltenex.mercury.connectivity.BleResponsePipeline
import cn.taltenex.mercury.connectivity.BluetoothStateData
import cn.taltenex.mercury.connectivity.BluetoothStateRequest
import cn.taltenex.mercury.connectivity.BluetoothStateResponse
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.DebugRequest
import cn.taltenex.mercury.connectivity.DebugResponse
import cn.taltenex.mercury.connectivity.GeneralStatusRepository
import cn.taltenex.mercury.connectivity.LogcatRequest
import cn.taltenex.mercury.connectivity.LogcatResponse
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import tools.AppContext
import tools.DeviceLog
import com.blankj.utilcode.util.GsonUtils

object GlassesDebugCommands {
    private val mainScope = MainScope()

    //判断是否有蓝牙连接
    private var isBleConnect = false

    private const val CMD_ENABLE_WIRELESS_ADB = "enableWirelessAdb"
    private const val CMD_DISABLE_WIRELESS_ADB = "disableWirelessAdb"

    private const val CMD_WIRELESS_ADB_ADDRESS = "WirelessAdbAddress"

    init {
        BleRequestPipeline.observe().filterIsInstance<LogcatRequest>().map { it.payload }.onEach {
            DeviceLog.log(1, AppContext.format("log:${it.data}"))
        }.launchIn(mainScope)

        BleRequestPipeline.observe().filterIsInstance<DebugRequest>().map { it.payload }.onEach {
            // Debug requests with any other cmd are dropped without logging.
            if (it.cmd == CMD_WIRELESS_ADB_ADDRESS) {
                DeviceLog.log(1, AppContext.format("address:${it.data}"))
            }
        }.launchIn(mainScope)
        ConnectStateMachine.stateFlow.onEach {
            isBleConnect = it == ConnectStateMachine.State.Connected
        }.launchIn(mainScope)
    }

    /**
     * Runs the action at once when connected. Otherwise it only logs a warning, so the command is
     * discarded rather than queued.
     */
    private fun ensureBleConnected(action: () -> Unit) {
        if (isBleConnect) {
            action()
        } else {
            DeviceLog.warn("BlE not connected!!")
        }
    }

    fun disableWirelessAdb() {
        ensureBleConnected {
            BleResponsePipeline.push(DebugResponse(Payload(cmd = CMD_DISABLE_WIRELESS_ADB)))
        }
    }

    fun enableWirelessAdb() {
        ensureBleConnected {
            val gs = GeneralStatusRepository.generalStatus.value
            if (gs == null) {
                DeviceLog.warn("GeneralStatus is null")
            } else if (gs.wifiEnabled && gs.wifiInfo != null && !gs.wifiInfo!!.ssid.isBlank()) {
                BleResponsePipeline.push(DebugResponse(Payload(cmd = CMD_ENABLE_WIRELESS_ADB)))
                //顺带获取蓝牙状态
                BleResponsePipeline.push(BluetoothStateResponse(Payload("get")))
            } else {
                DeviceLog.warn("makeSure glasses connected wifi")
            }
        }
    }

    /**
     * Each call builds a new flow over the request pipeline. Payloads that parse to null are
     * removed by filterNotNull.
     */
    fun observeBluetoothState(): Flow<BluetoothStateData> = BleRequestPipeline.observe()
        .filterIsInstance<BluetoothStateRequest>().map { it.payload }
        .map { payload ->
            GsonUtils.fromJson(
                payload.data, BluetoothStateData::class.java
            ).also {
                Timber.d("cmd = ${payload.cmd},state:${GsonUtils.toJson(it)}")
            }
        }.filterNotNull()


    /**
     * Unlike the other senders, this pushes without checking the connection flag.
     */
    fun sendReqBluetoothCmd() {
        BleResponsePipeline.push(BluetoothStateResponse(Payload("get")))
    }

    fun triggerGlassLogcat() {
        ensureBleConnected {
            BleResponsePipeline.push(LogcatResponse(true))
        }
    }
}
