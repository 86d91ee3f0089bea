package action

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.apps.ActionLambda
import cn.taltenex.mercury.account.security.settings.delete.DeleteAccountViewModel

/** Confirms the code entered for the bound phone: the first commit's ActionLambda of the same id (hides the keyboard, clears the error mark, keeps the code for the deletion and checks it). */
class ConfirmAction(
    private val inputController: SoftwareKeyboardController?,
    private val viewModel: DeleteAccountViewModel,
    private val errorState: MutableState<Boolean>,
    private val id: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        ActionLambda(inputController, viewModel, errorState, id).invoke(value)
    }
}
