/*
 * Turns a BLE scan callback into one Boolean result on a producer channel: true on the first
 * non-null scan result, false on failure. Either outcome sends once, cancels the timeout job and
 * closes the producer. Later callbacks therefore meet a closed channel, and their trySend has no
 * effect.
 */
package cn.taltenex.mercury.connectivity.ble.client

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import timber.log.Timber

class SingleScanCallback(
    private val client: ConnectStateMachineClientImpl,
    private val producer: ProducerScope<Boolean>,
    private val timeoutJob: Job,
) : ScanCallback() {

    override fun onScanFailed(errorCode: Int) {
        super.onScanFailed(errorCode)
        run {
            Timber.e("onScanFailed - errorCode: $errorCode")
            when (errorCode) {
                SCAN_FAILED_ALREADY_STARTED -> {
                    Timber.e("Scan failed:already started")
                }

                SCAN_FAILED_APPLICATION_REGISTRATION_FAILED -> {
                    Timber.e("Scan failed:application registration failed")
                }

                SCAN_FAILED_INTERNAL_ERROR -> {
                    Timber.e("Scan failed:internal error")
                }

                SCAN_FAILED_FEATURE_UNSUPPORTED -> {
                    Timber.e("Scan failed:feature unsupported")
                }

                else -> {
                    Timber.e("Scan failed:unknown error")
                }
            }
        }

        // trySend is used because callbacks cannot suspend. The send must come before close, since
        // a closed channel rejects further elements.
        producer.trySend(false)
        timeoutJob.cancel()
        producer.close()
    }

    override fun onScanResult(callbackType: Int, result: ScanResult?) {
        super.onScanResult(callbackType, result)
        // A null result is ignored and leaves the channel open, so the timeout can still end the
        // wait.
        result ?: return

        Timber.i("Scanned ${client.address}")
        producer.trySend(true)
        timeoutJob.cancel()
        producer.close()
    }
}
