// Stand-in for com.tinder.StateMachine.Matcher under an invented name: EventMatcher(type) holds the
// real Matcher.any(type).
package statemachine

import com.tinder.StateMachine

class EventMatcher(type: Class<*>) {
    @Suppress("UNCHECKED_CAST")
    val matcher: StateMachine.Matcher<Any, Any> = StateMachine.Matcher.any(type as Class<Any>)
}
