// Stand-in for com.tinder.StateMachine.Transition under its minified name (R8): fromState (a)
// and event (b) of the real transition it holds.
package wc;

import com.tinder.StateMachine;

public abstract class i_2<STATE, EVENT, SIDE_EFFECT> {
    public final STATE a;
    public final EVENT b;

    protected i_2(StateMachine.Transition<STATE, EVENT, SIDE_EFFECT> transition) {
        this.a = transition.getFromState();
        this.b = transition.getEvent();
    }
}
