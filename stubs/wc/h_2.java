// Stand-in for com.tinder.StateMachine.Transition.Valid under its minified name (R8): toState (c)
// and sideEffect (d) of the real transition, as well as fromState and event (i_2).
package wc;

import com.tinder.StateMachine;

public final class h_2<STATE, EVENT, SIDE_EFFECT> extends i_2<STATE, EVENT, SIDE_EFFECT> {
    public final STATE c;
    public final SIDE_EFFECT d;
    /** The real transition. */
    public final StateMachine.Transition.Valid<STATE, EVENT, SIDE_EFFECT> e;

    public h_2(StateMachine.Transition.Valid<STATE, EVENT, SIDE_EFFECT> transition) {
        super(transition);
        this.c = transition.getToState();
        this.d = transition.getSideEffect();
        this.e = transition;
    }
}
