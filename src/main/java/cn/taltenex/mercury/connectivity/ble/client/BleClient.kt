/*
 * Acts as a Bluetooth LE GATT client for the single device at `address`. `connect` opens an
 * LE-only GATT link, and a successful connection requests high priority and a 256-byte MTU.
 * `onMtuChanged` then starts service discovery, and `onServicesDiscovered` resolves the
 * characteristics, enables notifications and marks the link Connected. Outgoing responses from
 * `BleResponsePipeline` are serialized to JSON, split into chunks by `BLEDataUtil` and queued as
 * writes, and each write callback advances the queue. Incoming notifications are reassembled into
 * one message, mapped by its "uri" through `REQUEST_MAP` and pushed to `BleRequestPipeline`.
 * Failures store error codes and tear the link down through `disconnect`.
 */
package cn.taltenex.mercury.connectivity.ble.client

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import cn.taltenex.mercury.connectivity.BleConnectCode
import cn.taltenex.mercury.connectivity.BleConnectState
import cn.taltenex.mercury.connectivity.BleRequest
import cn.taltenex.mercury.connectivity.BleRequestPipeline
import cn.taltenex.mercury.connectivity.BleResponsePipeline
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.ConnectivityComponent
import cn.taltenex.mercury.connectivity.HeartBeatStateRepo
import cn.taltenex.mercury.connectivity.LocationResponse
import cn.taltenex.mercury.connectivity.PrompterFileResponse
import cn.taltenex.mercury.connectivity.PrompterMessageResponse
import cn.taltenex.mercury.connectivity.REQUEST_MAP
import cn.taltenex.mercury.connectivity.PairEventKt.popPairErrorCode
import cn.taltenex.mercury.connectivity.ConnectEventKt.setConnectErrorCode
import cn.taltenex.mercury.connectivity.PairEventKt.setPairErrorCode
import cn.taltenex.mercury.connectivity.ble.client.ktx.GattCode2String
import cn.taltenex.mercury.connectivity.util.BLEDataUtil
import cn.taltenex.mercury.connectivity.util.BluetoothConnectionChecker
import cn.taltenex.mercury.connectivity.util.FILE_UUID
import cn.taltenex.mercury.connectivity.util.LOCATION_UUID
import cn.taltenex.mercury.connectivity.util.MESSAGE_UUID
import cn.taltenex.mercury.connectivity.util.MOBILE_MESSAGE_UUID
import cn.taltenex.mercury.connectivity.util.SERVICE_UUID
import cn.taltenex.mercury.connectivity.util.getBluetoothAdapter
import cn.taltenex.mercury.connectivity.util.btProfileStateName
import cn.taltenex.mercury.connectivity.util.refresh
import cn.taltenex.mercury.connectivity.util.removeBond
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.hilt.android.EntryPointAccessors
import di.StorageEntryPoint
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Lint's Bluetooth permission checks are suppressed for the whole class, so callers must already
 * hold the runtime Bluetooth permissions before connecting, writing or disconnecting.
 */
@SuppressLint("MissingPermission")
internal class BleClient(private val address: String) : IBleClient {

    companion object {
        /**
         * This is the standard Client Characteristic Configuration descriptor. Writing
         * `ENABLE_NOTIFICATION_VALUE` to it asks the peer to start sending notifications for the
         * owning characteristic.
         */
        private val CLIENT_CHARACTERISTIC_CONFIG_UUID =
            UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        private const val TAG = "BleClient"
    }

    /**
     * While true, `observeMessage` drops outgoing responses instead of queuing them.
     * `discoverServices` and `onMtuChanged` set it, and only a successful `onServicesDiscovered`
     * resets it.
     */
    @Volatile
    private var isServiceDiscovering = false

    /**
     * Set by `connectGatt` and nulled by `disconnect`. It is volatile because it is read both from
     * the coroutine scope and from GATT callbacks on other threads.
     */
    @Volatile
    private var gattClient: BluetoothGatt? = null

    /**
     * Holds decoded fragments between notifications, and null means no partial message is pending.
     * One buffer is shared by the message and location characteristics, so their fragments
     * accumulate together.
     */
    private var mMessageBuffer: ByteArray? = null

    @Volatile
    private var messageCharacteristic: BluetoothGattCharacteristic? = null

    @Volatile
    private var mobileMessageCharacteristic: BluetoothGattCharacteristic? = null

    @Volatile
    private var locationCharacteristic: BluetoothGattCharacteristic? = null

    @Volatile
    private var fileCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * Paired with `gattClient`: `connectGatt` treats both being non-null as already connected.
     * `disconnect` nulls it so the next connection gets a fresh callback.
     */
    private var gattClientCallback: BluetoothGattCallback? = null

    /**
     * Moves from Disconnected to Connecting in `connectGatt`, then to Connected after a successful
     * discovery, and back to Disconnected in `disconnect`.
     */
    private val mDeviceConnection = MutableStateFlow<BleConnectState>(BleConnectState.Disconnected(null))

    override val deviceConnection: StateFlow<BleConnectState> = mDeviceConnection

    private val mConnectionUpdate = MutableSharedFlow<Unit>(extraBufferCapacity = 5)

    override val connectionUpdate: SharedFlow<Unit> = mConnectionUpdate.asSharedFlow()

    /**
     * Emits true 100 ms after the message and location characteristics are found, and false
     * otherwise. `tryEmit` never suspends; the extra capacity holds up to 10 values for slow
     * collectors.
     */
    private val mServiceConnected = MutableSharedFlow<Boolean>(extraBufferCapacity = 10)

    override val serviceConnected: SharedFlow<Boolean> = mServiceConnected.asSharedFlow()

    private val adapter by lazy { Utils.getApp().getBluetoothAdapter() }


    /**
     * Outgoing writes are added with `addWriteCharacteristic` and started with `execute`.
     * `onCharacteristicWrite` calls `next` after every result, success or failure.
     */
    private val mResponseQueue = GattClientUtil.createQueue()


    /**
     * Drops every pending write. It is called on service change, on connection loss, after
     * discovery, and before a stopTransfer message.
     */
    private fun clear() = synchronized(lock) { mResponseQueue.clear() }

    private fun next() = synchronized(lock) { mResponseQueue.next() }


    /**
     * Enables notifications in two steps: first locally through `setCharacteristicNotification`,
     * then on the peer by writing the config descriptor. It returns false at the first step that
     * fails. The descriptor write goes directly through `gattClient`, not through
     * `mResponseQueue`.
     */
    private fun setupCharacteristicsNotification(characteristic: BluetoothGattCharacteristic): Boolean {
        // Enable characteristic notification
        Timber.d("setCharacteristicNotification --> ${characteristic.uuid}")
        // Takes one snapshot of the volatile field so it cannot become null between the check and
        // its uses below.
        val gattClient = gattClient ?: run {
            Timber.w("gattClient not initialized")
            return false
        }
        val result = gattClient.setCharacteristicNotification(characteristic, true)
        if (!result) {
            Timber.e("ERROR: setNotification(true) failed for ${characteristic.uuid}")
            return false
        }

        val descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG_UUID)
        if (descriptor == null) {
            Timber.e("ERROR: Client Characteristic Config descriptor not found for ${characteristic.uuid}")
            return false
        }

        // Set notification value
        descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
        val writeResult = gattClient.writeDescriptor(descriptor)
        if (!writeResult) {
            Timber.e("ERROR: Failed to write descriptor for ${characteristic.uuid}")
            return false
        }

        return true
    }

    /**
     * Uses the given device, or looks one up by `address` when it is null. An existing client-role
     * entry for this address only produces a warning, and the connection attempt continues.
     */
    suspend override fun connect(bluetoothDevice: BluetoothDevice?, strictMode: Boolean) {
        Timber.d(
            "connect ble %s", bluetoothDevice?.let {
                "with bluetoothDevice $bluetoothDevice, strictMode=$strictMode"
            } ?: "with address $address"
        )
        val device = bluetoothDevice ?: adapter.getRemoteDevice(address)
        val connectedAt = ConnectivityComponent.INSTANCE.deviceManager.devices.value
            .firstOrNull { it.address == address && it.bleRole == 0 }
        if (connectedAt != null) {
            Timber.w("Device with address $address is already connected as client!")
        }
        // If a pair error code was pending, it is consumed and a fixed code is stored in its
        // place. Otherwise nothing is written.
        popPairErrorCode(storage)?.let { setPairErrorCode(storage, 10006) }
        // In strict mode, BLE is attempted only while classic Bluetooth to the same address is
        // connected. Otherwise it returns before any GATT or observer work.
        if (strictMode) {
            val b = BluetoothConnectionChecker.isClassicBluetoothConnected(device.address)
            if (!b) {
                Timber.w("Classic bluetooth is not connected!!! skip connect ble")
                return
            }
        }
        Timber.d("connectToRemoteDevice() address=$address name=${device?.name}")

        connectGatt(device)

        // The response observer is restarted even when `connectGatt` returned early because a link
        // already existed.
        observeMessage()
    }

    /**
     * Only one collector runs at a time. `observeMessage` cancels the previous one and
     * `disconnect` cancels it too.
     */
    private var messageJob: Job? = null

    private val mGson: Gson by lazy {
        GsonBuilder().create()
    }

    /**
     * Builds the outgoing pipeline. A response passes only while the link is Connected with
     * message and location characteristics and a live `gattClient`. It then waits 2 ms, is dropped
     * if discovery is running, and is dispatched by type. Dropped responses are not retried.
     */
    private fun observeMessage() {
        messageJob?.cancel()
        messageJob = BleResponsePipeline.observe().filter {
                val connect = (mDeviceConnection.value is BleConnectState.Connected
                        && locationCharacteristic != null
                        && messageCharacteristic != null
                        && gattClient != null)
                Timber.i("deviceConnection=${mDeviceConnection.value}\nmessageCharacteristic=${messageCharacteristic.toString()}\nmobileMessageCharacteristic=${mobileMessageCharacteristic.toString()}\ngattClient=${gattClient.toString()}\nis device connected: $connect")
                return@filter connect
            }
            .onEach {
                // short pause before each message is handled
                delay(2)
            }.filter {
                Timber.d("Is service discovering: $isServiceDiscovering")
                return@filter !isServiceDiscovering
            }.onEach {
                Timber.d("onEach - All Ble request here: $it")
                when (it) {
                    is LocationResponse -> {
                        sendLocationResponse(it)
                    }
                    is PrompterFileResponse -> {
                        sendPrompterResponse(it)
                    }
                    is PrompterMessageResponse -> {
                        // For stopTransfer, pending chunks of any ongoing transfer are cleared
                        // first so the stop command is not queued behind them. It is then sent
                        // after 500 ms on `GlobalScope`, which neither cancelling `messageJob` nor
                        // `disconnect` cancels.
                        if (it.payload.cmd == "stopTransfer") {
                            clear()
                            GlobalScope.launch {
                                delay(500)
                                sendMessage(mGson.toJson(it))
                            }
                            Timber.d("stop send file done")
                        } else {
                            sendMessage(mGson.toJson(it))
                        }
                    }
                    else -> {
                        // Every other response type goes through `sendMessage`, which uses the
                        // mobile message characteristic when present.
                        sendMessage(mGson.toJson(it))
                    }
                }
            }.launchIn(scope)
    }

    /**
     * Serializes the whole response and writes it to the file characteristic. If that
     * characteristic was not found, the response is only logged.
     */
    private fun sendPrompterResponse(response: PrompterFileResponse) {
        Timber.d("sendPrompterResponse fileName = ${response.fileName}")
        val jsonResponse = mGson.toJson(response)
        fileCharacteristic?.let { sendToGlasses(jsonResponse, it) }
            ?: Timber.w("Try to send PrompterFileResponse to null characteristic!")
    }

    /**
     * Copies the volatile field into a local once, so the null check and the write use the same
     * characteristic.
     */
    private fun sendLocationResponse(response: LocationResponse) {
        val characteristic = locationCharacteristic
        if (characteristic != null) {
            val jsonResponse = mGson.toJson(response)
            sendToGlasses(jsonResponse, characteristic)
        } else {
            Timber.w("Try to send LocationResponse to null characteristic!")
        }

    }

    /**
     * `SupervisorJob` keeps a failed child, such as the response collector, from cancelling the
     * other coroutines launched here. Work runs on `Dispatchers.Default`.
     */
    private val scope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Default) }

    /**
     * Resolved from the Hilt entry point when the client is constructed. It is used only to store
     * pair and connect error codes.
     */
    private val storage = EntryPointAccessors.fromApplication(Utils.getApp(), StorageEntryPoint::class.java).storage()


    /**
     * Returns true as soon as a target characteristic exists, even if encoding later fails inside
     * `sendToGlasses`. It returns false only when neither message characteristic has been
     * discovered.
     */
    override fun sendMessage(message: String) = kotlin.run {
        val characteristic = mobileMessageCharacteristic ?: messageCharacteristic
        if (characteristic != null) {
            sendToGlasses(message, characteristic)
            true
        } else {
            false
        }
    }

    /**
     * Guards `clear` and `next`. The queue calls in `sendToGlasses` and `sendRawData` do not take
     * it.
     */
    private val lock = Any()


    /**
     * `BLEDataUtil.encode` yields the fragments, or null on failure, which sends nothing. For
     * example, a message encoded into three chunks queues three writes to the same characteristic
     * and then calls `execute` once.
     */
    private fun sendToGlasses(
        message: String, serviceChars: BluetoothGattCharacteristic
    ) {

        Timber.d("sendToGlasses() --> $message characteristic:${serviceChars.uuid}")

        val messageData = BLEDataUtil.encode(message)
        if (messageData == null) {
            Timber.d("encode message error")
            return
        }

        for (chunk in messageData) {
            // Passes whatever `gattClient` holds at this moment, which may be null after a
            // disconnect.
            mResponseQueue.addWriteCharacteristic(gattClient, serviceChars, chunk)
        }

        mResponseQueue.execute()
    }

    /**
     * Writes `data` as a single queued write with no encoding or chunking. It returns false when
     * the link, the service or the characteristic is missing.
     */
    override fun sendRawData(
        serviceUUID: UUID, characteristicUUID: UUID, data: ByteArray
    ): Boolean {
        val gatt = gattClient ?: return false
        val service = gatt.getService(serviceUUID) ?: return false
        val characteristic = service.getCharacteristic(characteristicUUID) ?: return false
        mResponseQueue.addWriteCharacteristic(gatt, characteristic, data)
        mResponseQueue.execute()
        val hex = BLEDataUtil.bytesToHex(data)
        Timber.d("sendRawData() --> data=$hex serviceUUID=$serviceUUID characteristicUUID=$characteristicUUID")
        return true
    }

    /**
     * Returns early when both the GATT handle and the callback exist. `autoConnect` is false, so
     * this is a direct connection attempt. `TRANSPORT_LE` forces LE even on dual-mode devices.
     */
    private fun connectGatt(device: BluetoothDevice) {
        if (gattClient != null && gattClientCallback != null) {
            Timber.w("Already connected")
            return
        }
        mDeviceConnection.value = BleConnectState.Connecting(device)
        if (gattClientCallback == null) {
            gattClientCallback = GattClientCallback()
        }
        Timber.tag(TAG).d("Ready to connect gatt over ble to $address")
        gattClient = device.connectGatt(
            null,
            false, gattClientCallback,
            BluetoothDevice.TRANSPORT_LE
        )
    }

    private fun disposeMessage() {
        messageJob?.cancel()
    }

    /**
     * Order matters here. The collector is cancelled first so no new writes are queued. Then the
     * GATT cache is refreshed and the link is closed and dropped, and the bond is optionally
     * removed. Finally the state machine is told the cause, and a Timeout cause also stores the
     * timeout error code.
     */
    override fun disconnect(
        needToRemoveBond: Boolean,
        cause: ConnectStateMachine.DisconnectedCause
    ) {
        Timber.d("disconnect() --> needToRemoveBond:$needToRemoveBond")
        disposeMessage()
        mDeviceConnection.value = BleConnectState.Disconnected(null)
        gattClient?.refresh()
        gattClient?.disconnect()
        gattClient?.close()
        gattClient = null
        if (needToRemoveBond) {
            Timber.v("needToRemoveBond is true, try to remove bond from $address")
            val d = adapter.getRemoteDevice(address)
            d?.removeBond()
        }
        gattClientCallback=null
        ConnectStateMachine.transition(ConnectStateMachine.Event.Disconnected(cause), 1)
        if (cause is ConnectStateMachine.DisconnectedCause.Timeout) {
            setConnectErrorCode(storage, BleConnectCode.ERROR_CONNECT_TIMEOUT)
        }
    }

    /**
     * Sets the flag before discovery starts, so outgoing responses are held off until
     * `onServicesDiscovered` succeeds. A refresh first discards the cached service table.
     */
    override fun discoverServices(needToRefreshFirst: Boolean) {
        Timber.d("discoverServices --> needToRefreshFirst=$needToRefreshFirst, gattClient=$gattClient")
        isServiceDiscovering = true
        if (needToRefreshFirst) {
            gattClient?.refresh()
        }
        gattClient?.discoverServices()
    }

    /**
     * This inner class reads and writes the outer client's fields directly, and all of the link's
     * state transitions after `connectGatt` happen here.
     */
    private inner class GattClientCallback : BluetoothGattCallbackProxy() {

        /**
         * Only for logging. For example, 5 becomes "GATT_INSUFFICIENT_AUTHENTICATION(5)", while an
         * unlisted 133 becomes "UnknownGattStatus(133)".
         */
        private fun formatGattStatus(status: Int): String {
            val name = when (status) {
                0 -> "GATT_SUCCESS"
                2 -> "GATT_READ_NOT_PERMITTED"
                3 -> "GATT_WRITE_NOT_PERMITTED"
                5 -> "GATT_INSUFFICIENT_AUTHENTICATION"
                6 -> "GATT_REQUEST_NOT_SUPPORTED"
                7 -> "GATT_INVALID_OFFSET"
                13 -> "GATT_INVALID_ATTRIBUTE_LENGTH"
                15 -> "GATT_INSUFFICIENT_ENCRYPTION"
                143 -> "GATT_CONNECTION_CONGESTED"
                257 -> "GATT_FAILURE"
                else -> "UnknownGattStatus"
            }
            return "$name($status)"
        }

        /**
         * Queued writes are cleared because they refer to characteristics from the old service
         * table. Discovery is rerun after 500 ms without a cache refresh.
         */
        override fun onServiceChanged(gatt: BluetoothGatt) {
            Timber.d("⚠️onServiceChanged, clear all requests")
            clear()
            scope.launch {
                delay(500)
                discoverServices(needToRefreshFirst = false)
            }
        }

        override fun onDescriptorWrite(
            gatt: BluetoothGatt?,
            descriptor: BluetoothGattDescriptor?,
            status: Int
        ) {
            super.onDescriptorWrite(gatt, descriptor, status)
            Timber.d("onDescriptorWrite --> descriptor=${descriptor?.uuid}, status=$status")
        }

        /**
         * Discovery starts whatever the MTU status is. A failed MTU request only stores an error
         * code and does not stop the connection.
         */
        override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
            super.onMtuChanged(gatt, mtu, status)
            Timber.d("onMtuChanged --> mtu=$mtu, status=${status}")
            gatt?.discoverServices()
            isServiceDiscovering = true
            if (status != BluetoothGatt.GATT_SUCCESS) {
                setConnectErrorCode(storage, BleConnectCode.ERROR_MTU_REQUEST_FAILED)
            }
        }

        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            super.onConnectionStateChange(gatt, status, newState)
            Timber.d(
                "onConnectionStateChange --> status=${formatGattStatus(status)}, newState=${
                    btProfileStateName(newState)
                }"
            )

            val statusSuccess = status == BluetoothGatt.GATT_SUCCESS
            val stateConnected = newState == BluetoothProfile.STATE_CONNECTED

            Timber.d(
                "onConnectionStateChange --> Server: (${gatt.device}, ${gatt.device.name}), status: $statusSuccess " + "connected: $stateConnected"
            )

            // Only a successful status with `STATE_CONNECTED` continues the handshake. The MTU
            // result then drives service discovery in `onMtuChanged`.
            if (statusSuccess && stateConnected) {
                gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH)
                gatt.requestMtu(256)
            } else {
                // Every other combination tears the link down, including a normal disconnect. For
                // example, status 0 with `STATE_DISCONNECTED` falls to the else branch below and
                // is recorded as Programmatically with `ERROR_GATT_FAILED_OTHER`.
                clear()

                val cause = when (status) {
                    // 用户断开
                    19 -> {
                        setConnectErrorCode(storage, BleConnectCode.ERROR_GATT_DISCONNECT_BY_PEER)
                        ConnectStateMachine.DisconnectedCause.ByPeer
                    }

                    // Statuses 133 and 62 both map to DeviceNotFound with the same stored error
                    // code.
                    133 -> {
                        setConnectErrorCode(storage, BleConnectCode.ERROR_GATT_DEVICE_NOT_FOUND)
                        ConnectStateMachine.DisconnectedCause.DeviceNotFound
                    }

                    62 -> {
                        setConnectErrorCode(storage, BleConnectCode.ERROR_GATT_DEVICE_NOT_FOUND)
                        ConnectStateMachine.DisconnectedCause.DeviceNotFound
                    }

                    else -> {
                        setConnectErrorCode(storage, BleConnectCode.ERROR_GATT_FAILED_OTHER)
                        ConnectStateMachine.DisconnectedCause.Programmatically
                    }
                }

                disconnect(cause = cause)
            }
        }

        /**
         * On success, all four characteristics are resolved. If the service itself is missing, all
         * four become null and serviceConnected emits false. The state still becomes Connected
         * either way, but the `observeMessage` filter blocks sends while message or location is
         * null.
         */
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            super.onServicesDiscovered(gatt, status)

            Timber.d("onServicesDiscovered --> status=${status}")

            if (status == BluetoothGatt.GATT_SUCCESS) {
                var service = gatt.getService(SERVICE_UUID)
                if (service == null) {
                    Timber.w("service $SERVICE_UUID not found")
                }
                messageCharacteristic = service?.getCharacteristic(MESSAGE_UUID)
                locationCharacteristic = service?.getCharacteristic(LOCATION_UUID)
                fileCharacteristic = service?.getCharacteristic(FILE_UUID)
                mobileMessageCharacteristic = service?.getCharacteristic(MOBILE_MESSAGE_UUID)

                if (messageCharacteristic != null && locationCharacteristic != null) {
                    Timber.d("all characteristics are founded, mServiceConnected - true")
                    scope.launch {
                        delay(100)
                        mServiceConnected.tryEmit(true)
                    }
                } else {
                    Timber.w(
                        "some characteristics null, messageChar=${messageCharacteristic?.uuid}, " + "locationChar=${locationCharacteristic?.uuid}"
                    )
                    mServiceConnected.tryEmit(false)
                }
                // The result is not checked, so a failed notification setup shows up only in the
                // log.
                messageCharacteristic?.let { setupCharacteristicsNotification(it) }
                // Clears any writes queued before discovery finished, so later sends start from an
                // empty queue.
                clear()
                mDeviceConnection.value = BleConnectState.Connected(gatt.device)
                isServiceDiscovering = false
            } else {
                // On failure only the error code is stored. The state stays Connecting and
                // `isServiceDiscovering` stays true, so outgoing responses keep being dropped.
                setConnectErrorCode(storage, BleConnectCode.ERROR_SERVICE_NOT_FOUND)
            }
        }

        override fun onCharacteristicWrite(
            gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?, status: Int
        ) {
            super.onCharacteristicWrite(gatt, characteristic, status)
            if (status != BluetoothGatt.GATT_SUCCESS) {
                Timber.e("onCharacteristicWrite --> failed, errorCode:$status ${GattCode2String.INSTANCE.getGattStatusString(status)} characteristic:${characteristic?.uuid}")
            } else {
                Timber.i("onCharacteristicWrite --> success")
            }
            // Every write result feeds the heartbeat state with its success flag before the queue
            // moves on.
            HeartBeatStateRepo.update(status == BluetoothGatt.GATT_SUCCESS)
            next()
        }

        /**
         * Only the message and location characteristics are handled. Each notification is decoded
         * into `mMessageBuffer`, and only the fragment `BLEDataUtil.isEnd` recognizes as last
         * turns the buffer into a string and resets it.
         */
        override fun onCharacteristicChanged(
            gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic
        ) {
            super.onCharacteristicChanged(gatt, characteristic)
            val characterUUID = characteristic.uuid
            if (MESSAGE_UUID == characterUUID || LOCATION_UUID == characterUUID) {
                val fragmentRawData = characteristic.value

                mMessageBuffer = BLEDataUtil.decode(fragmentRawData, mMessageBuffer)

                val fullMessage = if (BLEDataUtil.isEnd(fragmentRawData)) {
                    // Relies on `decode` having returned a buffer by the time the end fragment
                    // arrives.
                    val message = String(mMessageBuffer!!)
                    Timber.i("onCharWriteRequest --> fullMessage=$message")
                    mMessageBuffer = null
                    message
                } else {
                    null
                }

                if (fullMessage != null) {
                    // A message without a "uri" field yields the empty string, which goes through
                    // the same `REQUEST_MAP` lookup as any other key.
                    val uri = JsonUtils.getString(fullMessage, "uri", "")
                    if (REQUEST_MAP.containsKey(uri)) {
                        try {
                            // Deserializes into the class registered for the uri and stamps the
                            // sender's address before pushing it. Parse or cast errors are logged
                            // and the message is dropped.
                            val request = mGson.fromJson(
                                fullMessage, REQUEST_MAP[uri]!!.java
                            ) as BleRequest
                            request.device = gatt.device.address
                            BleRequestPipeline.push(request)
                        } catch (e: Exception) {
                            Timber.e(e, "Deserialize error, uri = $uri, message = $fullMessage ")
                        }
                    } else {
                        Timber.w("Can not resolve response(uri = $uri), check the response map")
                    }
                }
            } else {
                Timber.w("Don't handle non-message_uuid here")
            }
        }
    }


}
