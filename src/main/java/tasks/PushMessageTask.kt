package tasks

import cn.taltenex.mercury.push.PushManager
import cn.taltenex.mercury.push.ReceiverMsgContent
import kotlin.coroutines.Continuation

/**
 * Launched by PushMessageReceiver for each push message: hands the message to PushManager's event
 * flow, which the home screen collects.
 */
class PushMessageTask(private val content: ReceiverMsgContent, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        PushManager.eventFlow.emit(content)
    }
}
