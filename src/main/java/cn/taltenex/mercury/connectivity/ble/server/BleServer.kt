/*
 * Runs the phone side of a BLE link as a GATT peripheral: it opens a GATT server with one primary
 * service holding a message and a location characteristic, advertises that service, and publishes
 * the link state through deviceConnection. Chunks written to the message characteristic are
 * rebuilt per device address in mMessageBuffers, turned into a BleRequest by its uri through
 * REQUEST_MAP and Gson, and pushed to BleRequestPipeline. Responses from BleResponsePipeline go
 * out the other way as JSON, split by BLEDataUtil.encode and fed through mNotificationQueue, which
 * onNotificationSent advances. start must open the server before advertising and response
 * forwarding begin, and stop, which also runs when Bluetooth turns off, tears all of it down.
 */
package cn.taltenex.mercury.connectivity.ble.server

import G7.c_2
import G7.h_2
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import zf.d_2
import cn.taltenex.mercury.connectivity.BleConnectState
import cn.taltenex.mercury.connectivity.BleRequest
import cn.taltenex.mercury.connectivity.BleRequestPipeline
import cn.taltenex.mercury.connectivity.BleResponse
import cn.taltenex.mercury.connectivity.BleResponsePipeline
import cn.taltenex.mercury.connectivity.BluetoothReceiverHelper
import cn.taltenex.mercury.connectivity.ConnectivityComponent
import cn.taltenex.mercury.connectivity.LocationResponse
import cn.taltenex.mercury.connectivity.MultiDeviceRequest
import cn.taltenex.mercury.connectivity.RealBluetoothAddressRequest
import cn.taltenex.mercury.connectivity.REQUEST_MAP
import cn.taltenex.mercury.connectivity.util.BLEDataUtil
import cn.taltenex.mercury.connectivity.util.LOCATION_UUID
import cn.taltenex.mercury.connectivity.util.MESSAGE_UUID
import cn.taltenex.mercury.connectivity.util.SERVICE_UUID
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattServerCallback
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.AdvertiseCallback
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertiseSettings
import android.bluetooth.le.BluetoothLeAdvertiser
import android.content.Context
import android.os.ParcelUuid

/**
 * The lint suppression covers every Bluetooth call in the class, so runtime permissions must
 * already be granted before start is called.
 */
@SuppressLint("MissingPermission")
class BleServer {

    companion object {

        private val TAG = BleServer::class.simpleName
    }

    private val mAppContext by lazy {
        c_2.j()
    }

    /**
     * Resolved on first use and then reused for opening the GATT server and reading the adapter.
     */
    private val mBluetoothManager: BluetoothManager by lazy {
        mAppContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    }

    private var mAdvertiser: BluetoothLeAdvertiser? = null

    private val mBluetoothAdapter by lazy {
        mBluetoothManager.adapter
    }

    /**
     * Written from start/stop and read inside synchronized blocks, where the same object is also
     * the lock, so it is marked volatile for cross-thread visibility.
     */
    @Volatile
    private var advertiseCallback: AdvertiseCallback? = null

    @Volatile
    private var gattServerCallback: BluetoothGattServerCallback? = null

    private var btStateJob: Job? = null
    private var messageJob: Job? = null

    /**
     * Set only when the current device connects, and never cleared on disconnect; it is the
     * default target of notifyGlasses, so location notifications keep going to the last connected
     * client.
     */
    private var mClientDevice: BluetoothDevice? = null
    private var mGattServer: BluetoothGattServer? = null

    /**
     * Both stay null until onServiceAdded reports the service, and while either is null
     * observeMessage drops every response.
     */
    private var  messageCharacteristic: BluetoothGattCharacteristic? = null
    private var  locationCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * Read and changed only while holding notificationLock.
     */
    private val mNotificationQueue: GattServerUtil.NotificationQueue =
        GattServerUtil.NotificationQueue()

    /**
     * Starts as Disconnected with no device, so collectors of deviceConnection see a defined value
     * before any start.
     */
    private val _state = MutableStateFlow<BleConnectState>(BleConnectState.Disconnected(null))
    val deviceConnection: StateFlow<BleConnectState> = _state.asStateFlow()

    private val mGson by lazy {
        GsonBuilder().create()
    }

    /**
     * MainScope's dispatcher is replaced by IO, so both flow collectors launched here run off the
     * main thread.
     */
    private val scope: CoroutineScope by lazy {
        MainScope() + Dispatchers.IO
    }

    private val deviceRepo by lazy { ConnectivityComponent.INSTANCE.deviceRepository }

    private fun clearNotificationQueue() {
        synchronized(notificationLock) {
            mNotificationQueue.clear()
        }
    }

    private fun disposeBtState() {
        btStateJob?.cancel()
    }

    private fun disposeMessage() {
        messageJob?.cancel()
    }

    /**
     * True when no current device is chosen (null or blank address) or when the addresses match,
     * so with nothing selected every device counts as current.
     */
    private fun isCurrent(device: BluetoothDevice): Boolean {
        return deviceRepo.currentDevice.value?.address.isNullOrBlank()
                || deviceRepo.currentDevice.value?.address == device.address

    }

    /**
     * True when the repository knows no devices at all, otherwise only for an address found in the
     * device list.
     */
    private fun isValid(device: BluetoothDevice): Boolean {
        return deviceRepo.devices.value.isEmpty()
                || deviceRepo.devices.value.find { device.address == it.address } != null
    }

    /**
     * Sends one logical message as a series of chunks; if encoding fails the message is dropped.
     */
    private fun notifyGlasses(
        message: String,
        device: BluetoothDevice? = mClientDevice,
        characteristic: BluetoothGattCharacteristic
    ) {
        d_2.a.a("notifyGlasses() --> $message")

        val multiMessage = BLEDataUtil.encode(message)
        if (multiMessage == null) {
            d_2.a.a("encode message error")
            return
        }
        // Holding the lock across queuing and execute keeps all chunks of this message together
        // with respect to other senders and to notifyNext.
        synchronized(notificationLock) {
            multiMessage.forEach { subMessage ->
                mNotificationQueue.addNotification(device!!, mGattServer!!, characteristic, subMessage)
            }
            mNotificationQueue.execute()
        }
    }

    /**
     * Goes to mClientDevice through the default argument; if the location characteristic is not
     * set yet nothing is sent.
     */
    private fun notifyLocation(locationResponse: LocationResponse) {
        val value = mGson.toJson(locationResponse)
        locationCharacteristic?.run {
            notifyGlasses(value, characteristic = this)
        }
    }

    private fun notifyNext() {
        synchronized(notificationLock) {
            mNotificationQueue.next()
        }
    }

    /**
     * Cancelling the old job first means repeated start calls keep one collector; only STATE_OFF
     * passes, and it calls stop with reason 1, which ends up in the Disconnected state.
     */
    private fun observeBtState() {
        disposeBtState()
        btStateJob = BluetoothReceiverHelper.observeStateChange()
            .filter {
                it == BluetoothAdapter.STATE_OFF
            }
            .onEach {
                stop(1)
            }
            .launchIn(scope)
    }

    /**
     * Responses that fail the filter are discarded, not held back until the link is ready.
     */
    private fun observeMessage() {
        disposeMessage()
        messageJob = BleResponsePipeline.observe()
            .filter {
                // Responses are only forwarded while a client is connected and the GATT server is ready
                val available = _state.value is BleConnectState.Connected
                                 && locationCharacteristic != null
                                 && messageCharacteristic != null
                                 && mGattServer != null

                d_2.a.j("BLE connected:" + (_state.value is BleConnectState.Connected)
                        + "\n" + "messageCharacteristic: " + (messageCharacteristic != null)
                        + "\n" + "locationCharacteristic: " + (locationCharacteristic != null)
                        + "\n"+ "mGattServer: "+ (mGattServer != null)
                        + "\n" + "pipeline available: " + available
                )
                available
            }
            .onEach {
                d_2.a.a(it.toString())
                // Location responses always use the location characteristic and the default client
                // device; every other response is routed by address through sendToGlasses.
                if (it is LocationResponse) {
                    notifyLocation(it)
                } else {
                    sendToGlasses(it)
                }
            }
            .launchIn(scope)
    }

    /**
     * The target is the response's own device address, else the current device's address; when
     * both are blank the response is dropped.
     */
    private fun sendToGlasses(response: BleResponse) {
        var destAddress = response.device
        if (destAddress.isNullOrBlank()) {
            destAddress = deviceRepo.currentDevice.value?.address
        }
        if (destAddress.isNullOrBlank()) {
            d_2.a.m("No valid address to notify")
            return
        }

        // Only a null result is checked here; the JSON is built after the target device is known.
        val destDevice = mBluetoothAdapter.getRemoteDevice(destAddress)
        if (destDevice == null) {
            d_2.a.m("No valid device found for address: $destAddress")
            return
        }
        val value = mGson.toJson(response)
        messageCharacteristic?.run {
            try {
                notifyGlasses(value, destDevice, this)
            } catch (e: Exception) {
                d_2.a.d(e, "Failed to notify glasses with value: $value")
            }
        }
    }

    /**
     * Idempotent: an open server returns true at once, and the callback object is created once and
     * reused across stop/start cycles.
     */
    @SuppressLint("MissingPermission")
    private fun setupGattServer(): Boolean {
        d_2.a.a("setupGattServer()")

        if (mGattServer != null) {
            d_2.a.m("GATT server already set up")
            return true
        }
        if (gattServerCallback == null) {
            gattServerCallback = GattServerCallback()
        }

        // The callback object doubles as the lock, so two threads cannot open servers at the same
        // time through this path.
        synchronized(gattServerCallback!!) {
            mGattServer = mBluetoothManager.openGattServer(mAppContext, gattServerCallback)
            if (mGattServer != null) {
                mGattServer?.let {
                    it.services.forEach { service ->
                        it.removeService(service)
                    }
                    // addService completes asynchronously; the characteristics only become usable
                    // once onServiceAdded stores them.
                    it.addService(setupGattService())
                }
            } else {
                // Dropping the callback on failure makes the next attempt create a fresh one, and
                // false tells start not to advertise.
                gattServerCallback = null
                h_2.b(TAG, "Got null from BluetoothManager.openGattServer()")
                return false
            }
        }
        return true
    }

    /**
     * Both characteristics carry only the WRITE property and WRITE permission; the two
     * addCharacteristic results are recorded but do not change the returned service.
     */
    private fun setupGattService(): BluetoothGattService {
        val service = BluetoothGattService(SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY)

        val write = BluetoothGattCharacteristic.PROPERTY_WRITE
        val write2 = BluetoothGattCharacteristic.PERMISSION_WRITE
        val message = BluetoothGattCharacteristic(MESSAGE_UUID, write, write2)
        var addedSuccess = service.addCharacteristic(message)
        d_2.a.f("Add ${message.uuid} success: $addedSuccess")


        val write3 = BluetoothGattCharacteristic.PROPERTY_WRITE
        val write4 = BluetoothGattCharacteristic.PERMISSION_WRITE
        val location = BluetoothGattCharacteristic(LOCATION_UUID, write3, write4)
        addedSuccess = service.addCharacteristic(location)
        d_2.a.f("Add ${location.uuid} success: $addedSuccess")


        return service
    }

    /**
     * Maps a device address to the bytes received so far for an unfinished message; all access is
     * synchronized on the map itself.
     */
    private val mMessageBuffers = HashMap<String, ByteArray>()
    /**
     * The Bluetooth-off observer is started before the server opens and stays active even when
     * start returns false; advertising and response forwarding begin only after a successful open.
     */
    fun start(pairCode: String? = null): Boolean {
        d_2.a.a("start(pairCode=$pairCode)")
        observeBtState()
        if (setupGattServer()) {
            startAdvertising(pairCode)
            observeMessage()
            return true
        }
        return false
    }

    /**
     * Cancels both collectors, then stops advertising, drops the client link, removes services and
     * closes the server; nulling mGattServer lets the next start reopen it, and the Disconnected
     * state with the reason is published without waiting for a callback.
     */
    fun stop(reason: Int = 0) {
        d_2.a.a("stop(reason=$reason)")
        disposeMessage()
        disposeBtState()

        stopAdvertising()
        mClientDevice?.let {
            mGattServer?.cancelConnection(it)
        }
        if (mGattServer != null) {
            mGattServer?.clearServices()
        }
        mGattServer?.close()
        mGattServer = null
        _state.value = BleConnectState.Disconnected(null, reason)
    }

    /**
     * A running advertisement is stopped first and the same callback object is restarted, so only
     * one advertisement uses it at a time.
     */
    private fun startAdvertising(pairCode: String?) {
        d_2.a.a("startAdvertising()")
        if (advertiseCallback != null) {
            d_2.a.m("Already in advertising..")
            stopAdvertising()
        }
        mAdvertiser = mBluetoothAdapter.bluetoothLeAdvertiser

        if (advertiseCallback == null) {
            advertiseCallback = DeviceAdvertiseCallback()
        }
        synchronized(advertiseCallback!!) {
            val settings = AdvertiseSettings.Builder()
                .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY)
                .setTimeout(0)
                .build()

            val dataBuilder = AdvertiseData.Builder()
                .addServiceUuid(ParcelUuid(SERVICE_UUID))

            // A blank or null pair code leaves out the service data, so only the service UUID is
            // advertised.
            if (!pairCode.isNullOrBlank()) {
                dataBuilder.addServiceData(ParcelUuid(SERVICE_UUID), pairCode.toByteArray())
            }
            val data = dataBuilder.build()

            d_2.a.f(settings.toString())
            d_2.a.f(data.toString())

            d_2.a.a("start advertising, advertiseCallback=" + (advertiseCallback?.hashCode() ?: 0))
            // If the adapter returns no advertiser, for example while Bluetooth is off, this call
            // does nothing.
            mAdvertiser?.startAdvertising(settings, data, advertiseCallback)
            d_2.a.a("Advertising..")
        }
    }

    /**
     * Nothing in the class sets advertiseCallback back to null, so after the first
     * startAdvertising this always reaches the platform stop call.
     */
    fun stopAdvertising() {
        d_2.a.a("stopAdvertising()")
        advertiseCallback
            ?: run {
                d_2.a.m("Advertisement already stopped")
                return
            }

        synchronized(advertiseCallback!!) {
            if (advertiseCallback != null) {
                d_2.a.a("stop advertising, advertiseCallback=$advertiseCallback")
                mAdvertiser?.stopAdvertising(advertiseCallback)
                d_2.a.a("Advertisement stopped")
            }
        }
    }

    /**
     * Declared late but set up during construction, before any method or callback can use it.
     */
    private val notificationLock = Any()

    /**
     * Only records the start outcome; a failure neither retries nor changes deviceConnection.
     */
    inner class DeviceAdvertiseCallback : AdvertiseCallback() {
        override fun onStartFailure(errorCode: Int) {
            super.onStartFailure(errorCode)
            d_2.a.m("Advertising failed --> code=$errorCode")
        }

        override fun onStartSuccess(settingsInEffect: AdvertiseSettings) {
            super.onStartSuccess(settingsInEffect)
            d_2.a.a("Advertising successfully started")
        }
    }

    inner class GattServerCallback : BluetoothGattServerCallback() {
        /**
         * Partial buffers are dropped for any device that is not cleanly connected, before the
         * current-device check, so stale chunks from other devices are cleared too; state changes
         * of non-current devices do not touch deviceConnection.
         */
        override fun onConnectionStateChange(device: BluetoothDevice, status: Int, newState: Int) {
            super.onConnectionStateChange(device, status, newState)

            val success = status == BluetoothGatt.GATT_SUCCESS
            val connected = newState == BluetoothProfile.STATE_CONNECTED
            d_2.a.a("onConnectionStateChange --> Client: (${device}, ${device.name}), " +
                    "status: $status, connected: $connected"
            )

            if (!(success && connected)) {
                synchronized(mMessageBuffers) {
                    mMessageBuffers.remove(device.address)
                }
            }

            if (!isCurrent(device)) {
                d_2.a.m("NOT current using device(${deviceRepo.currentDevice.value?.address})")
                return
            }
            if (success && connected) {
                mClientDevice = device
                _state.value = BleConnectState.Connected(device)
            } else {
                _state.value = BleConnectState.Disconnected(device)

                // Clearing the queue on disconnect of a known device drops chunks still waiting
                // for it.
                if (isValid(device)) {
                    clearNotificationQueue()
                }
            }
        }

        /**
         * The characteristics are taken from the reported service whatever the status, and the
         * queue is reset so nothing queued earlier is sent on the new characteristics.
         */
        override fun onServiceAdded(status: Int, service: BluetoothGattService?) {
            super.onServiceAdded(status, service)
            d_2.a.a("onServiceAdded() --> status=$status, service=${service?.uuid}")

            messageCharacteristic = service?.getCharacteristic(MESSAGE_UUID)
            locationCharacteristic = service?.getCharacteristic(LOCATION_UUID)

            clearNotificationQueue()
        }

        /**
         * Only writes to the message characteristic are handled; writes to the location
         * characteristic get no reply here.
         */
        override fun onCharacteristicWriteRequest(
            device: BluetoothDevice,
            requestId: Int,
            characteristic: BluetoothGattCharacteristic,
            preparedWrite: Boolean,
            responseNeeded: Boolean,
            offset: Int,
            value: ByteArray?
        ) {
            super.onCharacteristicWriteRequest(
                device,
                requestId, characteristic, preparedWrite, responseNeeded, offset, value
            )

            d_2.a.a("onCharacteristicWriteRequest --> uuid=${characteristic.uuid}, device=${device}")

            if (characteristic.uuid == MESSAGE_UUID) {
                if (value == null) {
                    d_2.a.m("value is null")
                    return
                }

                // Chunks are collected until the end packet completes the message
                var fullMessage: String? = null
                synchronized(mMessageBuffers) {
                    // The new chunk is combined with the device's earlier buffer; the end packet
                    // completes the message, a null result without an end packet drops it.
                    val buffer = BLEDataUtil.decode(value, mMessageBuffers[device.address])
                    if (BLEDataUtil.isEnd(value)) {
                        mMessageBuffers.remove(device.address)
                        fullMessage = String(buffer!!)
                        d_2.a.a("onCharWriteRequest --> fullMessage=$fullMessage")
                    } else if (buffer != null) {
                        mMessageBuffers[device.address] = buffer
                    } else {
                        mMessageBuffers.remove(device.address)
                    }
                }
                // Every chunk on the message characteristic gets a success reply with no payload,
                // whether or not the client asked for one.
                val sendSuccess = mGattServer?.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, 0, null)
                d_2.a.j("is response sent: $sendSuccess")

                val completeMessage = fullMessage
                if (completeMessage != null) {
                    // The uri taken from the message selects the request class in REQUEST_MAP; an
                    // unknown uri drops the message.
                    val uri = c_2.y(completeMessage, "uri", "", 4.toByte()) as String
                    if (REQUEST_MAP.containsKey(uri)) {
                        val clazz = REQUEST_MAP[uri]!!.javaObjectType
                        val request = mGson.fromJson(completeMessage, clazz) as BleRequest
                        // The sender's address is stored on the request before the current-device
                        // check.
                        request.device = device.address
                        // Requests from a device other than the current one are dropped, except
                        // for MultiDeviceRequest and RealBluetoothAddressRequest.
                        if (!isCurrent(device)
                            && request !is MultiDeviceRequest
                            && request !is RealBluetoothAddressRequest
                        ) {
                            d_2.a.m("invalid request(${request.uri}) from device($device)")
                        } else {
                            BleRequestPipeline.push(request)
                        }
                    } else {
                        d_2.a.m("Can not resolve(uri = $uri), check the request map in Message.kt")
                    }
                }
            }
        }

        /**
         * A failed status is recorded but still advances the queue; only a null device or one that
         * fails isValid stops the advance.
         */
        override fun onNotificationSent(device: BluetoothDevice?, status: Int) {
            super.onNotificationSent(device, status)
            d_2.a.j("onNotifySent --> device=$device, status=$status")

            if (status != BluetoothGatt.GATT_SUCCESS) {
                d_2.a.m("Notification failed, status=$status")
            }

            device?.let {
                if (isValid(it)) {
                    notifyNext()
                    return
                }
            }
            d_2.a.m("Invalid device: $device")
        }
    }
}
