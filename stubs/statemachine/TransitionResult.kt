// Stand-in for com.tinder.StateMachine.Graph.State.TransitionTo under an invented name: the real
// class (its type arguments left loose, as the code uses the name without them).
package statemachine

import com.tinder.StateMachine

typealias TransitionResult = StateMachine.Graph.State.TransitionTo<Any, Any>
