/*
 * Turns app lifecycle callbacks into a Boolean channel, sending true on foreground and false on
 * background through non-suspending trySend, so the callbacks never block.
 */
package cn.taltenex.mercury.connectivity.ble.client

import android.app.Activity
import app.device.lifecycle.DeviceRemovedSubscriber
import timber.log.Timber
import kotlinx.coroutines.channels.ProducerScope

class AppForegroundListener(
    private val producer: ProducerScope<Boolean>,
) : DeviceRemovedSubscriber {

    override fun onForeground(activity: Activity?) {
        Timber.d("App on foreground")
        producer.trySend(true)
    }

    override fun onBackground(activity: Activity?) {
        Timber.d("App on background")
        producer.trySend(false)
    }

}
