/*
 * Wraps a SharedPreferences editor commit as a coroutine body so the synchronous, disk-writing
 * commit can run off the caller's thread; PreferenceUtils.commitEditor launches it. invoke builds
 * a fresh copy through create and runs invokeSuspend, which rethrows any failure handed in and
 * then commits.
 */
package app.history;

import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CommitEditorJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SharedPreferences.Editor editor;

    public CommitEditorJob(SharedPreferences.Editor editor, Continuation continuation) {
        super(2, continuation);
        this.editor = editor;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new CommitEditorJob(editor, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((CommitEditorJob) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // commit blocks until the write ends and its boolean result is dropped; the job always
        // returns Unit.
        editor.commit();
        return Unit.INSTANCE;
    }
}
