// Stand-in for the text field cursor's draw callback of androidx.compose.foundation.text (R8 lambda,
// plain stand-in runtime): this runtime draws no cursor, so drawing adds nothing.
package drawing

class DrawCallback(
    private val animation: Any?,
    private val mapping: Any?,
    private val value: Any?,
    private val textState: Any?,
    private val brush: Any?,
    private val id: Int
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {}
}
