/*
 * Retries requests whose T-UPLOAD-ACTION header is missing, empty or "transfer", sleeping two
 * seconds between attempts; requests with any other action go straight through. retry() recurses
 * with a growing count until it gets a successful response. When every attempt fails, intercept()
 * returns a synthetic 404 response with an empty body instead of null.
 */
package com.ralsadex.ttvs.component.upload.net.interceptors;

import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Util;

import org.ralsadex.ttvs.log.TLog;

public class UploadFileRetryInterceptor implements Interceptor {
    private static final String TAG = "UploadFileRetryInterceptor";
    private static final int RETRY_MAX_COUNT = 3;
    private static final int THREAD_SLEEP_INTERVAL = 2000;

    /**
     * 接口重连(重连3次失败后返回 null)
     *
     * @param retryCount 当前重试次数
     */
    private Response retry(Chain chain, int retryCount) {
        // Counts 0 to 3 each make one attempt, so there is one call plus at most three retries;
        // count 4 ends with null.
        if (retryCount > RETRY_MAX_COUNT) {
            return null;
        }
        Request request = chain.request();

        Response response = null;
        try {
            response = chain.proceed(request);
            if (!response.isSuccessful()) {
                // The failed response is closed before the chain is called again for the same
                // request.
                response.close();
                tryToSleep();
                response = retry(chain, retryCount + 1);
            }
        } catch (Exception e) {
            TLog.e(TAG, e.getMessage());
            if (response != null) {
                response.close();
            }
            tryToSleep();
            // An exception is logged and treated like a failed status: sleep, then try again with
            // the next count.
            response = retry(chain, retryCount + 1);
        }
        return response;
    }

    private void tryToSleep() {
        try {
            Thread.sleep(THREAD_SLEEP_INTERVAL);
        } catch (InterruptedException e) {
            TLog.e(TAG, "currentThread interrupted");
            // Restores the interrupt flag; the retries still continue.
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Headers headers = request.headers();
        String operation = headers.get("T-UPLOAD-ACTION");
        Response response = null;
        if (!TextUtils.isEmpty(operation) && !"transfer".equals(operation)) {
            TLog.d(TAG, "way:proceed");
            return chain.proceed(request);
        }

        TLog.d(TAG, "way:retry|operation:" + operation);
        response = retry(chain, 0);
        if (response == null) {
            TLog.e(TAG, "retry fail,crate Empty Fail Response");
            List<String> headersList = new ArrayList<>(20);
            // Built only when every attempt failed: code 404, a message naming the failure, no
            // headers and an empty body, so callers get a response rather than null.
            response = new Response(request,
                    Protocol.HTTP_1_1,
                    "retry fail more than three times",
                    404,
                    null,
                    Headers.of(headersList.toArray(new String[0])),
                    Util.EMPTY_RESPONSE,
                    null,
                    null,
                    null,
                    0L,
                    0L,
                    null);
        }
        return response;
    }
}
