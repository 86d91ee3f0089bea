/*
 * Opens one file from the app's private storage and, as a coroutine body, returns the charset name
 * that CharsetDetectorKt.detectCharset reports for its contents. Only detection runs; the text
 * itself is not returned. The stream is closed on both success and failure, and any error, checked
 * or not, leaves unchanged through sneakyThrow.
 */
package app.history;

import java.io.FileInputStream;

import app.misc2.CharsetDetectorKt;

import app.stats.SyncState;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.io.CloseableKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class ReadFileJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SyncState storage;
    public final String fileName;

    public ReadFileJob(SyncState readFile, String fileName, Continuation continuation) {
        super(2, continuation);
        this.storage = readFile;
        this.fileName = fileName;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ReadFileJob(storage, fileName, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ReadFileJob) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            // openFileInput throws FileNotFoundException when the file is absent, which leaves
            // through the outer catch.
            FileInputStream fileInputStream = storage.context.openFileInput(fileName);
            String charsetName;
            try {
                Intrinsics.checkNotNull(fileInputStream);
                charsetName = CharsetDetectorKt.detectCharset(fileInputStream);
            } catch (Throwable th) {
                // closeFinally closes the stream and adds any close failure to th as suppressed,
                // so the detection error is the one rethrown.
                CloseableKt.closeFinally(fileInputStream, th);
                throw th;
            }
            // Closed only after detection succeeded; the close happens before the name is
            // returned.
            CloseableKt.closeFinally(fileInputStream, null);
            return charsetName;
        } catch (Throwable th) {
            // sneakyThrow never returns; its return type only lets this be written as a throw so
            // no return is needed after it.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
