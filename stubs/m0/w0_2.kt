// Stand-in for an R8 suspend lambda of Compose foundation under its minified name (plain stand-in runtime):
// the pointer-input block of a press-tracking modifier (scope = the composition's coroutine
// scope, pressState = the state holding the current press, interactionSource, onPress = the updated
// callback state). The plain host delivers no pointer events to suspend gesture blocks (see b1.w_2.a),
// so when run the block has no press to wait for and ends with the press state cleared.
package m0

import kotlin.coroutines.Continuation

class w0_2(
    @JvmField val scope: Any?,
    @JvmField val pressState: x0.W_2<*>,
    @JvmField val interactionSource: Any?,
    @JvmField val onPress: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(pointerInputScope: Any?) {
        @Suppress("UNCHECKED_CAST")
        (pressState as x0.W_2<Any?>).value = null
    }
}
