// Stand-in for Compose's MotionDurationScale under an invented name (plain stand-in runtime): a coroutine
// context element with the scale factor animations run at.
package scroll

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

open class MotionScale : AbstractCoroutineContextElement(Key) {
    open val scaleFactor: Float get() = 1f

    companion object Key : CoroutineContext.Key<MotionScale>
}
