// Stand-in for androidx.compose.runtime.Composable (plain stand-in runtime): with no Compose
// compiler plugin the annotation only marks; a composable runs against the current composer.
package androidx.compose.runtime

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

@RequiresOptIn
annotation class ExperimentalComposeApi

/** Stand-in for androidx.compose.runtime.Applier: what node operations need. */
interface Applier<N> {
    val current: N
    fun down(node: N)
    fun up()
}

/** Stand-in for androidx.compose.runtime.ComposeNodeLifecycleCallback. */
interface ComposeNodeLifecycleCallback {
    fun f()
}

/** Stand-in for androidx.compose.runtime.MutableFloatState: a float state. */
interface MutableFloatState : MutableState<Float> {
    var floatValue: Float
}

/** Stand-in for androidx.compose.runtime.MonotonicFrameClock. */
interface MonotonicFrameClock {
    suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R
}
