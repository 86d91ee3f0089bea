package account.login.coroutines

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Marks the entered code wrong when the login screen's message says the server refused it; a collector, as
 * LoginStateCollector hands it to the messages' collect.
 */
class LoginTypeEventHandler(private val codeError: x0.W_2<Boolean>, completion: Continuation<*>?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is VerifyCodeLoginType) codeError.value = true
    }
}
