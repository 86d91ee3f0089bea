package listener

import com.alibaba.sdk.android.push.PushControlService
import timber.log.Timber

/**
 * Listens to the push channel's connection for PushManager; it only logs.
 */
class ConnectionChangeListener(private val controlService: PushControlService) :
    PushControlService.ConnectionChangeListener {
    init {
        Timber.d("push connection listener set")
    }
}
