/*
 * An editing block that writes the captured $status integer under AccountPrefKeys.PASSWORD_STATE
 * into the StorageEditor it is given. The status is fixed at construction and passed to each copy
 * create produces. The editor is supplied per invocation through L$0.
 */
package app.account;

import app.misc2.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import storage.StorageEditor;

public final class SendIntEventJob2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $status;
    /**
     * Holds the editor that create receives. invokeSuspend casts it to StorageEditor, so it must
     * be assigned before the block runs.
     */
    public Object L$0;

    public SendIntEventJob2(int i, Continuation continuation) {
        super(2, continuation);
        this.$status = i;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SendIntEventJob2 job = new SendIntEventJob2(this.$status, continuation);
        job.L$0 = value;
        return job;
    }

    @Override
    public final Object invoke(Object prefs, Object continuation) {
        // A wrong first-argument type fails here with ClassCastException, so nothing is written.
        return ((SendIntEventJob2) create((StorageEditor) prefs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons counter = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The status is boxed as a new Integer before being stored under the password-state key.
        ResultKt.throwOnFailure(result);
        ((StorageEditor) this.L$0).put(AccountPrefKeys.PASSWORD_STATE, new Integer(this.$status));
        return Unit.INSTANCE;
    }
}
