package account.security.ui

import app.navigation.SecurityState

/** Hands each message of the account security view model to the screen's state. */
class SecurityMessageHandler(private val securityState: SecurityState) : suspend (Any?) -> Unit {
    override suspend fun invoke(message: Any?) {
        securityState.onMessage(message)
    }
}
