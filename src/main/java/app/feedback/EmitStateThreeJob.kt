/*
 * Pushes the value 3 into the view model's page index state and does nothing else.
 */
package app.feedback

import cn.taltenex.mercury.main.me.feedback.FeedbackViewModel

/**
 * Emits page index state 3.
 */
class EmitStateThreeJob(private val viewModel: FeedbackViewModel) {
    suspend operator fun invoke() {
        viewModel.pageIndexState.emit(3)
    }
}
