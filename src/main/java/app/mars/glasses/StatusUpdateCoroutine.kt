package app.mars.glasses

import cn.taltenex.mercury.main.mars.MarsGlassesViewModel
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Steps the status through three stages with fixed pauses in between.
internal suspend fun updateStatusSequence(model: MarsGlassesViewModel) {
    model.modelMutable.value = ModelLoader
    delay(10_000)
    model.modelMutable.value = ModelProcessor
    // ModelWriter is set 15 s after ModelLoader (10 s + 5 s) unless cancelled earlier.
    delay(5_000)
    model.modelMutable.value = ModelWriter
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class StatusUpdateCoroutine(private val model: MarsGlassesViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        updateStatusSequence(model)
    }
}
