/*
 * Maps the view model's sdkInfo with ModelFlowMapper kind 1 and wraps it in FlowTransformer 25. It
 * then hands the result to H_2.j with a SuccessState for the fragment.
 */
package app.appdetail

import Be.H_2
import app.account.FlowTransformer

class ModelUpdateJob(private val owner: AppDetailFragment) {
    internal suspend fun run() {
        val model = owner.viewModel
        val flow = FlowTransformer(ModelFlowMapper(model.sdkInfo, owner, 1), 25)
        H_2.j(flow, SuccessState(owner))
    }
}
