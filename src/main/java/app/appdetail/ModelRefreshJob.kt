/*
 * Builds an M_2 from 4, a ModelFlowMapper over the view model's sdkStatus with kind 0 and a
 * RefreshObserver(2). It then passes that M_2 with a ModelRefreshObserver for the fragment to
 * H_2.j.
 */
package app.appdetail

import Be.H_2
import Be.M_2

class ModelRefreshJob(private val owner: AppDetailFragment) {
    internal suspend fun run() {
        val model = owner.viewModel
        val f =
            M_2(
                4,
                ModelFlowMapper(model.sdkStatus, owner, 0),
                RefreshObserver(2),
            )
        H_2.j(f, ModelRefreshObserver(owner))
    }
}
