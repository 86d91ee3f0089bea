/*
 * Holds one process-wide Retrofit instance for the upload service, built over an OkHttpClient
 * limited to HTTP/1.1. init(Context) should come first: it stores the context, whose cache
 * directory backs the HTTP cache, and then builds the client. getService creates service proxies
 * from that instance and builds it on demand if mRetrofit is still null, which still reads
 * mContext. The base URL is fixed when the instance is built, from a system property override or
 * else from the debug and overseas checks in TDriveApi.
 */
package com.ralsadex.ttvs.component.upload.net;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import app.network2.CallAdapterFactory;

import ae.n;

import android.annotation.SuppressLint;
import android.content.Context;

import com.ralsadex.ttvs.component.upload.net.converters.GsonNullOnEmptyConverterFactory;
import com.ralsadex.ttvs.component.upload.net.interceptors.SlashInterceptor;
import com.ralsadex.ttvs.component.upload.net.interceptors.TSignInterceptor;
import com.ralsadex.ttvs.component.upload.net.interceptors.UploadFileRetryInterceptor;
import com.ralsadex.ttvs.component.upload.util.EncodeUtils;
import com.ralsadex.ttvs.component.upload.util.TDriveApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import com.google.gson.Gson;

import retrofit2.converter.gson.GsonConverterFactory;

public class THttpClient {

    /**
     * Each host is held base64-encoded and decoded once when the class loads; getBaseUrl picks
     * which one is used.
     */
    private static final String UPLOAD_URL = EncodeUtils.base64Decode("IGh0dHBzOi8vZmlsZS11cGxvYWQuYXBpLmxlaW5pYW8uY29t");
    private static final String UPLOAD_URL_DEBUG = EncodeUtils.base64Decode("aHR0cHM6Ly9maWxlLXVwbG9hZC50ZXN0LmxlaW5pYW8uY29t");
    private static final String UPLOAD_URL_OVERSEA = EncodeUtils.base64Decode("aHR0cHM6Ly9maWxlLXVwbG9hZC1hc2lhLmFwaS5sZWluaWFvLmNvbQ==");

    /**
     * Set only by init; read for the cache directory when the client is built, and returned by
     * getContext.
     */
    private Context mContext;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    @SuppressLint("StaticFieldLeak")
    private volatile static THttpClient sHttpClient;

    /**
     * Null until initOkHttpClient runs; rebuilt each time init is called.
     */
    private Retrofit mRetrofit;

    /**
     * The check outside the lock skips locking once the instance exists. The check inside stops
     * two threads that both saw null from creating two instances.
     */
    public static THttpClient getInstance() {
        if (sHttpClient == null) {
            synchronized (THttpClient.class) {
                if (sHttpClient == null) {
                    sHttpClient = new THttpClient();
                }
            }
        }
        return sHttpClient;
    }

    private void initOkHttpClient() {
        List<Protocol> protocols = new ArrayList<>();
        protocols.add(Protocol.HTTP_1_1);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // check the protocol list and store an unmodifiable copy on the builder
        ArrayList<Protocol> protocolsCopy = n.V(protocols);
        // The list built above holds only HTTP_1_1, so none of these four checks throws and
        // removing SPDY_3 leaves it unchanged.
        if (!protocolsCopy.contains(Protocol.H2_PRIOR_KNOWLEDGE) && !protocolsCopy.contains(Protocol.HTTP_1_1)) {
            throw new IllegalArgumentException("protocols must contain h2_prior_knowledge or http/1.1: " + protocolsCopy);
        }
        if (protocolsCopy.contains(Protocol.H2_PRIOR_KNOWLEDGE) && protocolsCopy.size() > 1) {
            throw new IllegalArgumentException("protocols containing h2_prior_knowledge cannot use other protocols: " + protocolsCopy);
        }
        if (protocolsCopy.contains(Protocol.HTTP_1_0)) {
            throw new IllegalArgumentException("protocols must not contain http/1.0: " + protocolsCopy);
        }
        if (protocolsCopy.contains(null)) {
            throw new IllegalArgumentException("protocols must not contain null");
        }
        protocolsCopy.remove(Protocol.SPDY_3);
        // The builder's route database is reset only when the new protocol list differs from the
        // one it already holds.
        if (!protocolsCopy.equals(builder.getProtocols$okhttp())) {
            builder.setRouteDatabase$okhttp(null);
        }
        List<Protocol> unmodifiableProtocols = Collections.unmodifiableList(protocolsCopy);
        Intrinsics.checkNotNullExpressionValue(unmodifiableProtocols, "unmodifiableList(protocolsCopy)");
        builder.setProtocols$okhttp(unmodifiableProtocols);
        // Response cache of 10 × 1024 × 1024 = 10,485,760 bytes in the app cache directory; this
        // is the step that needs mContext.
        builder.cache(new Cache(mContext.getCacheDir(), 10L * 1024 * 1024));
        // Connect, read and write timeouts are each 600 seconds, that is 10 minutes.
        builder.connectTimeout(600, TimeUnit.SECONDS);
        builder.readTimeout(600, TimeUnit.SECONDS);
        builder.writeTimeout(600, TimeUnit.SECONDS);

        builder.retryOnConnectionFailure(true);

        // Application interceptors run once per call, in the order added. The network interceptor
        // runs for each request that actually goes to the network.
        builder.interceptors().add(new SlashInterceptor());
        builder.interceptors().add(new UploadFileRetryInterceptor());
        builder.networkInterceptors().add(new TSignInterceptor());

        OkHttpClient okHttpClient = new OkHttpClient(builder);

        Retrofit.Builder builder1 = new Retrofit.Builder();
        // Converter factories are tried in the order added, so GsonNullOnEmptyConverterFactory
        // gets the first chance at each body, before the plain Gson converter.
        builder1.addCallAdapterFactory(new CallAdapterFactory(2));
        builder1.addConverterFactory(new GsonNullOnEmptyConverterFactory());
        Gson gson = new Gson();
        builder1.addConverterFactory(GsonConverterFactory.create(gson));
        builder1.baseUrl(getBaseUrl());
        builder1.client(okHttpClient);
        mRetrofit = builder1.build();
    }

    /**
     * 获取Context
     *
     * @return Context
     */
    public Context getContext() {
        return mContext;
    }

    /**
     * 初始化
     *
     * @param context
     */
    public void init(Context context) {
        mContext = context;
        initOkHttpClient();
    }

    /**
     * 获取网络请求服务
     *
     * @param clazz 网络请求服务类
     * @return retrofit create object
     */
    public <T> T getService(Class<T> clazz) {
        // Lazy build for callers that skipped init; it still reads mContext, so init(Context) must
        // have run first.
        if (mRetrofit == null) {
            initOkHttpClient();
        }
        return mRetrofit.create(clazz);
    }

    private String getBaseUrl() {
        // The "mercury.upload" setting points a run on this machine at the backend stand-in; unset,
        // the URLs above apply.
        String override = System.getProperty("mercury.upload");
        // A set property wins over the build checks. Debug is tested before overseas, so a debug
        // build uses the debug host even when overseas.
        if (override != null) {
            return override;
        }
        if (TDriveApi.checkIfDebug()) {
            return UPLOAD_URL_DEBUG;
        } else if (TDriveApi.checkIfOverseas()) {
            return UPLOAD_URL_OVERSEA;
        } else {
            return UPLOAD_URL;
        }

    }
}
