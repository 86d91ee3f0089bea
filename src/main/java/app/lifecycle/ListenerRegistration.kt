package app.lifecycle

import Ae.B_2
import Ae.C_2
import G7.AppContext
import G7.ConnectedEvent
import a.a_2
import app.support.SwitchLambda

class ListenerRegistration(private val target: C_2) {
    suspend fun register() {
        val listener = ForegroundObserver(target)
        // The listener is added to the shared list before target is configured and wrapped.
        ConnectedEvent.g.b.add(listener)
        (target as B_2).k(AppContext.E())
        a_2.b(target as B_2, SwitchLambda(listener, 5))
    }
}
