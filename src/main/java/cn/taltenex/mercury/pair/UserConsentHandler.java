package cn.taltenex.mercury.pair;

import app.di.AppPipeline;
import app.di.BtDiscoverableState;

import U2.StringUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.misc2.ResultKt;

import timber.log.Timber;

/**
 * Logs whether the user allowed discoverability and posts that answer as a BtDiscoverableState.
 */
public final class UserConsentHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public boolean allowed;

    /**
     * The arity is passed in; create always uses 2, matching the two arguments of invoke.
     */
    public UserConsentHandler(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UserConsentHandler handler = new UserConsentHandler(2, continuation);
        // The boolean is stored on the new instance because invokeSuspend reads it from there.
        handler.allowed = ((Boolean) obj).booleanValue();
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UserConsentHandler handler =
                (UserConsentHandler) create(((Boolean) obj).booleanValue(), (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean userAllow = this.allowed;

        Timber.d(StringUtils.q("Does user allow: ", userAllow));

        BtDiscoverableState state = new BtDiscoverableState(userAllow);
        AppPipeline.emit(state);
        return Unit.INSTANCE;
    }
}
