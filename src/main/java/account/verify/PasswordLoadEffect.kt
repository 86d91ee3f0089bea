package account.verify

import cn.taltenex.mercury.account.security.password.PasswordViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/** The code step's effect: each error the view model reports marks the entered code wrong in state. */
class PasswordLoadEffect(private val vm: PasswordViewModel, private val state: x0.W_2<Boolean>, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        vm.errorEventFlow.collectLatest { state.value = true }
    }
}
