/*
 * Coroutine body that reads the file names of the owner's file storage context and posts them as a
 * list to the owner's fileList LiveData. create builds a fresh instance bound to the same owner.
 * invoke runs that instance at once through invokeSuspend, whose body has no suspension point.
 */
package app.connectivity2;

import androidx.lifecycle.MutableLiveData;

import app.misc2.N2_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FileListLoader extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final FileHistoryViewModel owner;

    public FileListLoader(FileHistoryViewModel owner, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new FileListLoader(this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke discards invokeSuspend's return value and returns Unit itself.
        FileListLoader fileListLoader = (FileListLoader) create((ye.x_2) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = Unit.INSTANCE;
        fileListLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(result);
        FileHistoryViewModel rememberFragment2 = this.owner;
        androidx.lifecycle.I_2 fileNames = rememberFragment2.fileList;
        // Context.fileList() returns the names of the application's private files. The not-null
        // check makes a null array fail here rather than inside ae.l_2.v.
        String[] fileList = rememberFragment2.getFileStorage().context.fileList();
        Intrinsics.checkNotNullExpressionValue(fileList, "fileList(...)");
        fileNames.j(ae.l_2.v(fileList));
        return Unit.INSTANCE;
    }
}
