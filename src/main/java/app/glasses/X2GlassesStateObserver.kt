/*
 * Collects the X2 view model's status flow, wrapped as shown, and hands each value to a
 * GeneralStatusUpdateCoroutine for the fragment. The class wraps this as a launchable coroutine
 * body that ignores its scope.
 */
package app.glasses

import cn.taltenex.mercury.main.glasses.X2GlassesFragment
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun observeX2GlassesState(fragment: X2GlassesFragment) {
    // collectLatest cancels an unfinished update when a newer status arrives.
    Be.a0_2(fragment.getViewModel().status, 2).collectLatest(GeneralStatusUpdateCoroutine(fragment, null) as suspend (Any?) -> Unit)
}

/** The launchable form GlassesLaunchCollector constructs (the last argument is its unused continuation). */
class X2GlassesStateCollector(private val fragment: X2GlassesFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        observeX2GlassesState(fragment)
    }
}
