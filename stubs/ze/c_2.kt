// Stand-in for kotlinx.coroutines.android.HandlerDispatcherKt under its minified name (R8): c() = awaitFrame().
package ze

import kotlinx.coroutines.android.awaitFrame

object c_2 {
    @JvmStatic suspend fun c(): Long = awaitFrame()
}
