/*
 * Composable content lambda for the account deletion screen with two bodies, chosen by the order
 * of the constructor arguments. Case 0 shows the prompt with the title, the bind state's value and
 * two view model actions. Case 1 shows the verification step: it remembers a toggle, starts a
 * collector that writes into it, and hands the toggle and the keyboard controller to the confirm
 * action.
 */
package account.delete

import action.ConfirmAction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import cn.taltenex.mercury.account.security.settings.delete.DeleteAccountViewModel
import androidx.compose.ui.platform.LocalSoftwareKeyboardController as LocalInputController
import widget.DeleteAccountPrompt
import widget.DeleteAccountVerification
import androidx.compose.runtime.LaunchedEffect
import account.delete.DeleteAccountActions as ScreenAction
import cn.taltenex.mercury.R

class DeleteAccountVisibilityLambda : (Any?, Any?, Any?) -> Unit {

    val caseIndex: Int
    val viewModel: DeleteAccountViewModel
    val bindState: MutableState<Boolean>

    /**
     * View model first selects case 1, the verification body.
     */
    constructor(viewModel: DeleteAccountViewModel, bindState: MutableState<Boolean>) {
        this.caseIndex = 1
        this.viewModel = viewModel
        this.bindState = bindState
    }

    /**
     * Bind state first selects case 0, the prompt body.
     */
    constructor(bindState: MutableState<Boolean>, viewModel: DeleteAccountViewModel) {
        this.caseIndex = 0
        this.bindState = bindState
        this.viewModel = viewModel
    }

    /**
     * Composer and changed are ignored, and a null scope fails the non-null assertion.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = invoke(scope!!)

    @Composable
    operator fun invoke(scope: Any) {
        when (this.caseIndex) {
            0 -> {
                DeleteAccountPrompt(
                    stringResource(R.string.delete_account_screen_title),
                    bindState.value,
                    ScreenAction(viewModel, 1),
                    ScreenEvent(viewModel, 0)
                )
            }
            else -> {
                // Remembered so the value survives recomposition while the collector below updates
                // it.
                val toggleState = remember { mutableStateOf(false) }
                val inputController = LocalInputController.current
                // Keyed on Unit, so the collector starts once when this body enters composition
                // and is cancelled when it leaves.
                LaunchedEffect(Unit) { DeleteAccountStateCollector(viewModel, toggleState).collect() }
                val title = stringResource(R.string.delete_account_screen_title)
                val message = stringResource(R.string.phone_linked)
                // An empty name is passed when no phone bind info is found or its displayed name
                // is null.
                val displayName = viewModel.findPhoneBindInfo()?.displayedName() ?: ""
                DeleteAccountVerification(
                    title,
                    message,
                    displayName,
                    bindState.value,
                    toggleState.value,
                    ScreenAction(viewModel, 8),
                    ConfirmAction(inputController, viewModel, toggleState, 18)
                )
            }
        }
    }
}
