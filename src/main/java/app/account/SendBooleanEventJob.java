/*
 * An editing block that stores the captured $isLong flag under
 * AccountPrefKeys.NEED_TO_COMPLETE_USER_INFO in the StorageEditor it receives. The flag is fixed
 * at construction and copied into each instance create makes. The editor arrives per call in L$0.
 */
package app.account;

import app.misc2.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import storage.StorageEditor;

public final class SendBooleanEventJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $isLong;
    /**
     * Set only by create. invokeSuspend casts it back to StorageEditor, so invoking without create
     * would fail on a null cast.
     */
    public Object L$0;

    public SendBooleanEventJob(boolean z, Continuation continuation) {
        super(2, continuation);
        this.$isLong = z;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SendBooleanEventJob f = new SendBooleanEventJob(this.$isLong, continuation);
        f.L$0 = value;
        return f;
    }

    @Override
    public final Object invoke(Object prefs, Object continuation) {
        // A first argument that is not a StorageEditor fails at this cast, before any write.
        return ((SendBooleanEventJob) create((StorageEditor) prefs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons counter = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The write is done in one step, so either the flag is stored or an exception leaves the
        // editor untouched by this block.
        ResultKt.throwOnFailure(result);
        ((StorageEditor) this.L$0).put(AccountPrefKeys.NEED_TO_COMPLETE_USER_INFO, Boolean.valueOf(this.$isLong));
        return Unit.INSTANCE;
    }
}
