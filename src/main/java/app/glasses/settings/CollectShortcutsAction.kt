package app.glasses.settings

import Be.H_2
import kotlinx.coroutines.CoroutineScope

class CollectShortcutsAction(
    val fragment: ShortcutsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Pairs shortcutsFlow with a ShortcutLabelsUpdate for this fragment via H_2.j.
        H_2.j(this.fragment.viewModel.shortcutsFlow, ShortcutLabelsUpdate(this.fragment, null))
    }
}
