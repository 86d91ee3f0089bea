package actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

/** Click actions on one state: kind 14 clears the text field's value, the others flip the Boolean. */
class StateAction(private val state: State<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val s = state as MutableState<Any?>
        s.value = if (kind == 14) TextFieldValue("") else !(s.value as Boolean)
    }
}
