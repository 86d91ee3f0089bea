/*
 * Rewrites each outgoing request's URL so that runs of slashes in its path collapse to one, then
 * passes the request down the chain.
 */
package com.ralsadex.ttvs.component.upload.net.interceptors;

import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SlashInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Uri originalUri = Uri.parse(request.url().toString());
        // A URL with no path is forwarded unchanged; otherwise, e.g., a path "//api///upload"
        // becomes "/api/upload", while buildUpon() keeps the scheme, host and query.
        if (originalUri != null &&
                !TextUtils.isEmpty(originalUri.getPath())) {
            Request.Builder builder = request.newBuilder();
            // collapse repeated slashes in the path
            String newUrl = originalUri.buildUpon()
                    .path(originalUri.getPath().replaceAll("/+", "/"))
                    .build()
                    .toString();
            builder.url(newUrl);
            request = builder.build();
        }

        return chain.proceed(request);
    }
}
