/*
 * Suspend lambda that reads all the content at a Uri into a String, decoding it with the charset
 * juniversalchardet detects. It buffers every byte first and feeds them to a UniversalDetector. It
 * then decodes the same bytes from memory through a BufferedReader. invoke builds a fresh instance
 * via create and runs invokeSuspend with Unit. Any Exception becomes a returned error string
 * instead of being thrown. The reader and the content stream are both closed on success and on
 * failure.
 */
package app.history;

import android.net.Uri;

import app.misc.CloseableUtils;
import app.misc.StreamUtils;
import app.misc2.ResultKt;
import app.misc.TextUtils2;

import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixHistoryListActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

import kotlin.jvm.functions.Function2;

import org.mozilla.universalchardet.UniversalDetector;

import kotlin.Unit;

public final class ReadTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ZalvalixHistoryListActivity $activity;
    public final Uri $uri;

    public ReadTextCoroutine(ZalvalixHistoryListActivity zalvalixHistoryListActivity, Uri uri, Continuation completion) {
        super(2, completion);
        this.$activity = zalvalixHistoryListActivity;
        this.$uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReadTextCoroutine(this.$activity, this.$uri, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ReadTextCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        try {
            ZalvalixHistoryListActivity zalvalixHistoryListActivity = this.$activity;
            Uri uri = this.$uri;

            InputStream inputStream = zalvalixHistoryListActivity.getContentResolver().openInputStream(uri);
            if (inputStream == null) {
                // A null stream yields an empty string, not the error text, so callers cannot tell
                // it apart from empty content.
                return "";
            }
            String strReadText;
            try {
                // The whole content is held in memory so that detection and decoding can both read
                // it, which costs heap equal to the file size.
                byte[] bArrReadAllBytes = StreamUtils.readAllBytes(inputStream);
                UniversalDetector universalDetector = new UniversalDetector(null);
                universalDetector.handleData(bArrReadAllBytes, 0, bArrReadAllBytes.length);
                // dataEnd lets the detector settle on its best guess. getDetectedCharset may still
                // return null, for example on empty or unrecognised input, and the next check
                // handles that.
                universalDetector.dataEnd();
                String detectedCharset = universalDetector.getDetectedCharset();
                if (detectedCharset == null) {
                    detectedCharset = "UTF-8";
                }
                // The charset is resolved by name here. An unsupported name throws
                // UnsupportedEncodingException, which the outer Exception handler turns into the
                // error string.
                InputStreamReader inputStreamReader = new InputStreamReader(new ByteArrayInputStream(bArrReadAllBytes), detectedCharset);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                try {
                    strReadText = TextUtils2.readText(bufferedReader);
                } catch (Throwable th) {
                    CloseableUtils.closeFinally(bufferedReader, th);
                    // Closing the reader closes only its in-memory stream; the content stream is
                    // closed separately by the enclosing handler.
                    throw th;
                }
                CloseableUtils.closeFinally(bufferedReader, null);
            } catch (Throwable th) {
                CloseableUtils.closeFinally(inputStream, th);
                throw th;
            }
            CloseableUtils.closeFinally(inputStream, null);
            return strReadText;
        } catch (Exception e) {
            e.printStackTrace();
            // String.valueOf turns a null message into the text "null", so the returned value is
            // never null.
            return "读取失败: ".concat(String.valueOf(e.getLocalizedMessage()));
        }
    }
}
