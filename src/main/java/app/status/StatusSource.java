package app.status;

import app.di.ModuleFilterFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A filtered view of a status event flow, in the manner of app.account.FlowTransformer: at collect
 * time the downstream collector is wrapped in the ModuleFilterFlow step the kind selects. Kind 3
 * (the verify-code countdown of the login screen) lets only the TimerState values of scene 2 (the
 * login) through (ModuleFilterFlow step 28); FlowTransformer kind 2 then maps them to their seconds left.
 */
public final class StatusSource implements Flow {

    public final Flow upstream;
    public final int kind;

    public StatusSource(Flow upstream, int kind) {
        this.upstream = upstream;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        if (kind != 3) {
            throw new IllegalStateException("StatusSource kind " + kind + " is not known");
        }
        Object result = upstream.collect(new ModuleFilterFlow(collector, 28), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
