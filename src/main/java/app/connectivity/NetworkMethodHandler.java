/*
 * Answers the "check" method-channel call with the connectivity types of the currently active
 * network, computed from its capabilities by TaskScheduler.toConnectivityTypes. Any other method
 * name gets notImplemented.
 */
package app.connectivity;

import app.camera.TaskScheduler;

import android.net.ConnectivityManager;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class NetworkMethodHandler implements MethodChannel.MethodCallHandler {
    public final TaskScheduler config;

    public NetworkMethodHandler(TaskScheduler config) {
        this.config = config;
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if ("check".equals(call.method)) {
            ConnectivityManager manager = (ConnectivityManager) this.config.connectivityManager;
            result.success(TaskScheduler.toConnectivityTypes(manager.getNetworkCapabilities(manager.getActiveNetwork())));
            return;
        }
        result.notImplemented();
    }
}
