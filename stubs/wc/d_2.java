// Stand-in for com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder under its minified
// name (R8), handing on to the real builder: b = on, c = onEnter, d = onExit; the static forms
// of transitionTo (e) and dontTransition (a) that R8 made take the receiver state first.
package wc;

import com.tinder.StateMachine;

import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class d_2 {
    private final StateMachine.GraphBuilder.StateDefinitionBuilder builder;

    public d_2(StateMachine.GraphBuilder.StateDefinitionBuilder builder) {
        this.builder = builder;
    }

    public void b(f_2 matcher, Function2 handler) {
        builder.on(matcher.a, (state, event) -> ((a_2) handler.invoke(state, event)).a);
    }

    public boolean c(Function2 action) {
        return builder.onEnter(action);
    }

    public boolean d(Function2 action) {
        return builder.onExit(action);
    }

    public static a_2 e(Object state, Object toState, Object sideEffect) {
        return new a_2(new StateMachine.Graph.State.TransitionTo<>(toState, sideEffect));
    }

    public static a_2 a(d_2 builder, Object state) {
        return new a_2(new StateMachine.Graph.State.TransitionTo<>(state, null));
    }
}
