package app.dispatch

import cn.taltenex.mercury.push.ReceiverMsgContent
import cn.taltenex.mercury.remember.MemoListActivity
import kotlin.coroutines.Continuation

/**
 * The suspending block MemoListActivity runs for each push message (handleRememberPush); the
 * continuation argument is the compiled lambda's and is not needed here.
 */
class RememberPushHandler(private val activity: MemoListActivity, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(message: Any?) {
        activity.handleRememberPush(message as ReceiverMsgContent)
    }
}
