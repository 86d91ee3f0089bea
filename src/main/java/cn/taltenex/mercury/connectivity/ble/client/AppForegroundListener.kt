package cn.taltenex.mercury.connectivity.ble.client

import android.app.Activity
import app.device.lifecycle.DeviceRemovedSubscriber
import app.device.log.Logger3
import kotlinx.coroutines.channels.ProducerScope

class AppForegroundListener(
    private val producer: ProducerScope<Boolean>,
) : DeviceRemovedSubscriber {

    override fun onForeground(activity: Activity?) {
        Logger3.logger.debug("App on foreground")
        // trySend never blocks the lifecycle callback. A value the channel refuses is dropped and
        // its result ignored.
        producer.trySend(true)
    }

    override fun onBackground(activity: Activity?) {
        Logger3.logger.debug("App on background")
        producer.trySend(false)
    }

}
