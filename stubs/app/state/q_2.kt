// Stand-in for an R8 suspend lambda of androidx.datastore.core.DataStoreImpl (the data flow's dropWhile
// predicate): the Data state the flow already emitted at its start is skipped when the cache hands it on again.
// The stand-in states carry no version, so "not newer than the start state" is the very same state object.
package app.state

import kotlin.coroutines.Continuation

class q_2(private val startState: Any?, completion: Any?) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(state: Any?, continuation: Continuation<Any?>): Any? =
        state is UpdateMessage && state === startState
}
