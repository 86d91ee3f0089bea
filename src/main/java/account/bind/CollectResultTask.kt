package account.bind

import androidx.compose.runtime.MutableState
import cn.taltenex.mercury.account.security.phone.PhoneNumberViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Every send event sets loading; the event value is ignored and nothing here clears it.
 */
suspend fun collectResultTask(viewModel: PhoneNumberViewModel, isLoading: MutableState<Boolean>) {
    viewModel.sendEventFlow.collectLatest {
        isLoading.value = true
    }
}
