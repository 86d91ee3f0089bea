package app.lambdas;

import androidx.compose.runtime.State;

import cn.taltenex.mercury.pair.Connecting;
import cn.taltenex.mercury.pair.Success;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Composable content of a pair screen, read from the pair state it is given. Kind 4 is the paired
 * screen (the state holds Success), kind 5 the connecting screen (the state holds Connecting); both
 * show the name of the glasses.
 */
public final class StateContentLambda extends Lambda implements Function2 {
    public final State state;
    public final int kind;

    public StateContentLambda(State state, int kind) {
        super(2);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        x0.p_2 composer = (x0.p_2) obj;
        if ((((Number) changed).intValue() & 11) == 2 && composer.B()) {
            composer.P();
            return Unit.INSTANCE;
        }
        String name;
        switch (kind) {
            case 4:
                name = ((Success) state.getValue()).name;
                break;
            case 5:
                name = ((Connecting) state.getValue()).name;
                break;
            default:
                throw new IllegalStateException("StateContentLambda kind " + kind);
        }
        u0.A1_2.b(name, J0.l_2.a, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
