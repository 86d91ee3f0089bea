/*
 * Suspend lambda that opens the content at a Uri through the activity's ContentResolver, runs
 * charset detection on the stream and returns the matching Charset. invoke builds a fresh instance
 * via create and calls invokeSuspend with Unit. The stream is closed through
 * CloseableUtils.closeFinally on both the success path and the failure path. Any throwable,
 * checked or not, leaves through rethrow unchanged.
 */
package app.history;

import android.net.Uri;

import app.misc.CloseableUtils;
import app.misc2.CharsetDetectorKt;
import app.misc2.ResultKt;

import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixHistoryListActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.InputStream;
import java.nio.charset.Charset;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ReadCharsetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ZalvalixHistoryListActivity $activity;
    public final Uri $uri;

    public ReadCharsetCoroutine(ZalvalixHistoryListActivity zalvalixHistoryListActivity, Uri uri, Continuation completion) {
        super(2, completion);
        this.$activity = zalvalixHistoryListActivity;
        this.$uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReadCharsetCoroutine(this.$activity, this.$uri, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ReadCharsetCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            ZalvalixHistoryListActivity zalvalixHistoryListActivity = this.$activity;

            Uri uri = this.$uri;

            InputStream openInputStream = zalvalixHistoryListActivity.getContentResolver().openInputStream(uri);
            // Stays null when openInputStream returns null, and Charset.forName(null) then throws
            // IllegalArgumentException, which the outer catch rethrows.
            String str = null;
            if (openInputStream != null) {
                try {
                    str = CharsetDetectorKt.detectCharset(openInputStream);
                } catch (Throwable th) {
                    // Close the stream with the failure attached, then rethrow it
                    try {
                        throw th;
                    } finally {
                        CloseableUtils.closeFinally(openInputStream, th);
                    }
                }
                CloseableUtils.closeFinally(openInputStream, null);
            }
            // An unknown or malformed detected name makes forName throw
            // UnsupportedCharsetException or IllegalCharsetNameException, and these also pass
            // through the outer catch.
            return Charset.forName(str);
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword here only satisfies the compiler's
            // flow analysis.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from openInputStream) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable object is thrown as it is,
        // with its type and stack trace kept.
        throw (T) thrown;
    }
}
