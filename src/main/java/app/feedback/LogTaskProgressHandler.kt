/*
 * Turns incoming log-task progress requests into LogTaskProgress values on the view model's
 * progress flow, and ignores requests for other commands or requests that carry no data.
 */
package app.feedback

import cn.taltenex.mercury.connectivity.MarsLogTaskProgressRequest
import cn.taltenex.mercury.main.me.feedback.FeedbackViewModel
import cn.taltenex.mercury.main.me.feedback.LogTaskProgress
import com.blankj.utilcode.util.GsonUtils

/**
 * 处理LOG上报的状态处理器
 *
 * @param request MarsLogTaskProgressRequest
 */
class LogTaskProgressHandler(@JvmField val viewModel: FeedbackViewModel) : suspend (MarsLogTaskProgressRequest) -> Unit {
    override suspend fun invoke(request: MarsLogTaskProgressRequest) {
        val cmd = request.payload.cmd
        // Only the command the view model currently holds is handled; any other request is dropped
        // silently.
        if (cmd == viewModel.logTaskCommand) {
            val data = request.payload.data
            if (!data.isNullOrEmpty()) {
                // Throws if the payload parses to null, so nothing is emitted in that case.
                val progress = GsonUtils.fromJson(request.payload.data, LogTaskProgress::class.java) as LogTaskProgress?
                viewModel.logTaskProgressFlow.emit(progress!!)
            }
        }
    }
}
