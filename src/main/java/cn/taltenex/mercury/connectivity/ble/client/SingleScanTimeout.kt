package cn.taltenex.mercury.connectivity.ble.client

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import logging.Logger

suspend fun singleScanTimeout(producer: ProducerScope<Boolean>) {
    delay(60_000)
    Logger.info("Scan time out ")
    // Closes without sending, so collectors see completion with no value.
    producer.close()
}
