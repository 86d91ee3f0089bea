// Stand-in for com.tinder.StateMachine.Graph under its minified name (R8): holds the real Graph.
package wc;

import com.tinder.StateMachine;

import java.util.List;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class c_2 {
    public final StateMachine.Graph<Object, Object, Object> graph;

    public c_2(Object initialState, Map stateDefinitions, List onTransitionListeners) {
        this.graph = new StateMachine.Graph<>(initialState, stateDefinitions, onTransitionListeners);
    }
}
