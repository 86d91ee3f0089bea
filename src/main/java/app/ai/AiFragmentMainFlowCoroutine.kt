/*
 * Collects the main view model's view state with collectLatest, so a new state cancels any
 * ViewStateCollector call still handling the previous one.
 */
package app.ai

import cn.taltenex.mercury.main.ai.AiFragment
import kotlinx.coroutines.flow.collectLatest

class AiFragmentMainFlowCoroutine(private val fragment: AiFragment) {
    suspend operator fun invoke() {
        val viewState = fragment.mainViewModel.viewState
        viewState.collectLatest(
            ViewStateCollector(fragment, null) as suspend (Any?) -> Unit
        )
    }
}
