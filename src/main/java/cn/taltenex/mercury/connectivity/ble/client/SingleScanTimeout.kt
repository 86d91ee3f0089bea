/*
 * Waits 60 seconds, then closes the producer without sending, so collection ends with no value.
 */
package cn.taltenex.mercury.connectivity.ble.client

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import timber.log.Timber

suspend fun singleScanTimeout(producer: ProducerScope<Boolean>) {
    delay(60_000)
    Timber.i("Scan time out ")
    producer.close()
}
