/*
 * A push message whose notice type is exactly "1" is logged and becomes a "remember" event on the
 * view model. Every other notice type is ignored.
 */
package app.dispatch

import cn.taltenex.mercury.push.ReceiverMsgContent
import cn.taltenex.mercury.remember.MemoListActivity
import timber.log.Timber

suspend fun MemoListActivity.handleRememberPush(message: ReceiverMsgContent) {
    if (message.extParam.noticeType == "1") {
        Timber.d("收到备忘创建成功: $message")
        viewModel.events.emit("remember")
    }
}
