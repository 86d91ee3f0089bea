/*
 * Wraps a SharedPreferences.Editor in a Kotlin suspend lambda so its synchronous commit() can run
 * as a coroutine body. invoke builds a fresh instance through create, then runs invokeSuspend with
 * Unit. invokeSuspend rethrows any failure result before it commits.
 */
package app.history;

import android.content.SharedPreferences;

import app.misc2.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class CommitEditorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SharedPreferences.Editor $editor;

    public CommitEditorCoroutine(SharedPreferences.Editor editor, Continuation continuation2) {
        super(2, continuation2);
        this.$editor = editor;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new CommitEditorCoroutine(this.$editor, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((CommitEditorCoroutine) create(coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // commit() writes synchronously and its boolean success flag is discarded, so the lambda
        // completes with Unit whether or not the write succeeded.
        this.$editor.commit();
        return Unit.INSTANCE;
    }
}
