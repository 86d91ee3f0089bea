package com.ralsadex.ttvs.common.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ralsadex.ttvs.tasks.Task;
import com.ralsadex.ttvs.tasks.TaskCompletionSource;

import org.ralsadex.ttvs.common.api.ApiClient;
import org.ralsadex.ttvs.common.api.ApiClientSettings;
import org.ralsadex.ttvs.common.api.ConnectionCallbacks;
import org.ralsadex.ttvs.common.api.OnConnectionFailedListener;
import org.ralsadex.ttvs.common.api.PendingTCLApiCall;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of a client-side API: connects its {@link ApiClient} on first use and runs scheduled calls once
 * it is connected. Calls made while the connection fails complete with an exception.
 */
public abstract class TCLApi<O extends Api.ApiOptions> implements ConnectionCallbacks, OnConnectionFailedListener {
    private final Context context;
    private final Api<O> api;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object[]> pending = new ArrayList<>();
    private ApiClient client;

    protected TCLApi(Context context, Api<O> api) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.api = api;
    }

    protected Task scheduleTask(PendingTCLApiCall call) {
        TaskCompletionSource source = new TaskCompletionSource();
        handler.post(() -> {
            if (client == null) {
                client = api.getClientBuilder().build(null, context, Looper.getMainLooper(),
                        new ApiClientSettings(context.getPackageName()), this, this);
            }
            if (client.isConnected()) {
                call.execute(client, source);
            } else {
                pending.add(new Object[] {call, source});
                client.connect();
            }
        });
        return source.getTask();
    }

    protected void disconnect() {
        handler.post(() -> {
            if (client != null) {
                client.disconnect();
                client = null;
            }
        });
    }

    @Override
    public void onConnected() {
        List<Object[]> calls = new ArrayList<>(pending);
        pending.clear();
        for (Object[] call : calls) {
            ((PendingTCLApiCall) call[0]).execute(client, (TaskCompletionSource) call[1]);
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onConnectionFailed(int errorCode) {
        List<Object[]> calls = new ArrayList<>(pending);
        pending.clear();
        for (Object[] call : calls) {
            ((TaskCompletionSource) call[1]).trySetException(new IllegalStateException("connection failed: " + errorCode));
        }
    }
}
