package app.appdetail

import Be.H_2
import Be.w0_2
import app.account.FlowTransformer
import cn.taltenex.mercury.app.view.AppDetailActivity

class ActivityStateJob(private val activity: AppDetailActivity) {
    internal suspend fun run() {
        // The view model value is read once at start; later replacements are never collected.
        val current = activity.appViewModel.value
        val flow = FlowTransformer(w0_2(current.wifiState, activity, 4), 24)
        H_2.j(flow, ToastEventHandler(activity, null))
    }
}
