/*
 * Writes a string to a private file in the given charset as a coroutine body and returns whether
 * it succeeded. The file is opened in mode 0, so existing content is replaced, then wrapped in an
 * OutputStreamWriter and a BufferedWriter; the layers close from the inside out, and a failure at
 * any layer closes the outer ones before rethrowing. Exceptions are caught, logged by kind and
 * turned into false.
 */
package app.history;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import app.camera.StringHelper;

import app.stats.SyncState;

import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.io.CloseableKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import timber.log.Timber;

public final class WriteFileJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SyncState storage;
    public final String fileName;
    public final Charset charset;
    public final String content;

    public WriteFileJob(SyncState writeFile, String fileName, Charset charset, String content, Continuation continuation) {
        super(2, continuation);
        this.storage = writeFile;
        this.fileName = fileName;
        this.charset = charset;
        this.content = content;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new WriteFileJob(storage, fileName, charset, content, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((WriteFileJob) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result handed in is rethrown here, before the try, so it is not turned into
        // false.
        ResultKt.throwOnFailure(obj);
        boolean success = false;
        try {
            FileOutputStream fileOutputStream = storage.context.openFileOutput(fileName, 0);
            try {
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, charset);
                try {
                    Writer bufferedWriter = new BufferedWriter(outputStreamWriter);
                    try {
                        bufferedWriter.write(content);
                    } catch (Throwable writeError) {
                        CloseableKt.closeFinally(bufferedWriter, writeError);
                        throw writeError;
                    }
                    // Closing the BufferedWriter flushes its buffer, so a write or flush error can
                    // surface here and is caught below.
                    CloseableKt.closeFinally(bufferedWriter, null);
                } catch (Throwable writerError) {
                    CloseableKt.closeFinally(outputStreamWriter, writerError);
                    throw writerError;
                }
                CloseableKt.closeFinally(outputStreamWriter, null);
            } catch (Throwable streamError) {
                CloseableKt.closeFinally(fileOutputStream, streamError);
                throw streamError;
            }
            CloseableKt.closeFinally(fileOutputStream, null);
            // Set only after every layer closed without error.
            success = true;
        } catch (Exception e) {
            Exception e2 = e;
            // Logs by kind: an unsupported charset with its name, a charset conversion error with
            // its message, or any other write failure with its full stack trace.
            if (e2 instanceof UnsupportedCharsetException) {
                String charsetName = ((UnsupportedCharsetException) e2).getCharsetName();
                Timber.e(StringHelper.concatTwo("不支持的编码格式: ", charsetName));
            } else if (e2 instanceof CharacterCodingException) {
                String message = e2.getMessage();
                Timber.e(StringHelper.concatTwo("字符编码转换错误: ", message));
            } else {
                String str = ExceptionsKt.stackTraceToString(e2);
                Timber.e("文件写入失败: ".concat(str));
            }
        }
        return Boolean.valueOf(success);
    }
}
