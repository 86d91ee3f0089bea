// Stand-in for com.tinder.StateMachine.Transition.Valid under an invented name: the real class (any
// type arguments, as the code uses the name without them).
package statemachine

import com.tinder.StateMachine

typealias ValidTransition = StateMachine.Transition.Valid<*, *, *>
