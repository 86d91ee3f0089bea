package account.login.coroutines

import kotlin.coroutines.Continuation

/** Marks the entered code wrong when the login screen's message says the server refused it. */
class LoginTypeEventHandler(private val codeError: x0.W_2<Boolean>, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(message: Any?) {
        if (message is VerifyCodeLoginType) codeError.value = true
    }
}
