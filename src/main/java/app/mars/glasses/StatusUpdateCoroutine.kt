package app.mars.glasses

import cn.taltenex.mercury.main.mars.MarsGlassesViewModel
import kotlinx.coroutines.delay

// Steps the status through three stages with fixed pauses in between.
internal suspend fun updateStatusSequence(model: MarsGlassesViewModel) {
    model.statusFlow.value = ModelLoader
    delay(10_000)
    model.statusFlow.value = ModelProcessor
    // ModelWriter is set 15 s after ModelLoader (10 s + 5 s) unless cancelled earlier.
    delay(5_000)
    model.statusFlow.value = ModelWriter
}
