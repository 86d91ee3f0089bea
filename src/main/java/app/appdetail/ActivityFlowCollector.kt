package app.appdetail

import Be.H_2
import cn.taltenex.mercury.app.view.AppDetailActivity

class ActivityFlowCollector(private val activity: AppDetailActivity) {
    internal suspend fun run() {
        // The connect state is taken from the view model value current when this starts.
        val current = activity.appViewModel.value
        H_2.j(current.connectState, ConnectionStateFinisher(activity, null))
    }
}
