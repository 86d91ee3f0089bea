/*
 * Reads a private file as text and hands it to the onRead callback piece by piece, as a coroutine
 * body. It opens the file twice: first so detectCharset can pick a charset, then again to decode
 * with that charset through a buffered reader. Text read into a 32768-char array is collected in a
 * StringBuilder and sent to the callback in chunks; every stream is closed on exit and errors
 * leave through sneakyThrow.
 */
package app.history;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import app.glasses.DispatchLambda;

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

import ye.A_2;

public final class ReadFileStreamJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SyncState storage;
    public final String fileName;
    public final DispatchLambda onRead;
    public Object result;

    public ReadFileStreamJob(SyncState readFileStream, String fileName, DispatchLambda dispatchLambda, Continuation continuation) {
        super(2, continuation);
        this.storage = readFileStream;
        this.fileName = fileName;
        this.onRead = dispatchLambda;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        ReadFileStreamJob readFileStreamJob = new ReadFileStreamJob(storage, fileName, onRead, continuation);
        // The launching scope is kept so invokeSuspend can pass its coroutine context to A_2.k
        // during the read loop.
        readFileStreamJob.result = object;
        return readFileStreamJob;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ReadFileStreamJob) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) result;
            FileInputStream fileInputStream = storage.context.openFileInput(fileName);
            String charsetName;
            try {
                Intrinsics.checkNotNull(fileInputStream);
                charsetName = CharsetDetectorKt.detectCharset(fileInputStream);
            } catch (Throwable th) {
                CloseableKt.closeFinally(fileInputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(fileInputStream, null);
            // The first stream is already closed, so the text is decoded from a fresh stream
            // starting at the first byte.
            FileInputStream fileInputStream3 = storage.context.openFileInput(fileName);
            try {
                BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream3);
                try {
                    // Charset.forName throws if the detected name is unknown or unsupported; that
                    // error propagates after the streams are closed.
                    InputStreamReader inputStreamReader = new InputStreamReader(bufferedInputStream, Charset.forName(charsetName));
                    char[] cArr = new char[32768];
                    StringBuilder sb = new StringBuilder();
                    try {
                        // Hand the text over in chunks as it is read
                        while (true) {
                            int i = inputStreamReader.read(cArr);
                            DispatchLambda dispatchLambda = onRead;
                            // End of input: sends any leftover text and stops; an empty file ends
                            // here on the first read with no callback.
                            if (i == -1) {
                                if (sb.length() > 0) {
                                    String string = sb.toString();
                                    Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                                    dispatchLambda.invoke(string);
                                }
                                break;
                            }
                            // Called with the scope's context before each read is appended.
                            A_2.k(coroutineScope.getCoroutineContext());
                            sb.append(cArr, 0, i);
                            // Any read either fills the array (32768, which is at least 16384) or
                            // comes back short of it, so each non-empty read is flushed at once
                            // and the buffer cleared; for example a 40000-char file read as 32768
                            // then 7232 chars yields two callbacks.
                            if (sb.length() >= 16384 || i < 32768) {
                                String string2 = sb.toString();
                                Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
                                dispatchLambda.invoke(string2);
                                sb.setLength(0);
                            }
                        }
                    } finally {
                        // InputStreamReader.close also closes the streams it wraps, so the outer
                        // closeFinally calls find them already closed.
                        inputStreamReader.close();
                    }
                } catch (Throwable bufferedError) {
                    CloseableKt.closeFinally(bufferedInputStream, bufferedError);
                    throw bufferedError;
                }
                CloseableKt.closeFinally(bufferedInputStream, null);
            } catch (Throwable streamError) {
                CloseableKt.closeFinally(fileInputStream3, streamError);
                throw streamError;
            }
            CloseableKt.closeFinally(fileInputStream3, null);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
