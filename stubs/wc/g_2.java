// Stand-in for com.tinder.StateMachine.Transition.Invalid under its minified name (R8): fromState
// and event of the real transition (i_2).
package wc;

import com.tinder.StateMachine;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class g_2 extends i_2 {
    public g_2(StateMachine.Transition.Invalid transition) {
        super(transition);
    }
}
