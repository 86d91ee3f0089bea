/*
 * An editing block that stores the captured $token string under AccountPrefKeys.REFRESH_TOKEN in
 * the StorageEditor it receives. The token is fixed at construction and reused by each copy create
 * makes. The editor is handed over per call in L$0.
 */
package app.account;

import app.misc2.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import storage.StorageEditor;

public final class SendStringEventJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $token;
    /**
     * Assigned by create to the incoming editor. invokeSuspend needs it set, since it casts the
     * field to StorageEditor.
     */
    public Object L$0;

    public SendStringEventJob(String str, Continuation continuation) {
        super(2, continuation);
        this.$token = str;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SendStringEventJob c = new SendStringEventJob(this.$token, continuation);
        c.L$0 = value;
        return c;
    }

    @Override
    public final Object invoke(Object prefs, Object continuation) {
        // Any first argument that is not a StorageEditor stops at this cast, before a write
        // happens.
        return ((SendStringEventJob) create((StorageEditor) prefs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons counter = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The token is stored as given; a null token is passed straight to put.
        ResultKt.throwOnFailure(result);
        ((StorageEditor) this.L$0).put(AccountPrefKeys.REFRESH_TOKEN, this.$token);
        return Unit.INSTANCE;
    }
}
