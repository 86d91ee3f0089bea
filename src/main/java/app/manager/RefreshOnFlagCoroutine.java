package app.manager;

import app.misc2.ResultChecks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda fed a Boolean that calls AppMarketManager.stopAllCmdCompatTimeout2 when the value
 * is false and does nothing when it is true.
 */
public final class RefreshOnFlagCoroutine extends SuspendLambda implements Function2<Boolean, Continuation<? super Unit>, Object> {
    public boolean flag;


    public RefreshOnFlagCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RefreshOnFlagCoroutine refreshOnFlagCoroutine = new RefreshOnFlagCoroutine(2, continuation);
        // The value is unboxed here, so a null Boolean throws NullPointerException in create.
        refreshOnFlagCoroutine.flag = ((Boolean) obj).booleanValue();
        return refreshOnFlagCoroutine;
    }


    @Override
    public final Object invoke(Boolean bool, Continuation<? super Unit> continuation) {
        // invoke unboxes and reboxes the value, so a null also throws here before create runs.
        return ((RefreshOnFlagCoroutine) create(Boolean.valueOf(bool.booleanValue()), continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        // Only the false case acts; a true value just returns Unit.
        if (!this.flag) {
            AppMarketManager.stopAllCmdCompatTimeout2(AppMarketManager.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
