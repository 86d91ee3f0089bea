/*
 * Starts two collectors for KuGouLoginActivity in the CoroutineScope it receives. create stores
 * the scope in L$0. invokeSuspend passes a new LoginStateCollector and then a new
 * LoginErrorCollector to ye.A_2.w on that scope, and then returns. It has no suspension point and
 * does not wait on either collector inside this method.
 */
package app.login.ui;

import cn.taltenex.mercury.main.mars.stream.KuGouLoginActivity;

import app.misc2.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class KuGouLoginScopeCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * CoroutineScope handed to invoke; invokeSuspend reads it back.
     */
    public Object L$0;
    public final KuGouLoginActivity this$0;

    public KuGouLoginScopeCollector(KuGouLoginActivity kuGouLoginActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = kuGouLoginActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        KuGouLoginScopeCollector kuGouLoginScopeCollector = new KuGouLoginScopeCollector(this.this$0, continuation);
        kuGouLoginScopeCollector.L$0 = obj;
        return kuGouLoginScopeCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A failed cast throws here if the first argument is not a CoroutineScope.
        return ((KuGouLoginScopeCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // Each collector is built with the activity and a null continuation, so it starts as a
        // fresh block.
        ye.A_2.w(coroutineScope, null, null, new LoginStateCollector(this.this$0, null), 3);
        ye.A_2.w(coroutineScope, null, null, new LoginErrorCollector(this.this$0, null), 3);
        return Unit.INSTANCE;
    }
}
