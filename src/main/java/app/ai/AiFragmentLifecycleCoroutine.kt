/*
 * While the fragment's view is resumed, runs UiStateLauncher with a scope built from the current
 * coroutine context. The block is cancelled when the view drops below resumed and starts again on
 * the next resume.
 */
package app.ai

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cn.taltenex.mercury.main.ai.AiFragment

class AiFragmentLifecycleCoroutine(private val fragment: AiFragment) {
    suspend operator fun invoke() {
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // UiStateLauncher takes its scope as the app's scope type (ye.x_2).
            (UiStateLauncher(fragment, null) as suspend (Any?) -> Unit)(De.c_2(coroutineContext))
        }
    }
}
