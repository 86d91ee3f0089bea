// Stand-in for an R8-merged Runnable of AndroidUtilCode's NetworkUtils: id 12 registers the listener, 13 removes it.
package tasks

import com.blankj.utilcode.util.NetworkUtils

class MonitorTask(
    private val id: Int,
    private val monitor: Any,
    private val listener: NetworkUtils.OnNetworkStatusChangedListener,
    private val flag: Boolean,
) : Runnable {
    override fun run() {
        if (id == 12) {
            NetworkUtils.registerNetworkStatusChangedListener(listener)
        } else {
            NetworkUtils.unregisterNetworkStatusChangedListener(listener)
        }
    }
}
