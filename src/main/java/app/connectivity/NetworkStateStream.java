/*
 * Feeds connectivity updates to an event-channel listener. onListen saves the sink, registers a
 * DefaultNetworkCallback for the default network and posts an immediate snapshot of the active
 * network's types, so the listener gets a first value without waiting for a change. onCancel
 * unregisters that callback. As a BroadcastReceiver, it also pushes a snapshot directly from
 * onReceive whenever a sink is present.
 */
package app.connectivity;

import app.camera.TaskRunnable;
import app.camera.TaskScheduler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.EventChannel;

import java.util.ArrayList;

public final class NetworkStateStream extends BroadcastReceiver implements EventChannel.StreamHandler {
    public EventChannel.EventSink eventSink;
    public final Handler handler;
    public final TaskScheduler config;
    public DefaultNetworkCallback networkCallback;

    public NetworkStateStream(Context context, TaskScheduler config) {
        this.config = config;

        // Callbacks and the initial snapshot are posted on this main-looper handler, so sink calls
        // happen on the main thread as the event channel requires.
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onCancel(Object o) {
        DefaultNetworkCallback callback = this.networkCallback;
        // The null check lets onCancel run without a prior onListen, and a second onCancel does
        // nothing.
        if (callback != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) this.config.connectivityManager;
            connectivityManager.unregisterNetworkCallback(callback);
            this.networkCallback = null;
        }
    }

    @Override
    public final void onListen(Object o, EventChannel.EventSink events) {
        this.eventSink = events;

        this.networkCallback = new DefaultNetworkCallback(this);

        TaskScheduler config = this.config;
        ConnectivityManager manager = (ConnectivityManager) config.connectivityManager;
        DefaultNetworkCallback networkCallback = this.networkCallback;
        manager.registerDefaultNetworkCallback(networkCallback);

        ConnectivityManager manager1 = (ConnectivityManager) config.connectivityManager;
        ArrayList list = TaskScheduler.toConnectivityTypes(manager1.getNetworkCapabilities(manager1.getActiveNetwork()));
        TaskRunnable runnable = new TaskRunnable(this, list, 23);
        this.handler.post(runnable);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        EventChannel.EventSink sink = this.eventSink;
        if (sink != null) {
            ConnectivityManager manager = (ConnectivityManager) this.config.connectivityManager;
            sink.success(TaskScheduler.toConnectivityTypes(manager.getNetworkCapabilities(manager.getActiveNetwork())));
        }
    }
}
