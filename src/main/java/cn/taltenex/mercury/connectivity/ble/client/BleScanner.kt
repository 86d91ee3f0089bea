/*
 * Searches for one BLE device by MAC address or by the name the system already knows for it, and
 * wraps the platform's callback-based scan in a Flow that yields that device, or null on timeout,
 * failure or when Bluetooth is unavailable. Each collection of startSingleScan checks the adapter,
 * stops any scan recorded in currentScanTask, starts an unfiltered scan and does the matching
 * inside the ScanCallback, while a launched timer sends null after timeoutMs. The single
 * currentScanTask field is shared state: it decides isScanning, holds the callback that stopScan
 * must pass to the platform, and is cleared only by stopScan. When the flow closes, awaitClose
 * cancels the timer and stops the scan only if the task still belongs to that flow.
 */
package cn.taltenex.mercury.connectivity.ble.client

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import cn.taltenex.mercury.connectivity.util.getBluetoothAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import zf.d_2

/**
 * BLE设备扫描器实现
 * 扫描是BLE连接的前置阶段，负责搜索目标BLE设备并返回扫描结果。
 * 同一时间只能有一个扫描任务，新的扫描任务会替换当前任务。
 *
 * @param app Application实例，用于获取蓝牙服务
 */
@SuppressLint("MissingPermission")
class BleScanner(private val app: Application) : IBleScanner {

    /**
     * 当前扫描任务
     */
    private var currentScanTask: ScanTask? = null

    /**
     * 蓝牙适配器
     */
    private val bluetoothAdapter: BluetoothAdapter by lazy { app.getBluetoothAdapter() }

    /**
     * 系统BLE扫描器
     */
    private val systemBleScanner: BluetoothLeScanner? by lazy { bluetoothAdapter.bluetoothLeScanner }

    /**
     * True from the moment startSingleScan records its task, even if starting the platform scan
     * then failed, until stopScan clears it.
     */
    override fun isScanning(): Boolean = currentScanTask != null

    /**
     * 执行BLE扫描的内部方法
     *
     * @param callback 扫描回调
     * @param scanMode 扫描模式
     */
    private fun executeBleScan(callback: ScanCallback, scanMode: IBleScanner.ScanMode) {
        // A failure here is caught and nothing is sent, so the flow stays open until its timeout
        // delivers null.
        try {
            // 使用Builder模式构建扫描设置
            val scanSettings = ScanSettings.Builder()
                .setScanMode(scanMode.value)
                // 控制何时报告扫描结果的回调类型
                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                // 控制筛选器匹配广播数据包的激进程度
                .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                // 设置每个过滤器匹配的广播数量
                .setNumOfMatches(ScanSettings.MATCH_NUM_MAX_ADVERTISEMENT)
                // 设置报告延迟，0表示立即报告
                .setReportDelay(0L)
                .build()

            // 开始扫描 - 不使用scanfilter，在回调中进行过滤
            systemBleScanner?.startScan(
                null, // 不使用过滤器，在回调中处理过滤
                scanSettings,
                callback
            )

            d_2.a.a("BleScanner Scan started without filters, scanMode: ${scanMode.name}")
        } catch (e: Exception) {
            d_2.a.d(e, "BleScanner Failed to start scan")
        }
    }

    /**
     * 处理扫描错误
     *
     * @param errorCode 错误码
     */
    private fun handleScanError(errorCode: Int) {
        // Turns the platform's ScanCallback error constants into readable text; any other value,
        // for example 99, becomes "Unknown error: 99".
        val errorMessage = when (errorCode) {
            ScanCallback.SCAN_FAILED_ALREADY_STARTED -> "Scan already started"
            ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED -> "Application registration failed"
            ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED -> "Feature unsupported"
            ScanCallback.SCAN_FAILED_INTERNAL_ERROR -> "Internal error"
            ScanCallback.SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES -> "Out of hardware resources"
            ScanCallback.SCAN_FAILED_SCANNING_TOO_FREQUENTLY -> "Scanning too frequently"
            else -> "Unknown error: $errorCode"
        }

        d_2.a.b("BleScanner Scan error: $errorMessage")
    }

    /**
     * 检查蓝牙是否可用
     *
     * @return 蓝牙是否可用
     */
    private fun isBluetoothAvailable(): Boolean {
        // Both checks are needed, because the adapter can report enabled while the scanner
        // reference is null, and scanning goes through that reference.
        return bluetoothAdapter.isEnabled && systemBleScanner != null
    }

    /**
     * 停止当前扫描任务
     */
    private fun stopScan() {
        // Does nothing when no task is recorded, so repeated stop calls are harmless.
        currentScanTask?.let { task ->
            try {
                systemBleScanner?.stopScan(task.callback)
                // Cleared whether or not stopScan throws, so isScanning returns false afterwards.
                currentScanTask = null
                d_2.a.a("BleScanner Scan stopped")
            } catch (e: Exception) {
                currentScanTask = null
                d_2.a.d(e, "BleScanner Failed to stop scan")
            }
        }
    }

    /**
     * 扫描任务数据类
     *
     * @param macAddress MAC地址
     * @param callback 扫描回调
     */
    private data class ScanTask(val macAddress: String, val callback: ScanCallback)

    /**
     * 启动单次扫描
     *
     * @param macAddress 要扫描的设备MAC地址
     * @param timeoutMs 超时时间
     * @param scanMode 扫描模式
     * @return 扫描到的设备流
     */
    override fun startSingleScan(
        macAddress: String,
        timeoutMs: Long,
        scanMode: IBleScanner.ScanMode
    ): Flow<BluetoothDevice?> = callbackFlow {
        d_2.a.a("BleScanner Starting single scan for device: $macAddress, timeout: ${timeoutMs}ms")
        
        // 检查蓝牙是否可用
        if (!isBluetoothAvailable()) {
            d_2.a.b("BleScanner Bluetooth not available")
            // The collector receives a single null and then the flow completes; no scan is started
            // and no task is recorded.
            send(null)
            close()
            return@callbackFlow
        }
        
        /**
         * Only one scan is kept at a time: the earlier scan is stopped, and this waits one second
         * before the new one starts.
         */
        if (isScanning()) {
            d_2.a.m("BleScanner Already scanning, stopping current scan before starting new one")
            stopScan()
            delay(1000)
        }


        // 规范化MAC地址格式，确保大小写一致
        val normalizedMacAddress = macAddress.uppercase()
        
        // 获取目标设备的名称（如果可用）
        val remoteDevice = try {
            bluetoothAdapter.getRemoteDevice(normalizedMacAddress)
        } catch (e: Exception) {
            d_2.a.d(e, "BleScanner Failed to get remote device")
            null
        }
        /**
         * The name comes from the system's records, not from this scan; when it is null, only the
         * MAC comparison can match.
         */
        val targetDeviceName = remoteDevice?.name
        
        d_2.a.a("BleScanner Target device name from system API: $targetDeviceName")

        val callback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult?) {
                // The MAC is checked first and the name second; the first match sends the device
                // and closes the flow, so later callbacks find the channel closed and their sends
                // have no effect.
                result?.device?.let { device ->
                    // 在回调中进行过滤：检查MAC地址和设备名称
                    if (device.address.equals(normalizedMacAddress, ignoreCase = true)) {
                        // 通过MAC地址匹配
                        d_2.a.a("BleScanner \u2705Found target device by MAC address: ${device.address}")
                        trySend(device)
                        close()
                    } else if (targetDeviceName != null && targetDeviceName.equals(device.name, ignoreCase = true)) {
                        // 通过设备名称匹配
                        d_2.a.a("BleScanner \u2705Found target device by name match: ${device.name}, target name: $targetDeviceName")
                        trySend(device)
                        close()
                    }
                }
            }
            
            // Same matching as onScanResult; the return leaves the whole method, so devices after
            // the first match in the list are not examined.
            override fun onBatchScanResults(results: MutableList<ScanResult>?) {
                // 处理批量扫描结果，找到目标设备后不再处理剩余结果
                results?.forEach { result ->
                    result.device?.let { device ->
                        // 在批量结果中也进行过滤
                        d_2.a.a("BleScanner Scanned device in batch - MAC: ${device.address}, Name: ${device.name ?: "null"}")
                        if (device.address.equals(normalizedMacAddress, ignoreCase = true)) {
                            d_2.a.a("BleScanner \u2705Found target device by MAC address in batch: ${device.address}")
                            trySend(device)
                            close()
                            return
                        } else if (targetDeviceName != null && targetDeviceName.equals(device.name, ignoreCase = true)) {
                            d_2.a.a("BleScanner \u2705Found target device by name match in batch: ${device.name}, target name: $targetDeviceName")
                            trySend(device)
                            close()
                            return
                        }
                    }
                }
            }
            
            // A platform scan failure ends the flow with null instead of waiting for the timeout.
            override fun onScanFailed(errorCode: Int) {
                handleScanError(errorCode)
                trySend(null)
                close()
            }
        }

        /**
         * Recorded before the scan starts so that isScanning, stopScan and the identity check in
         * awaitClose all see this flow's callback.
         */
        currentScanTask = ScanTask(normalizedMacAddress, callback)

        // 启动BLE扫描 - 不使用scanfilter，在回调中进行过滤
        // 这样可以同时匹配MAC地址和设备名称，提供更灵活的匹配方式
        executeBleScan(callback, scanMode)

        /**
         * The timer runs in the producer's scope; if a match closes the flow first, awaitClose
         * cancels it before it can send null.
         */
        val timeoutJob = launch {
            d_2.a.a("BleScanner Waiting for device: $normalizedMacAddress, timeout: ${timeoutMs}ms")
            delay(timeoutMs)
            d_2.a.m("BleScanner Scan timeout for device: $normalizedMacAddress")
            trySend(null) // 扫描超时，发送null
            close()
        }

        /**
         * Runs on every kind of close: match, timeout, failure or the collector cancelling.
         */
        awaitClose {
            d_2.a.a("BleScanner Scan flow closed for: $normalizedMacAddress")
            timeoutJob.cancel()
            // The reference comparison keeps an older flow that closes late from stopping a newer
            // scan that has already replaced its task.
            if (currentScanTask?.callback === callback) {
                stopScan()
            }
        }
    }

    /**
     * 停止所有扫描任务
     */
    override fun stopAllScans() {
        // Stops the same single recorded task as stopSingleScan, since only one scan exists at a
        // time.
        d_2.a.a("BleScanner Stopping all scans")
        stopScan()
    }

    /**
     * 停止当前扫描任务
     */
    override fun stopSingleScan() {
        // Stopping here also makes the platform stop calling this task's callback, so its flow
        // receives no further devices and stays open until its timer sends null.
        d_2.a.a("BleScanner Stopping current scan")
        stopScan()
    }

    companion object {
        private const val TAG = "BleScanner"
    }
}
