/*
 * Handles each foreground flag: create copies the value into a new handler, and invoke then runs
 * that handler's body at once, with no suspension point.
 */
package app.account;

import timber.log.Timber;
import app.util.StringUtils;
import app.misc2.N2_2;
import kotlin.Unit;

/**
 * Only logs each foreground value. It has no other effect and always returns Unit.INSTANCE.
 */
public final class ForegroundHandler extends fe.j_2 implements me.e_2<Object, Object, Object> {

    /**
     * Holds the flag for this one call, set only in create.
     */
    public boolean Z$0;

    public ForegroundHandler(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object foreground, Object continuation) {
        return ((ForegroundHandler)create(foreground, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object foreground, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the value and continuation that invoke receives.
        ForegroundHandler handler = new ForegroundHandler(2, continuation);
        // The value must be a non-null Boolean. Null throws NullPointerException on unboxing, and
        // any other type throws ClassCastException.
        handler.Z$0 = (Boolean) foreground;
        return handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(result);
        boolean foreground = this.Z$0;
        Timber.d(StringUtils.concat("App in foreground: ", foreground));
        return Unit.INSTANCE;
    }
}
