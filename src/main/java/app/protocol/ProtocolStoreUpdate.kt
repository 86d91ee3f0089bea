package app.protocol

import kotlin.coroutines.Continuation

/** Launched when the user agrees (AppActionLambda agreePrivacy): stores the agreement. */
class ProtocolStoreUpdate(arity: Int, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        ProtocolStore.setHasAgreePrivacy(true)
    }
}
