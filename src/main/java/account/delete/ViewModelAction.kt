package account.delete

import androidx.lifecycle.viewModelScope
import cn.taltenex.mercury.account.model.BindInfo
import cn.taltenex.mercury.account.security.settings.delete.DeleteAccountViewModel
import kotlinx.coroutines.launch

/** The code step's resend: sends a new verify code to the bound phone (by voice when asked). */
class ViewModelAction(private val viewModel: DeleteAccountViewModel, private val id: Int) : (BindInfo, Int, Boolean) -> Unit {
    override fun invoke(info: BindInfo, scene: Int, isVoice: Boolean) {
        viewModel.viewModelScope.launch { SendVerifyCodeJob(viewModel, info, isVoice, null).invoke(this) }
    }
}

/** The code step's submit: clears the error mark in state and checks the entered code. */
class StatefulViewModelAction(
    private val viewModel: DeleteAccountViewModel,
    private val state: androidx.compose.runtime.MutableState<Boolean>,
    private val id: Int
) : (String) -> Unit {
    override fun invoke(code: String) {
        state.value = false
        viewModel.viewModelScope.launch { VerifyCodeCheckJob(viewModel, code, null).invoke(this) }
    }
}
