// Stand-in for com.tinder.StateMachine.Graph.State.TransitionTo under its minified name (R8):
// holds the real TransitionTo.
package wc;

import com.tinder.StateMachine;

public final class a_2 {
    public final StateMachine.Graph.State.TransitionTo<Object, Object> a;

    public a_2(StateMachine.Graph.State.TransitionTo<Object, Object> transitionTo) {
        this.a = transitionTo;
    }
}
