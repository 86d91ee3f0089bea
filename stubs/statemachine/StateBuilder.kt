// Stand-in for com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder under an invented name,
// handing on to the real builder; handlers typed on the state and event classes are taken as they are.
@file:Suppress("UNCHECKED_CAST")

package statemachine

import com.tinder.StateMachine

class StateBuilder(val builder: StateMachine.GraphBuilder<Any, Any, Any>.StateDefinitionBuilder<Any>) {
    fun onEnter(action: Function2<*, *, Unit>): Boolean = builder.onEnter(action as (Any, Any) -> Unit)

    fun onExit(action: Function2<*, *, Unit>): Boolean = builder.onExit(action as (Any, Any) -> Unit)

    fun on(matcher: EventMatcher, handler: Function2<*, *, TransitionResult>) {
        builder.on(eventMatcher = matcher.matcher, createTransitionTo = handler as Any.(Any) -> TransitionResult)
    }

    inline fun <reified E : Any> on(noinline handler: (Any, E) -> TransitionResult) {
        on(EventMatcher(E::class.java), handler)
    }

    @JvmName("onHandler")
    inline fun <reified E : Any> on(noinline handler: Function2<*, *, TransitionResult>) {
        on(EventMatcher(E::class.java), handler)
    }

    fun transitionTo(state: Any, toState: Any, sideEffect: Any? = null): TransitionResult =
        with(builder) { state.transitionTo(toState, sideEffect) }

    fun dontTransition(state: Any, sideEffect: Any? = null): TransitionResult =
        with(builder) { state.dontTransition(sideEffect) }
}
