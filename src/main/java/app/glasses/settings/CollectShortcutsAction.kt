/*
 * Suspending action that passes the shortcuts view model's shortcutsFlow and a
 * ShortcutLabelsUpdate for the same fragment to H_2.j.
 */
package app.glasses.settings

import Be.H_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CollectShortcutsAction(
    val fragment: ShortcutsFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * The Continuation argument is unused; only the fragment is kept.
     */
    constructor(fragment: ShortcutsFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        H_2.j(this.fragment.viewModel.shortcutsFlow, ShortcutLabelsUpdate(this.fragment, null))
    }
}
