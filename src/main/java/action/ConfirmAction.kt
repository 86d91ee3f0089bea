package action

import account.delete.CheckOriginBindNameJob
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.viewModelScope
import cn.taltenex.mercury.account.security.settings.delete.DeleteAccountViewModel
import kotlinx.coroutines.launch

/** Confirms the entered bound phone: hides the keyboard, clears the error mark and checks the number. */
class ConfirmAction(
    private val inputController: SoftwareKeyboardController?,
    private val viewModel: DeleteAccountViewModel,
    private val errorState: MutableState<Boolean>,
    private val id: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        inputController?.hide()
        errorState.value = false
        viewModel.viewModelScope.launch { CheckOriginBindNameJob(viewModel, value, null).invoke(this) }
    }
}
