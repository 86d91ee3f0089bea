/*
 * Forwards every message from the view model to a SecurityMessageHandler bound to securityState,
 * suspending while collection runs.
 */
package account.security.ui

import app.navigation.SecurityState
import cn.taltenex.mercury.account.security.AccountSecurityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class AccountSecurityCollector(
    private val viewModel: AccountSecurityViewModel,
    private val securityState: SecurityState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A newer message cancels a handler run that has not finished.
        viewModel.messages.collectLatest(SecurityMessageHandler(securityState))
    }
}
