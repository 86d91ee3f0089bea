/*
 * Deletes one file from the app's private storage as a coroutine body and returns whether it was
 * removed. create copies the storage holder and file name into a new instance for each run, and
 * invoke chains create and invokeSuspend.
 */
package app.history;

import app.stats.SyncState;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DeleteFileJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SyncState storage;
    public final String fileName;

    public DeleteFileJob(SyncState deleteFile, String fileName, Continuation continuation) {
        super(2, continuation);
        this.storage = deleteFile;
        this.fileName = fileName;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new DeleteFileJob(this.storage, this.fileName, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((DeleteFileJob) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result handed in is rethrown before any file is touched.
        ResultKt.throwOnFailure(obj);
        // Context.deleteFile returns false when nothing was removed, for example when the file
        // does not exist, so callers get Boolean.FALSE rather than an exception.
        return Boolean.valueOf(this.storage.context.deleteFile(this.fileName));
    }
}
