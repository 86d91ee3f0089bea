/*
 * Fills HistoryViewModel.fileList with the names of the files in the app's private files
 * directory. HistoryViewModel launches it once at construction. It reads the directory listing
 * through the repository's Context, turns the array into a List, and publishes it with
 * LiveData.setValue in a single step with no suspension.
 */
package app.connectivity2;

import androidx.lifecycle.MutableLiveData;

import app.misc2.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import collections.ArrayUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class FileListLoader2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryViewModel viewModel;

    public FileListLoader2(HistoryViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is unused; the new instance keeps only the view model.
        return new FileListLoader2(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        FileListLoader2 loader = (FileListLoader2) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        HistoryViewModel viewModel = this.viewModel;
        MutableLiveData fileList = viewModel.fileList;
        // Context.fileList lists the names of the private files of the context's package; an empty
        // directory gives an empty array, and so an empty list.
        String[] files = viewModel.repository.context.fileList();
        // Throws NullPointerException if the platform call returned null, so the list conversion
        // never sees null.
        Intrinsics.checkNotNullExpressionValue(files, "fileList(...)");
        List arrayList = ArrayUtils.toList(files);
        // LiveData.setValue must be called on the main thread, so this relies on the coroutine
        // running on the main dispatcher.
        fileList.setValue(arrayList);
        return Unit.INSTANCE;
    }
}
