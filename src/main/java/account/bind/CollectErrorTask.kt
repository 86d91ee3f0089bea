package account.bind

import androidx.compose.runtime.MutableState
import cn.taltenex.mercury.account.security.phone.PhoneNumberViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Each send event turns loading on regardless of its value; nothing here resets it.
 */
suspend fun collectErrorTask(viewModel: PhoneNumberViewModel, isLoading: MutableState<Boolean>) {
    viewModel.sendEventFlow.collectLatest {
        isLoading.value = true
    }
}
