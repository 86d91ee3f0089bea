/*
 * Handles each connectivity flag: create copies the value into a new handler, and invoke runs that
 * handler's body straight away, with no suspension point.
 */
package app.account;

import timber.log.Timber;
import app.util.StringUtils;
import app.misc2.N2_2;
import kotlin.Unit;

/**
 * Only logs each connectivity value. It has no other effect and always returns Unit.INSTANCE.
 */
public final class NetworkConnectedHandler extends fe.j_2 implements me.e_2<Object, Object, Object> {

    /**
     * The flag for this single call, set only in create.
     */
    public boolean Z$0;

    public NetworkConnectedHandler(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object connected, Object continuation) {
        return ((NetworkConnectedHandler)create(connected, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object connected, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the value and continuation passed to invoke.
        NetworkConnectedHandler handler = new NetworkConnectedHandler(2, continuation);
        // The value must be a non-null Boolean. Null throws NullPointerException on unboxing, and
        // any other type throws ClassCastException.
        handler.Z$0 = (Boolean) connected;
        return handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(result);
        boolean connected = this.Z$0;
        Timber.d(StringUtils.concat("Network connected: ", connected));
        return Unit.INSTANCE;
    }
}
