// Stand-in for the text field cursor's blink effect of androidx.compose.foundation.text under its minified
// name (R8 suspend lambda, plain stand-in runtime): this runtime draws no cursor, so it does nothing.
package m0

import kotlin.coroutines.Continuation

class m0_2(private val animation: Any?, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {}
}
