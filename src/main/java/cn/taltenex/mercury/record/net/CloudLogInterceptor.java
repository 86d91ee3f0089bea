package cn.taltenex.mercury.record.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/** Logs each request of the transcription service with its response code and time taken. */
public class CloudLogInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        Response response = chain.proceed(request);
        Timber.d("%s %s -> %d (%d ms)", request.method(), request.url(), response.code(), System.currentTimeMillis() - start);
        return response;
    }
}
