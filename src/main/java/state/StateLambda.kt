package state

import account.login.coroutines.PasswordLoginType

/** The login screen's message handler: a refused password (PasswordLoginType) marks the password wrong. */
class StateLambda(private val state: x0.W_2<Boolean>, private val id: Int) : (Any?) -> Unit {
    override fun invoke(message: Any?) {
        if (message is PasswordLoginType) state.value = true
    }
}
