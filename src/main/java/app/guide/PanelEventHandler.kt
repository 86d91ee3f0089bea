package app.guide

import android.util.Log
import app.guide.collect.GuideState
import app.guide.collect.TakenOffState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the two flows the paused guide page (GuidePanelHost) collects while STARTED, chosen by
 * caseIndex: 0 for the wearing flag (GuideViewModel.busy, see PanelStateCollector), 1 for the page
 * state (pageStateFlow, see PanelEventCollector).
 */
class PanelEventHandler(private val owner: GuidePanelHost, private val caseIndex: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val isWear = value as Boolean
                Log.i("GuidePanelHost", "isWear: $isWear")
                // Glasses worn again while the guide is paused: go back to the page saved when it
                // paused (restoreSavedState does nothing if none was saved).
                val vm = owner.guideViewModel
                if (isWear && vm.pageStateFlow.value == TakenOffState.instance) {
                    vm.restoreSavedState()
                }
            }
            else -> {
                val viewState = value as GuideState
                Log.i("GuidePanelHost", "viewState: $viewState")
            }
        }
    }
}
