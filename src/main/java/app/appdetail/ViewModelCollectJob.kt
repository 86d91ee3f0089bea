package app.appdetail

import Be.H_2
import Be.w0_2
import app.account.FlowTransformer

class ViewModelCollectJob(private val owner: AppViewModelOwner) {
    internal suspend fun run() {
        // The view model value is read once, so a later replacement is not followed.
        val current = owner.viewModel.value
        val flow = FlowTransformer(w0_2(current.sdkInfo, owner, 5), 26)
        H_2.j(flow, ConnectionFinisher(owner, null))
    }
}
