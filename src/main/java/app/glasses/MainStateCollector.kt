/*
 * Passes every viewState emission of the main view model to a DeviceNameDialogCollector bound to
 * this fragment. The class wraps the call so callers can launch it as a suspend function of
 * CoroutineScope.
 */
package app.glasses

import cn.taltenex.mercury.main.glasses.X2GlassesFragment
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

public suspend fun X2GlassesFragment.MainStateCollector() {
  val deviceNameDialogCollector = DeviceNameDialogCollector(this, null)
  // mainViewModelStore.value is read once, when collection starts, and collectLatest drops the
  // unfinished handling of an older state when a newer one arrives.
  this@MainStateCollector.mainViewModelStore.value.viewState.collectLatest(deviceNameDialogCollector as suspend (Any?) -> Unit)
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class MainStateCollector(private val fragment: X2GlassesFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.MainStateCollector()
    }
}
