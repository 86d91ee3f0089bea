package app.account;

import com.tinder.StateMachine;

/**
 * Builds the device-binding graph with DeviceBindStateBuilder on the real GraphBuilder and hands the
 * built graph to the builder the view model reads (initial state, states, listeners).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class StateMachineConfigurer {
    public final DeviceBindingViewModel owner;
    public final int kind;

    public StateMachineConfigurer(DeviceBindingViewModel owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public final void invoke(wc.e_2 builder) {
        StateMachine.GraphBuilder graphBuilder = new StateMachine.GraphBuilder();
        new DeviceBindStateBuilder(owner, kind).invoke(graphBuilder);
        StateMachine.Graph graph = graphBuilder.build();
        builder.a = graph.getInitialState();
        builder.b.putAll(graph.getStateDefinitions());
        builder.c.addAll(graph.getOnTransitionListeners());
    }
}
