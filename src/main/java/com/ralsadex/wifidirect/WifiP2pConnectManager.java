/*
 * Shared Wi-Fi Direct lifecycle for the client and server subclasses. initP2p resets the state
 * flags, registers a receiver for P2P broadcasts and opens a WifiP2pManager channel on the main
 * looper. When the receiver sees a connected network it requests connection info, and the info
 * listener decides between group owner and client and reports the result through Callback.
 * releaseP2p unregisters the receiver, removes the group and cancels the pending timeout.
 * releaseP2pForDelay arms a five-minute timeout that releases and reports failure if no connection
 * came first, and isConnect doubles as the stop signal for the subclasses' polling loops.
 */
package com.ralsadex.wifidirect;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.net.wifi.p2p.nsd.WifiP2pDnsSdServiceInfo;
import android.os.Handler;
import android.os.Looper;

public abstract class WifiP2pConnectManager {
    protected static final String TAG = "WifiP2pConnectManager";

    /**
     * Set true on group formation, on release and on timeout; the subclasses' repeating tasks stop
     * once it is true, so it means stop trying as much as connected.
     */
    public boolean isConnect;
    /**
     * Set by the server when createGroup succeeds and by the info listener when it reports owner
     * role; while true, the next connection info is consumed as a one-shot skip.
     */
    public boolean isGroupOwnerSuccess;
    /**
     * Reset to false by initP2p and set only by the server; when true, the timeout does nothing,
     * the owner keeps advertising and release clears local services.
     */
    public boolean isIosDevice;
    public WifiP2pManager.Channel channel;
    public WifiP2pManager manager;
    /**
     * Limits the IOS_BROADCAST intent to one per initP2p session.
     */
    private boolean isFirstBroadcast;

    /**
     * Lets releaseP2p unregister mReceiver at most once per registration; initP2p sets it just
     * before registering.
     */
    private boolean isRegisted;

    private Context mContext;

    private Callback mCallback;

    /**
     * 1000 * 60 * 5 = 300000 ms, which is five minutes.
     */
    private static final long RELEASE_P2P_TIME = 1000 * 60 * 5;

    /**
     * Created lazily by releaseP2pForDelay on the first calling thread's looper and reused
     * afterwards.
     */
    private Handler delayedReleaseP2pHandler;

    /**
     * Kept as one instance so hasCallbacks and removeCallbacks match the exact Runnable that was
     * posted.
     */
    private final Runnable releaseP2pCallback = this::handleReleaseTimeout;

    private void cancelDelayedReleaseP2p() {
        if (delayedReleaseP2pHandler != null && delayedReleaseP2pHandler.hasCallbacks(releaseP2pCallback)) {
            LogUtil.d("Delayed release p2p canceled.");
            delayedReleaseP2pHandler.removeCallbacks(releaseP2pCallback);
        }
    }

    /** The release timeout as a posted task runs it (R8's DispatchRunnable kind 28). */
    public static void onReleaseTimeout(WifiP2pConnectManager manager) {
        // Forwards to the private handler, so it behaves the same as the posted
        // releaseP2pCallback.
        manager.handleReleaseTimeout();
    }

    private void handleReleaseTimeout() {
        // Does nothing if a connection already formed or for iOS sessions; otherwise it sets
        // isConnect so polling stops, withdraws the advertisement on the server, releases and
        // reports failure.
        if (!isConnect && !isIosDevice) {
            isConnect = true;
            if (isServerSide()) {
                // Uses the same instance name and type that publishService advertises.
                WifiP2pDnsSdServiceInfo serviceInfo = WifiP2pDnsSdServiceInfo.newInstance("_glass", "_gallery._tcp", null);
                manager.removeLocalService(channel, serviceInfo, null);
            }
            releaseP2p();
            mCallback.onP2pConnectFailed();
        }
    }

    public boolean initP2p(Context context, Callback callback) {
        mContext = context;
        mCallback = callback;
        // Every state flag is reset for a fresh session before anything is registered.
        isConnect = false;
        isRegisted = true;
        isGroupOwnerSuccess = false;
        isIosDevice = false;
        isFirstBroadcast = false;

        IntentFilter p2pIntentFilter = new IntentFilter();
        p2pIntentFilter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION);
        p2pIntentFilter.addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION);
        p2pIntentFilter.addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION);
        p2pIntentFilter.addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION);
        p2pIntentFilter.addAction(WifiP2pManager.WIFI_P2P_DISCOVERY_CHANGED_ACTION);
        // A false return from the checks below leaves the receiver registered and isRegisted true;
        // only releaseP2p unregisters it.
        mContext.registerReceiver(mReceiver, p2pIntentFilter);


        PackageManager packageManager = mContext.getPackageManager();
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_WIFI_DIRECT)) {
            LogUtil.e("initP2p: Wi-Fi Direct is not supported by this device.");
            return false;
        }

        WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            LogUtil.e("initP2p: Cannot get Wi-Fi system service.");
            return false;
        }

        if (!wifiManager.isP2pSupported()) {
            LogUtil.e("initP2p: Wi-Fi Direct is not supported by the hardware or Wi-Fi is off.");
            return false;
        }

        manager = (WifiP2pManager) mContext.getSystemService(Context.WIFI_P2P_SERVICE);
        if (manager == null) {
            LogUtil.e("initP2p: Cannot get Wi-Fi Direct system service.");
            return false;
        }

        // Channel callbacks arrive on the main looper; the null channel listener means no notice
        // if the framework drops the channel.
        channel = manager.initialize(mContext, Looper.getMainLooper(), null);
        if (channel == null) {
            LogUtil.e("initP2p: Cannot initialize Wi-Fi Direct.");
            return false;
        }

        // Removes any existing group before a new session, without a result listener.
        manager.removeGroup(channel, null);
        return true;
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

                if (WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION.equals(action)) {
                // Check to see if Wi-Fi P2P is enabled
                    int state = intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, -1);
                    if (state == WifiP2pManager.WIFI_P2P_STATE_ENABLED) {
                        // Wifi P2P is enabled
                        LogUtil.d("onReceive --> WIFI_P2P_STATE_CHANGED_ACTION: enabled");
                    } else {
                        // Wi-Fi P2P is not enabled
                        LogUtil.d("onReceive --> WIFI_P2P_STATE_CHANGED_ACTION: disabled");
                    }

                } else if (WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION.equals(action)) {
                    LogUtil.d("onReceive --> WIFI_P2P_PEERS_CHANGED_ACTION");
                } else if (WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION.equals(action)) {
                // Respond to new connection or disconnections
                    LogUtil.d("onReceive --> WIFI_P2P_CONNECTION_CHANGED_ACTION, manager=" + manager);
                    // The receiver is registered before manager is looked up, so broadcasts that
                    // arrive earlier, or after a failed lookup, are ignored here.
                    if (manager == null) {
                        return;
                    }
                    NetworkInfo networkInfo = intent.getParcelableExtra(WifiP2pManager.EXTRA_NETWORK_INFO);
                    LogUtil.d("WIFI_P2P_CONNECTION_CHANGED_ACTION networkInfo =" + networkInfo.isConnected());
                    // When connected, group details are fetched to classify the role; when
                    // disconnected, peer discovery is started again.
                    if (networkInfo.isConnected()) {
                        //requestConnectionInfo here
                        manager.requestConnectionInfo(channel, connectionInfoListener);
                    } else {
                        manager.discoverPeers(channel, new WifiP2pManager.ActionListener() {
                            @Override
                            public void onSuccess() {
                                LogUtil.d("discoverPeers success in connection changed action");
                            }

                            @Override
                            public void onFailure(int i) {
                                LogUtil.d("discoverPeers failure in connection changed action");
                            }
                        });
                    }
                } else if (WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION.equals(action)) {

                // Respond to this device's wifi state changing
                    LogUtil.d("onReceive --> WIFI_P2P_THIS_DEVICE_CHANGED_ACTION");

                } else if (WifiP2pManager.WIFI_P2P_DISCOVERY_CHANGED_ACTION.equals(action)) {
                    // If the extra is missing, the logged value defaults to the stopped state.
                    LogUtil.d("onReceive --> WIFI_P2P_DISCOVERY_CHANGED_ACTION: " + intent.getIntExtra(WifiP2pManager.EXTRA_DISCOVERY_STATE, WifiP2pManager.WIFI_P2P_DISCOVERY_STOPPED));
                }
        }
    };

    private final WifiP2pManager.ConnectionInfoListener connectionInfoListener = new WifiP2pManager.ConnectionInfoListener() {
        @Override
        public void onConnectionInfoAvailable(WifiP2pInfo info) {
            LogUtil.d("onConnectionInfoAvailable...  isGroupOwner=" + info.isGroupOwner
                    + "  isGroupOwnerSuccess=" + isGroupOwnerSuccess
                    + "  isIosDevice=" + isIosDevice);
            // One-shot guard: the flag is cleared and no callback fires. After the server's
            // createGroup success, the first info is swallowed, the next reports owner and re-arms
            // the flag, and the one after is swallowed again.
            if (isGroupOwnerSuccess) {
                isGroupOwnerSuccess = false;
                // For iOS peers the owner's own address goes out as a broadcast with the extra
                // glass_ip, once per session.
                if (isIosDevice && info.isGroupOwner && !isFirstBroadcast) {
                    // ios connect as Group-Client and im Group-Owner
                    String glasIp = info.groupOwnerAddress.getHostAddress();
                    Intent intent = new Intent("com.ralsadex.wifidirect.IOS_BROADCAST");
                    intent.putExtra("glass_ip", glasIp);
                    mContext.sendBroadcast(intent);
                    isFirstBroadcast = true;
                    LogUtil.d("onConnectionInfoAvailable...  sendIOSBroadcast and host=" + glasIp);
                }
                return;
            }

            // The group exists with this device as owner; this path sets the guard so the next
            // info is skipped.
            if (info.groupFormed && info.isGroupOwner) {
                // Im Group-Owner
                isConnect = true;
                isGroupOwnerSuccess = true;
                mCallback.onServerConnectAvailable();
                // For non-iOS sessions the advertised service is withdrawn once the group exists;
                // iOS sessions keep advertising.
                if (!isIosDevice) {
                    WifiP2pDnsSdServiceInfo serviceInfo = WifiP2pDnsSdServiceInfo.newInstance("_glass", "_gallery._tcp", null);
                    manager.removeLocalService(channel, serviceInfo, new WifiP2pManager.ActionListener() {
                        @Override
                        public void onSuccess() {
                            LogUtil.d("removeLocalService success");
                        }

                        @Override
                        public void onFailure(int i) {
                            LogUtil.d("removeLocalService failed. Reason :" + i);
                        }
                    });
                }
            } else if (info.groupFormed) {
                // This device joined as client, so the owner's address is the host handed to the
                // callback.
                isConnect = true;
                String host = info.groupOwnerAddress.getHostAddress();
                mCallback.onClientConnectAvailable(host);
            }
        }
    };

    /**
     * Lets shared code pick server-only steps, such as withdrawing the advertised service on
     * timeout.
     */
    public abstract boolean isServerSide();

    /**
     * Can be called repeatedly: the receiver is unregistered only once, and isConnect is set so
     * the pending polling tasks stop at their next run.
     */
    public void releaseP2p() {
        LogUtil.d("releaseP2p" + "  isRegisted=" + isRegisted + "  manager=" + (manager == null));
        if (isRegisted) {
            mContext.unregisterReceiver(mReceiver);
            isRegisted = false;
        }
        isConnect = true;
        if (manager != null && channel != null) {
            manager.removeGroup(channel, null);

            if (isIosDevice) {
                manager.clearLocalServices(channel, new WifiP2pManager.ActionListener() {
                    @Override
                    public void onSuccess() {
                        LogUtil.d("releaseP2p:  clearLocalServices success");
                    }

                    @Override
                    public void onFailure(int i) {
                        LogUtil.d("releaseP2p:  clearLocalServices failed, and i = " + i);
                    }
                });
            }
            // The timeout is cancelled only when manager and channel exist, since it sits inside
            // this check.
            cancelDelayedReleaseP2p();
        }
    }

    /**
     * Restarts the timer: any pending timeout is cancelled first, so repeated calls never stack
     * two releases.
     */
    public void releaseP2pForDelay() {
        cancelDelayedReleaseP2p();
        if (delayedReleaseP2pHandler == null) {
            delayedReleaseP2pHandler = new Handler(Looper.myLooper());
        }
        delayedReleaseP2pHandler.postDelayed(releaseP2pCallback, RELEASE_P2P_TIME);
        // RELEASE_P2P_TIME / 60000 is 5, so this logs "Will release p2p in 5 * 60000 ms".
        LogUtil.d("Will release p2p in " + RELEASE_P2P_TIME / 60000 + " * 60000 ms");
    }

    /**
     * The owner and client callbacks come from the connection info listener; onP2pConnectFailed
     * comes from a failed setup in a subclass or from the release timeout.
     */
    public interface Callback {

            /**
             * Connected as client
             */
            void onClientConnectAvailable(String host);

            /**
             * Connected as server
             */
            void onServerConnectAvailable();

            /**
             * invoke when failed
             */
            void onP2pConnectFailed();
    }
}
