package app.feedback

import cn.taltenex.mercury.main.me.feedback.FeedbackViewModel

/**
 * Emits the failure state (2) on the submit channel.
 */
class EmitErrorStateJob(private val viewModel: FeedbackViewModel) {
    suspend operator fun invoke() {
        // This is the same failure code that CreateOrderJob emits when a submit fails.
        viewModel.submitChannel.emit(2)
    }
}
