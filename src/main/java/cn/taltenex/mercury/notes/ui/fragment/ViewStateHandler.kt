/*
 * Logs each navigation destination and shows the connect-state view, except for a
 * MarsGlassesDevice or PairDestination, where the view is hidden.
 */
package cn.taltenex.mercury.notes.ui.fragment

import android.view.View
import app.connection2.MarsGlassesDevice
import app.connection2.NavDestination
import app.connection2.PairDestination
import timber.log.Timber

private suspend fun RecordFragment.handleViewState(viewState: NavDestination) {
    Timber.i("viewState = $viewState")
    if (viewState is MarsGlassesDevice || viewState is PairDestination) {
        // GONE also removes the view from layout, so it takes no space, unlike INVISIBLE.
        binding.connectStateView.visibility = View.GONE
    } else {
        binding.connectStateView.visibility = View.VISIBLE
    }
}
