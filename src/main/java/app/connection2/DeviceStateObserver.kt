package app.connection2

import app.device.flow.FlowBuilders
import cn.taltenex.mercury.R
import cn.taltenex.mercury.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Pairs the current device's type with the selected bottom tab (BottomNavStateCombiner). While the AI
 * tab (R.id.aiFragment) is selected, NavigateByDeviceTypeSuspend picks its page for that type (the
 * chat log for X2, device control otherwise); a newer pair cancels the previous one.
 */
class DeviceStateObserver(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    constructor(activity: MainActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val combiner = BottomNavStateCombiner(activity, null) as suspend (Any?, Any?) -> Any?
        val pairs = combine(activity.mainViewModel.currentDevice.map { it?.type }, activity.tabSelectionFlow, combiner)
            .filter { (it as Pair<*, *>).second == R.id.aiFragment }
        FlowBuilders.collectLatest(pairs, NavigateByDeviceTypeSuspend(activity, null))
    }
}
