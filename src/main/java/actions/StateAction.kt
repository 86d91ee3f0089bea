package actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import wifi.ui.StateSupplierLambda

/**
 * Click actions on one state, the first commit's StateSupplierLambda under the name PairScreenContent calls: kind 14
 * clears the text field's value, 0 and 21 flip the Boolean.
 */
class StateAction(state: State<*>, kind: Int) : () -> Unit {
    private val action = StateSupplierLambda(state as MutableState<*>, kind)

    override fun invoke() {
        action.invoke()
    }
}
