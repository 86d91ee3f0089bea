package account.bind

import androidx.compose.runtime.MutableState
import cn.taltenex.mercury.account.security.phone.PhoneNumberViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Sets loading on each send event, ignoring its value; clearing is left to others.
 */
suspend fun collectStatusTask(viewModel: PhoneNumberViewModel, isLoading: MutableState<Boolean>) {
    viewModel.sendEventFlow.collectLatest {
        isLoading.value = true
    }
}
