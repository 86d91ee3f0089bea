/*
 * An editing block that writes the captured $state integer under AccountPrefKeys.LOGIN_STATE into
 * the StorageEditor passed to it. The integer is fixed when the block is built and carried into
 * every copy create makes. The editor itself arrives per call through L$0.
 */
package app.account;

import app.misc2.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import storage.StorageEditor;

public final class SendIntEventJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $state;
    /**
     * Filled in by create with the editor. It must be set before invokeSuspend, which casts it
     * back to StorageEditor.
     */
    public Object L$0;

    public SendIntEventJob(int i, Continuation continuation) {
        super(2, continuation);
        this.$state = i;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SendIntEventJob e = new SendIntEventJob(this.$state, continuation);
        e.L$0 = value;
        return e;
    }

    @Override
    public final Object invoke(Object prefs, Object continuation) {
        // The cast rejects any first argument that is not a StorageEditor before the write is
        // attempted.
        return ((SendIntEventJob) create((StorageEditor) prefs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons counter = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The int is boxed into a new Integer for the put, so the stored value is an Integer
        // object.
        ResultKt.throwOnFailure(result);
        ((StorageEditor) this.L$0).put(AccountPrefKeys.LOGIN_STATE, new Integer(this.$state));
        return Unit.INSTANCE;
    }
}
