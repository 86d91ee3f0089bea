/*
 * Collects the login view model's message events through an IndexedFlow with index 2, handing them
 * via Be.H_2.j to a LoginTypeEventHandler that holds the isLoggedIn state.
 */
package account.login.coroutines

import cn.taltenex.mercury.account.login.LoginViewModel
import flows.IndexedFlow
import kotlin.coroutines.Continuation

class LoginStateCollector(
    private val loginViewModel: LoginViewModel,
    private val isLoggedIn: x0.W_2<Boolean>
) : suspend (ye.x_2) -> Unit {
    /**
     * The completion argument is ignored.
     */
    constructor(loginViewModel: LoginViewModel, isLoggedIn: x0.W_2<Boolean>, completion: Continuation<*>?) : this(loginViewModel, isLoggedIn)


    override suspend fun invoke(scope: ye.x_2) {
        Be.H_2.j(
            IndexedFlow(loginViewModel.messageEventsFlow, 2),
            LoginTypeEventHandler(isLoggedIn, null)
        )
    }
}
