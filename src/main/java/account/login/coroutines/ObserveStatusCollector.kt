package account.login.coroutines

import cn.taltenex.mercury.account.login.LoginViewModel
import kotlin.coroutines.Continuation

class ObserveStatusCollector(
    private val loginViewModel: LoginViewModel
) : suspend (ye.x_2) -> Any? {
    constructor(loginViewModel: LoginViewModel, completion: Continuation<*>?) : this(loginViewModel)

    override suspend fun invoke(scope: ye.x_2): Any? {
        // The first stored login type, the initial value of LoginViewModel.state (read before
        // loadingState is set).
        return Be.H_2.r(loginViewModel.dataFlow)
    }
}
