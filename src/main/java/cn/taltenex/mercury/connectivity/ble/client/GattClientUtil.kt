/*
 * Queues BLE GATT reads and writes and issues one per call to next, and also offers lookups for
 * services, characteristics and descriptors plus a little-endian byte decoder. Callers enqueue
 * requests with the add methods and then call execute. Each call to next polls one request and
 * starts it on its BluetoothGatt. A failed characteristic write goes back to the head and is
 * retried after a growing delay on a scope shared by every queue; after the last retry the whole
 * queue is dropped. The running flag keeps execute from starting a second chain while one is
 * active.
 */
package cn.taltenex.mercury.connectivity.ble.client

import De.p_2
import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import cn.taltenex.mercury.connectivity.util.LOCATION_UUID
import cn.taltenex.mercury.connectivity.util.MESSAGE_UUID
import java.util.ArrayDeque
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ye.A_2
import timber.log.Timber

@SuppressLint("MissingPermission")
class GattClientUtil {
    /**
     * Requests are kept in FIFO order and leave the queue only through next; the add methods take
     * the queue's lock, so they can enqueue while a chain is running.
     */
    class RequestQueue {
        private val mRequestQueue = ArrayDeque<GattRequest>()
        /**
         * Set by execute and reset when next finds the queue empty or when clear is called; while
         * it is true, execute returns without issuing anything.
         */
        private var mIsRunning: Boolean = false

        /**
         * Enqueues only; nothing is sent until execute or next runs. A null gatt or characteristic
         * is logged and dropped, so the caller gets no signal that the read was skipped.
         */
        @Synchronized
        fun addReadCharacteristic(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?
        ) {
            Timber.i("addReadCharacteristic(),characteristic: $characteristic")
            if (gatt == null || characteristic == null) {
                Timber.i("addReadCharacteristic(): invalid data")
                return
            }
            mRequestQueue.add(
                GattRequest(
                    GattRequest.REQUEST_READ_CHAR,
                    gatt,
                    characteristic,
                    null
                )
            )
        }

        /**
         * Delegates with a null value, so whatever value the descriptor already holds is written.
         */
        @Synchronized
        fun addWriteDescriptor(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?) {
            addWriteDescriptor(gatt, descriptor, null)
        }

        @Synchronized
        fun addReadDescriptor(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?) {
            Timber.d("addReadDescriptor(),descriptor: $descriptor")
            if (gatt == null || descriptor == null) {
                Timber.d("addReadDescriptor(): invalid data")
                return
            }
            mRequestQueue.add(
                GattRequest(
                    GattRequest.REQUEST_READ_DESC,
                    gatt,
                    descriptor,
                    null
                )
            )
        }

        /**
         * A non-null value is set on the descriptor only when the request is processed, not here,
         * so any value placed on the descriptor in the meantime is replaced.
         */
        @Synchronized
        fun addWriteDescriptor(
            gatt: BluetoothGatt?,
            descriptor: BluetoothGattDescriptor?,
            value: ByteArray?
        ) {
            Timber.d("addWriteDescriptor(),descriptor: $descriptor")
            if (gatt == null || descriptor == null) {
                Timber.d("addWriteDescriptor(): invalid data")
                return
            }
            mRequestQueue.add(
                GattRequest(
                    GattRequest.REQUEST_WRITE_DESC,
                    gatt,
                    descriptor,
                    value
                )
            )
        }

        /**
         * Delegates with a null value, so whatever value the characteristic already holds is
         * written.
         */
        @Synchronized
        fun addWriteCharacteristic(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?
        ) {
            addWriteCharacteristic(gatt, characteristic, null)
        }

        /**
         * The write type is not set here; processRequest forces write-without-response only for
         * the message and location characteristics.
         */
        @Synchronized
        fun addWriteCharacteristic(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?,
            value: ByteArray?
        ) {
            if (gatt == null || characteristic == null) {
                Timber.i("addWriteCharacteristic(): invalid data")
                return
            }
            mRequestQueue.add(
                GattRequest(
                    GattRequest.REQUEST_WRITE_CHAR,
                    gatt,
                    characteristic,
                    value
                )
            )
        }

        /**
         * The flag is checked and set under the lock, but next is called after the lock is
         * released, and next takes it again before polling. Calling execute on an empty queue sets
         * the flag, and next clears it at once.
         */
        fun execute() {
            synchronized(this) {
                Timber.i("execute: queue size=${mRequestQueue.size}, mIsRunning=$mIsRunning")
                if (mIsRunning) {
                    Timber.w("previous data is still running..")
                    return
                }

                mIsRunning = true
            }
            next()
        }

        /**
         * Resets the running flag and drops all pending requests, including one just put back for
         * retry. A retry coroutine that is already waiting will then find the queue empty and end
         * the chain.
         */
        fun clear() {
            Timber.d("mRequestQueue clear")
            synchronized(this) {
                mIsRunning = false
            }
            mRequestQueue.clear()
        }

        /**
         * next operation in the queue
         */
        fun next() {
            // Starts at most one request per call and holds the lock while starting it. The chain
            // advances only when next is called again, as the retry path does after its delay. An
            // empty queue ends the chain by clearing the running flag.
            synchronized(this) {
                val request = mRequestQueue.poll()
                if (request == null) {
                    mIsRunning = false
                    return
                }
                processRequest(request)
            }
        }

        /**
         * Only characteristic writes act on the boolean returned by BluetoothGatt; a refused read
         * or descriptor write is not retried.
         */
        private fun processRequest(request: GattRequest) {
            when (request.mRequestType) {
                GattRequest.REQUEST_READ_CHAR -> request.mGatt.readCharacteristic(request.mCharacteristic)
                GattRequest.REQUEST_WRITE_CHAR -> {
                    // The message and location characteristics are switched to
                    // write-without-response before every write; any other characteristic keeps
                    // the write type it already has.
                    if (request.mCharacteristic!!.uuid == MESSAGE_UUID) {
                        request.mCharacteristic!!.writeType =
                            BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                    } else if (request.mCharacteristic!!.uuid == LOCATION_UUID) {
                        request.mCharacteristic!!.writeType =
                            BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                    }
                    // With a null value, the characteristic's current value is sent as is.
                    if (request.mValue != null) {
                        request.mCharacteristic!!.value = request.mValue
                    }
                    val success = request.mGatt.writeCharacteristic(request.mCharacteristic)
                    Timber.i("Write characteristic success: $success")

                    if (!success) {
                        // The request goes back to the head, so it is retried before anything
                        // queued after it and write order is kept.
                        if (request.retryCount < MAX_RETRY) {
                            request.retryCount++
                            addRequestToHead(request) // 放回队头
                            // Linear backoff: retries 1, 2 and 3 wait 10, 20 and 30 ms. Because
                            // launch returns at once, processRequest finishes and next releases
                            // the lock before the retry runs.
                            val backoff = request.retryCount * 10L
                            Timber.w("Write characteristic failed, retrying (${request.retryCount}) after ${backoff}ms...")
                            scope.launch {
                                delay(backoff)
                                next()
                            }
                        }else {
                            Timber.e("Write characteristic failed after $MAX_RETRY retries, clearing queue.")
                            // Reached on the fourth failed attempt, when retryCount is already 3;
                            // every pending request is dropped and the running flag is cleared.
                            clear()
                        }
                    }
                }

                GattRequest.REQUEST_READ_DESC -> request.mGatt.readDescriptor(request.mDescriptor)

                GattRequest.REQUEST_WRITE_DESC -> {
                    if (request.mValue != null) {
                        request.mDescriptor!!.setValue(request.mValue)
                    }
                    val success = request.mGatt.writeDescriptor(request.mDescriptor)
                    Timber.i(
                        "Write descriptor success: " + success + ", service=" + request.mDescriptor!!.getCharacteristic()
                            .getService()
                    )
                }
            }
        }

        /**
         * Takes the lock itself. When called from processRequest, next already holds it, and JVM
         * monitors are reentrant.
         */
        private fun addRequestToHead(request: GattRequest) {
            synchronized(this) {
                mRequestQueue.addFirst(request)
            }
        }

        /**
         * One queued operation. Each constructor sets one target, either the characteristic or the
         * descriptor, and leaves the other null; mRequestType decides which target processRequest
         * uses.
         */
        class GattRequest {
            val mCharacteristic: BluetoothGattCharacteristic?
            val mDescriptor: BluetoothGattDescriptor?
            val mRequestType: Int
            val mGatt: BluetoothGatt
            val mValue: ByteArray?
            var retryCount = 0

            constructor(
                reqType: Int,
                gatt: BluetoothGatt,
                characteristic: BluetoothGattCharacteristic?
            ) {
                mGatt = gatt
                mCharacteristic = characteristic
                mDescriptor = null
                mRequestType = reqType
                mValue = null
            }

            constructor(
                reqType: Int,
                gatt: BluetoothGatt,
                descriptor: BluetoothGattDescriptor?
            ) {
                mGatt = gatt
                mCharacteristic = null
                mDescriptor = descriptor
                mRequestType = reqType
                mValue = null
            }

            constructor(
                reqType: Int,
                gatt: BluetoothGatt,
                characteristic: BluetoothGattCharacteristic?,
                value: ByteArray? = null
            ) {
                mGatt = gatt
                mCharacteristic = characteristic
                mDescriptor = null
                mRequestType = reqType
                mValue = value
            }

            constructor(
                reqType: Int,
                gatt: BluetoothGatt,
                descriptor: BluetoothGattDescriptor?,
                value: ByteArray? = null
            ) {
                mGatt = gatt
                mDescriptor = descriptor
                mCharacteristic = null
                mRequestType = reqType
                mValue = value
            }

            /**
             * Characteristic operations use 1 and 2 and descriptor operations use 11 and 12;
             * processRequest dispatches on these values.
             */
            companion object {
                const val REQUEST_READ_CHAR = 1
                const val REQUEST_WRITE_CHAR = 2
                const val REQUEST_READ_DESC = 11
                const val REQUEST_WRITE_DESC = 12
            }
        }
    }

    /**
     * Holds the retry limit and the single coroutine scope on which delayed retries from every
     * queue are launched.
     */
    companion object {
        private const val TAG = "GattUtil"
        /**
         * Counts retries after the first failure, so a characteristic write is attempted at most
         * four times.
         */
        private const val MAX_RETRY = 3
        private val scope = CoroutineScope(A_2.d() + p_2.a)

        /**
         * 创建一个请求队列
         */
        fun createQueue(): RequestQueue {
            // Each call returns an independent queue with its own lock and running flag.
            return RequestQueue()
        }

        /**
         * 获取特定uuid的特征，相当于一个安全的方法
         */
        fun getCharacteristic(
            gatt: BluetoothGatt?,
            serviceUuid: UUID,
            deviceCharaterUuid: UUID?
        ): BluetoothGattCharacteristic? {
            // Returns null when gatt is null, when the service is not found, or when the service
            // lacks the characteristic.
            Timber.i("getCharacteristic,gatt: $gatt serviceUuid: $serviceUuid")
            if (gatt == null) {
                Timber.i("getCharacteristic,gatt: gatt == null")
                return null
            }

            // The service list is used only for logging; the lookup below asks gatt for the
            // service directly.
            val list: MutableList<BluetoothGattService?> = gatt.getServices()
            Timber.i("getCharacteristic,gatt: list.size():" + list.size)
            for (i in list.indices) {
                Timber.i("getCharacteristic,gatt: ------------>" + list[i]!!.getUuid())
            }

            val service = gatt.getService(serviceUuid)
            if (service == null) {
                Timber.i("getCharacteristic,gatt: service == null")
                return null
            }
            return service.getCharacteristic(deviceCharaterUuid)
        }

        /**
         * 获取特定uuid的描述符，相当于一个安全的方法
         */
        fun getDescriptor(
            gatt: BluetoothGatt?,
            serviceUuid: UUID,
            deviceCharaterUuid: UUID?,
            descriptorUuid: UUID
        ): BluetoothGattDescriptor? {
            Timber.i("getDescriptor,descriptorUuid: $descriptorUuid")
            val uuidChar =
                getCharacteristic(gatt, serviceUuid, deviceCharaterUuid)
            // A null at any step from gatt to service to characteristic yields null instead of
            // throwing.
            return uuidChar?.getDescriptor(descriptorUuid)
        }

        /**
         * 解析byte数组
         */
        fun unsignedBytesToLong(buf: ByteArray?, size: Int, start: Int): Long {
            // Decodes bytes from start up to, but not including, min(size, buf.size), with the
            // least significant byte first, so size acts as an end index and not as a count. For
            // example, buf = [0x34, 0x12], size 2 and start 0 give 0x1234, which is 4660. A null
            // buf returns 0.
            var ret: Long = 0
            var j = 0
            if (buf != null) {
                // 不超过数组长度
                val end = if (size > buf.size) buf.size else size
                for (i in start until end) {
                    Timber.i("unsignedBytesToLong: " + buf[i])
                    // Masking with 0xFF undoes sign extension, so byte 0xFF adds 255 and not -1. j
                    // shifts each later byte 8 more bits.
                    ret += (buf[i].toLong() and 0xFFL) shl 8 * j
                    j++
                }
            }
            return ret
        }
    }
}
