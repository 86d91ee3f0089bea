/*
 * Passes every value of the remember view model's paged state flow to a UiStateCollector for the
 * fragment, suspending until the collection is cancelled.
 */
package app.ai

import app.myagent.ui.UiStateCollector
import cn.taltenex.mercury.main.ai.AiFragment

class AiFragmentRememberFlowCoroutine(private val fragment: AiFragment) {
    suspend operator fun invoke() {
        val pagedFlow = fragment.rememberViewModel.pagedStateFlow
        pagedFlow.collect(
            UiStateCollector(fragment, 26)
        )
    }
}
