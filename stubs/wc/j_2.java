// Stand-in for com.tinder.StateMachine under its minified name (R8). The real constructor from a
// Graph is private, so the machine is made through StateMachine.create, copying the graph into the
// real builder. d(event) (also called send) is transition(event), handed back as i_2.
package wc;

import com.tinder.StateMachine;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class j_2 {
    private final StateMachine<Object, Object, Object> machine;

    public j_2(c_2 graph) {
        StateMachine.Graph<Object, Object, Object> g = graph.graph;
        this.machine = StateMachine.Companion.create(builder -> {
            builder.initialState(g.getInitialState());
            for (Map.Entry<StateMachine.Matcher<Object, Object>, StateMachine.Graph.State<Object, Object, Object>> e : g.getStateDefinitions().entrySet()) {
                StateMachine.Graph.State<Object, Object, Object> state = e.getValue();
                builder.state(e.getKey(), definition -> {
                    for (Map.Entry<StateMachine.Matcher<Object, Object>, Function2<Object, Object, StateMachine.Graph.State.TransitionTo<Object, Object>>> t : state.getTransitions().entrySet()) {
                        definition.on(t.getKey(), (Function2) t.getValue());
                    }
                    for (Function2 listener : state.getOnEnterListeners()) {
                        definition.onEnter(listener);
                    }
                    for (Function2 listener : state.getOnExitListeners()) {
                        definition.onExit(listener);
                    }
                    return Unit.INSTANCE;
                });
            }
            for (Function1 listener : g.getOnTransitionListeners()) {
                builder.onTransition(listener);
            }
            return Unit.INSTANCE;
        });
    }

    public i_2 d(Object event) {
        StateMachine.Transition transition = machine.transition(event);
        if (transition instanceof StateMachine.Transition.Valid) {
            return new h_2((StateMachine.Transition.Valid) transition);
        }
        return new g_2((StateMachine.Transition.Invalid) transition);
    }

    public i_2 send(Object event) {
        return d(event);
    }
}
