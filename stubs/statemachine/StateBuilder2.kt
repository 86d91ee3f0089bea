// Stand-in for com.tinder.StateMachine.GraphBuilder under an invented name, handing on to the real
// builder: setInitialState = initialState, addTransition = state(matcher), setFallback = state for
// any state not matched before.
package statemachine

import com.tinder.StateMachine

class StateBuilder2(val builder: StateMachine.GraphBuilder<Any, Any, Any> = StateMachine.GraphBuilder()) {
    fun setInitialState(state: Any) = builder.initialState(state)

    fun addTransition(matcher: EventMatcher, init: (StateBuilder) -> Unit) {
        builder.state(stateMatcher = matcher.matcher, init = { init(StateBuilder(this)) })
    }

    fun setFallback(init: (StateBuilder) -> Unit) {
        addTransition(EventMatcher(Any::class.java), init)
    }
}
