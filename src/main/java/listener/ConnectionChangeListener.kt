package listener

import com.alibaba.sdk.android.push.PushControlService
import logging.Logger3

/**
 * Listens to the push channel's connection for PushManager; it only logs.
 */
class ConnectionChangeListener(private val controlService: PushControlService) :
    PushControlService.ConnectionChangeListener {
    init {
        Logger3.log.debug("push connection listener set")
    }
}
