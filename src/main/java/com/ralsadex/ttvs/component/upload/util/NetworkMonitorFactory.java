/*
 * Tracks whether the device has a usable Wi-Fi or Ethernet connection and reports changes to a
 * NetworkMonitor.Listener. create() returns an EmptyNetworkMonitor when the connectivity service
 * is missing or construction throws, and a NetworkMonitorApi14 otherwise. NetworkMonitorApi14
 * seeds its online flag in the constructor and starts watching only after start(). start()
 * registers a CONNECTIVITY_ACTION receiver and a HandlerThread. Each broadcast resets the backoff
 * delays and runs doWork, which probes interfaces, calls the listener and may queue delayed
 * MSG_RETRY probes. NetworkMonitorApi21 follows changes through a
 * ConnectivityManager.NetworkCallback instead.
 */
package com.ralsadex.ttvs.component.upload.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import org.ralsadex.ttvs.log.TLog;

import java.lang.ref.WeakReference;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class NetworkMonitorFactory {
    private static final String TAG = "NetworkMonitorFactory";

    /**
     * Reports online at all times and never calls the listener, so callers keep working when
     * connectivity cannot be observed; its private constructor means only the factory creates it.
     */
    public static class EmptyNetworkMonitor implements NetworkMonitor {
        private EmptyNetworkMonitor() {
        }

        @Override
        public boolean isOnline() {
            return true;
        }

        @Override
        public void shutDown() {

        }

        @Override
        public void start() {

        }

        @Override
        public void tryNetworkAvailableAsync() {

        }
    }

    public static class NetworkMonitorApi14 implements NetworkMonitor {
        private static final int MSG_RETRY = 114514;
        /**
         * Delays double after each use and are capped: 5 s, 10 s, 20 s, 40 s, 80 s, 160 s, 320 s,
         * then 600 s (600000 ms).
         */
        private static final int DEFAULT__NETWORK_INTERFACE_NOT_CHANGED_RETRY_DELAY = 1000 * 5;   // 当识别到网络可用，但是名称依然未发生改变，则采用此重试间隔
        private static final int MAX__NETWORK_INTERFACE_NOT_CHANGED_RETRY_DELAY = 1000 * 60 * 10;
        /**
         * Doubles from 1 s: 1, 2, 4, … 256 s, then held at the 300000 ms cap.
         */
        private static final int DEFAULT_NETWORK_INTERFACE_NULL_RETRY_DELAY = 1000;  // 当识别到网络不可用，默认设置立即重试此问题
        private static final int MAX_NETWORK_INTERFACE_NULL_RETRY_DELAY = 1000 * 60 * 5;
        /**
         * Doubles from 200 ms: 200, 400, 800, then held at 1000 ms.
         */
        private static final int DEFAULT_NETWORK_INTERFACE_IP_NULL_RETRY_DELAY = 200;  // 当识别到网络接口不存在ip地址（不可用）
        private static final int MAX_NETWORK_INTERFACE_IP_NULL_RETRY_DELAY = 1000;  // 当识别到网络接口不存在ip地址（不可用）
        private final Context mContext;
        private final ConnectivityManager mManager;
        private final Listener mListener;
        /**
         * Written by doWork under mHandlerLock and read without locking by isOnline from any
         * thread, hence volatile.
         */
        private volatile boolean isNetworkOnline;
        /**
         * Name of the interface last reported online, or null after an offline report; doWork
         * compares against it so an unchanged interface does not trigger another callback.
         */
        private String mActiveNetworkId;
        private HandlerThread mThread;
        private Handler mHandler;
        private BroadcastReceiver connectionReceiver;
        private int mNetworkNotChangedRetryDelay = DEFAULT__NETWORK_INTERFACE_NOT_CHANGED_RETRY_DELAY;
        private int mNetworkInterfaceNullRetryDelay = DEFAULT_NETWORK_INTERFACE_NULL_RETRY_DELAY;
        private int mNetworkInterfaceIPNullRetryDelay = DEFAULT_NETWORK_INTERFACE_IP_NULL_RETRY_DELAY;
        /**
         * Serializes doWork, start, shutDown and the receiver's delay reset across the main thread
         * and the handler thread, and guards mHandler, mThread and the three retry delays.
         */
        private final Object mHandlerLock = new Object();

        public NetworkMonitorApi14(Context context, ConnectivityManager manager, Listener listener) {
            mContext = context;
            mManager = manager;
            mListener = listener;
            // Computed once, without calling the listener; later values come only from doWork.
            isNetworkOnline = initNetworkStatus();
        }

        /**
         * Accepts the active network if it is connected or connecting; otherwise it scans every
         * network and counts only Wi-Fi or Ethernet transports that have the INTERNET capability.
         */
        private boolean initNetworkStatus() {
            boolean isActiveNetworkOnline = false;
            try {
                NetworkInfo info = mManager.getActiveNetworkInfo();
                if (info != null && info.isConnectedOrConnecting()) {
                    isActiveNetworkOnline = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                TLog.e(TAG, e.getMessage());
            }

            TLog.i(TAG, "isOnline14: isActiveNetworkOnline = " + isActiveNetworkOnline);
            if (isActiveNetworkOnline) {
                return true;
            }

            if (mManager == null) {
                TLog.e(TAG, "isOnline14: ConnectService can not be used");
                return false;
            }

            // Networks on other transports, such as cellular, never make this scan return true.
            boolean isWifiOrEthernetConnected = false, isEnv2Connected = false;
            for (Network network : mManager.getAllNetworks()) {
                NetworkCapabilities networkCapabilities = mManager.getNetworkCapabilities(network);
                if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    isWifiOrEthernetConnected |= networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                }

                if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    isEnv2Connected |= networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                }
            }

            TLog.i(TAG, "isOnline14: Wifi connected: " + isWifiOrEthernetConnected
                    + ", Ethernet connected:" + isEnv2Connected);
            return isWifiOrEthernetConnected | isEnv2Connected;
        }

        @Override
        public boolean isOnline() {
            return isNetworkOnline;
        }

        /**
         * Clearing the handler under the lock first makes any concurrent or later doWork return at
         * its null check. The thread is then quit and the receiver unregistered; nulling each
         * field lets start() rebuild them.
         */
        @Override
        public void shutDown() {
            TLog.d(TAG, "shutdown14");
            synchronized(mHandlerLock) {
                if (mHandler != null) {
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler = null;
                }
            }

            if (mThread != null) {
                mThread.quitSafely();
                mThread = null;
            }

            if (connectionReceiver != null) {
                mContext.unregisterReceiver(connectionReceiver);
                connectionReceiver = null;
            }
        }

        /**
         * Safe to call repeatedly, because the receiver and thread are created only while missing.
         * If a broadcast reaches doWork before the handler exists, doWork returns without probing.
         */
        @Override
        public void start() {
            TLog.d(TAG, "startMonitor14");
            if (connectionReceiver == null) {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                connectionReceiver = new NetworkBroadcastReceiver(this);
                mContext.registerReceiver(connectionReceiver, intentFilter);
            }

            synchronized (mHandlerLock) {
                if (mThread == null || mHandler == null) {
                    mThread = new HandlerThread(TAG);
                    mThread.start();
                    mHandler = new MyHandler(this, mThread.getLooper());
                }
            }
        }

        @Override
        public void tryNetworkAvailableAsync() {
            doWork();
        }

        /**
         * Holds the monitor weakly, so queued retry messages do not keep it reachable. Messages
         * that arrive after it is collected are dropped.
         */
        public static class MyHandler extends Handler {
            private final WeakReference<NetworkMonitorApi14> mApiRef;

            public MyHandler(NetworkMonitorApi14 api, Looper looper) {
                super(looper);
                mApiRef = new WeakReference<>(api);
            }

            @Override
            public void handleMessage(Message msg) {
                NetworkMonitorApi14 api = mApiRef.get();
                if (api == null) {
                    return;
                }

                switch (msg.what) {
                    case MSG_RETRY:
                        api.doWork();
                        break;
                    default:
                        break;
                }
            }
        }

        /**
         * Has three outcomes. With no interface, it reports offline and retries with backoff. With
         * the same interface name as last time, it only reschedules. With a new name, it reports
         * online with no retry, or reports offline and retries. Example: the first broadcast finds
         * "wlan0" with an IPv4 address, so the listener gets (true, "wlan0"). A later broadcast
         * finds "wlan0" again, so the retries come 5 s and then 10 s later.
         */
        private void doWork() {
            synchronized (mHandlerLock) {
                if (mHandler == null || mThread == null) {
                    return;
                }

                // Removing the pending retry first keeps at most one MSG_RETRY queued, whichever
                // thread entered here.
                mHandler.removeMessages(MSG_RETRY);
                NetworkInterface networkInterface = getActiveNetworkInterface();
                String currentActiveNetworkId = networkInterface == null ? null : networkInterface.getName();
                TLog.d(TAG, "mActiveNetworkId14= " + mActiveNetworkId + ", currentActiveNetworkId =" + currentActiveNetworkId);
                if (TextUtils.isEmpty(currentActiveNetworkId)) {
                    //网络接口不存在
                    isNetworkOnline = false;
                    // Called inside the lock on whichever thread ran doWork, and repeated on every
                    // failed retry, so the listener can receive consecutive offline reports.
                    mListener.onConnectivityChange(false, null);
                    mActiveNetworkId = null;

                    mHandler.sendEmptyMessageDelayed(MSG_RETRY, mNetworkInterfaceNullRetryDelay);
                    // The current delay is used before doubling, so the first retry waits 1000 ms
                    // and the next 2000 ms.
                    mNetworkInterfaceNullRetryDelay = Math.min(mNetworkInterfaceNullRetryDelay * 2, MAX_NETWORK_INTERFACE_NULL_RETRY_DELAY);
                } else if (TextUtils.equals(mActiveNetworkId, currentActiveNetworkId)) {
                    TLog.d(TAG, "ignore due to same network id");
                    // 网络接口名称未发生变化
                    mHandler.sendEmptyMessageDelayed(MSG_RETRY, mNetworkNotChangedRetryDelay);
                    mNetworkNotChangedRetryDelay = Math.min(mNetworkNotChangedRetryDelay * 2, MAX__NETWORK_INTERFACE_NOT_CHANGED_RETRY_DELAY);
                } else {
                    // getActiveNetworkInterface returns only interfaces that already passed this
                    // check, so the else branch is reached only if the addresses change between
                    // the two reads.
                    if (networkInterface != null && checkNetworkInterfaceAvailable(networkInterface)) {
                        //可用网络，保存网络正文ID
                        TLog.d(TAG, "detect available network");
                        isNetworkOnline = true;
                        mListener.onConnectivityChange(true, currentActiveNetworkId);
                        mActiveNetworkId = currentActiveNetworkId;
                    } else {
                        //不可用网络
                        TLog.d(TAG, "ignore due to ip not available");
                        isNetworkOnline = false;
                        mListener.onConnectivityChange(false, null);
                        mActiveNetworkId = null;

                        mHandler.sendEmptyMessageDelayed(MSG_RETRY, mNetworkInterfaceIPNullRetryDelay);
                        mNetworkInterfaceIPNullRetryDelay = Math.min(mNetworkInterfaceIPNullRetryDelay * 2, MAX_NETWORK_INTERFACE_IP_NULL_RETRY_DELAY);
                    }
                }
            }
        }

        /**
         * Returns true at the first non-loopback IPv4 address. An interface carrying only IPv6 or
         * loopback addresses counts as unavailable.
         */
        private boolean checkNetworkInterfaceAvailable(NetworkInterface networkInterface) {
            Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
            while (addresses != null && addresses.hasMoreElements()) {
                InetAddress address = addresses.nextElement();
                if (address == null) {
                    continue;
                }

                TLog.i(TAG, "checkNetworkInterfaceAvailable: inetAddress: " + address);
                if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Decides whether to look for Wi-Fi or Ethernet from a capability scan and the active
         * NetworkInfo. It then returns the first interface, in enumeration order, whose name
         * prefix matches and that has a usable IPv4 address, or null.
         */
        private NetworkInterface getActiveNetworkInterface() {
            boolean isEnv2Connected = false, isWifiOrEthernetConnected = false;
            if (mManager == null) {
                return null;
            }

            for (Network network : mManager.getAllNetworks()) {
                NetworkCapabilities networkCapabilities = mManager.getNetworkCapabilities(network);
                if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    isWifiOrEthernetConnected |= networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                }

                if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    isEnv2Connected |= networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                }

                TLog.d(TAG, "network=" + network);
                TLog.d(TAG, "networkCapabilities=" + networkCapabilities);
            }

            TLog.i(TAG, "Wifi connected: " + isWifiOrEthernetConnected + ", Ethernet connected: " + isEnv2Connected);

            boolean isWifiConnected = false, isEthernetConnected = false;
            NetworkInfo activeNetworkInfo = mManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                // 当前连接的网络的类型， 通常为  1（TYPE_WIFI）或者 9（TYPE_ETHERNET）
                TLog.i(TAG, "getActiveNetworkId: network type is " + activeNetworkInfo.getType());
                if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    isWifiConnected = activeNetworkInfo.isConnected();
                } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_ETHERNET) {
                    isEthernetConnected = activeNetworkInfo.isConnected();
                }

                TLog.i(TAG, "getActiveNetworkInterface: Wifi connected: " + isWifiConnected
                        + ", Ethernet connected: " + isEthernetConnected);
            }

            try {
                // The active network's state wins over the capability scan when it reports a connection
                if (isWifiConnected || isEthernetConnected) {
                    isWifiOrEthernetConnected = isWifiConnected;
                    isEnv2Connected = isEthernetConnected;
                }
                // Ethernet takes precedence over wifi
                isWifiConnected = !isEnv2Connected && isWifiOrEthernetConnected;
                isEthernetConnected = isEnv2Connected;
                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                while (networkInterfaces != null && networkInterfaces.hasMoreElements()) {
                    NetworkInterface networkInterface = networkInterfaces.nextElement();
                    if (isWifiConnected && networkInterface.getName().startsWith("wlan")
                            || isWifiConnected && networkInterface.getName().startsWith("wlp")
                            || isEthernetConnected && networkInterface.getName().startsWith("eth")
                            || isEthernetConnected && networkInterface.getName().startsWith("enp")) {
                        if (checkNetworkInterfaceAvailable(networkInterface)) {
                            return networkInterface;
                        }
                    }
                }
            } catch (SocketException | NullPointerException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Holds the monitor weakly, so a registered receiver does not keep it reachable after it
         * is otherwise dropped.
         */
        public static class NetworkBroadcastReceiver extends BroadcastReceiver {
            private final WeakReference<NetworkMonitorApi14> mApiRef;

            public NetworkBroadcastReceiver(NetworkMonitorApi14 api) {
                mApiRef = new WeakReference<>(api);
            }

            /**
             * Clears any queued retry and restores all three delays to their defaults, so each
             * connectivity broadcast starts a fresh backoff sequence.
             */
            private void resetRetryState() {
                NetworkMonitorApi14 api = mApiRef.get();
                if (api == null) {
                    return;
                }

                synchronized (api.mHandlerLock) {
                    if(api.mHandler != null){
                        api.mHandler.removeMessages(MSG_RETRY);
                    }
                    api.mNetworkInterfaceNullRetryDelay = DEFAULT_NETWORK_INTERFACE_NULL_RETRY_DELAY;
                    api.mNetworkInterfaceIPNullRetryDelay = DEFAULT_NETWORK_INTERFACE_IP_NULL_RETRY_DELAY;
                    api.mNetworkNotChangedRetryDelay = DEFAULT__NETWORK_INTERFACE_NOT_CHANGED_RETRY_DELAY;
                }
            }

            @Override
            public void onReceive(Context context, Intent intent) {
                // Other actions are ignored. A matching broadcast resets the backoff and then
                // probes at once on the receiver's thread.
                if (intent != null && TextUtils.equals(ConnectivityManager.CONNECTIVITY_ACTION, intent.getAction())) {
                    NetworkMonitorApi14 api = mApiRef.get();
                    if (api == null) {
                        return;
                    }
                    TLog.d(TAG, "action = " + intent.getAction());
                    resetRetryState();
                    api.doWork();
                }
            }
        }
    }

    // 监听网络信号
    public static class NetworkMonitorApi21 implements NetworkMonitor {

        /**
         * Unlike the Api14 monitor, this one has no worker thread. The listener is called directly
         * from the network callbacks.
         */
        private final ConnectivityManager mManager;
        private final Listener mListener;
        private volatile boolean isNetworkOnline;
        private ConnectivityManager.NetworkCallback networkCallback;

        /**
         * Holds "interfaceName-network" or the network's string form, as built by
         * getActiveNetworkId; it is null after a loss.
         */
        private String mActiveNetworkId;

        /**
         * Online at construction if any known network has the INTERNET capability; the listener is
         * not called.
         */
        public NetworkMonitorApi21(ConnectivityManager manager, Listener listener) {
            mManager = manager;
            mListener = listener;

            Network[] networks = mManager.getAllNetworks();
            for (Network network : networks) {
                if (isNetworkOnline(network)) {
                    isNetworkOnline = true;
                    return;
                }
            }

            isNetworkOnline = false;
        }

        /**
         * Example: an active network whose link properties name "wlan0" gives "wlan0-" followed by
         * the network's string form. Without an interface name, only the network's string form is
         * used.
         */
        private String getActiveNetworkId() {
            Network currentActiveNetwork = mManager.getActiveNetwork();
            if (currentActiveNetwork == null) {
                return null;
            }

            LinkProperties currentLinkProperties = mManager.getLinkProperties(currentActiveNetwork);
            if (currentLinkProperties != null && currentLinkProperties.getInterfaceName() != null) {
                return currentLinkProperties.getInterfaceName() + "-" + currentActiveNetwork;
            } else {
                return currentActiveNetwork.toString();
            }
        }

        private boolean isNetworkOnline(Network network) {
            NetworkCapabilities networkCapabilities = mManager.getNetworkCapabilities(network);
            return networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }

        /**
         * On availability, the given network counts as online as soon as it is met in the list. On
         * loss, it is skipped and only the other networks decide. The listener is told of
         * availability only when the active ID differs from the stored one. Every loss reports
         * (false, null) and clears the stored ID, even when another network keeps isNetworkOnline
         * true, so the next availability always notifies.
         */
        private void onConnectivityChange(Network network, boolean manualStatus) {
            boolean online = false;
            for (Network n : mManager.getAllNetworks()) {
                if (n.equals(network)) {
                    if (manualStatus) {
                        online = true;
                        break;
                    } else {
                        continue;
                    }
                }

                if (isNetworkOnline(n)) {
                    online = true;
                    break;
                }
            }

            isNetworkOnline = online;
            String latestActiveNetworkId = getActiveNetworkId();
            if (manualStatus) {
                if (!TextUtils.equals(mActiveNetworkId, latestActiveNetworkId)) {
                    mListener.onConnectivityChange(online, latestActiveNetworkId);
                }
            } else {
                mListener.onConnectivityChange(false, null);
                latestActiveNetworkId = null;
            }
            mActiveNetworkId = latestActiveNetworkId;
        }

        @Override
        public boolean isOnline() {
            return isNetworkOnline;
        }

        @Override
        public void shutDown() {
            if (networkCallback != null) {
                mManager.unregisterNetworkCallback(networkCallback);
                networkCallback = null;
            }
        }

        /**
         * Registers one callback for networks with the INTERNET capability; repeated calls do
         * nothing until shutDown clears it.
         */
        @Override
        public void start() {
            if (networkCallback == null) {
                NetworkRequest REQUEST = new NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .build();

                networkCallback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        super.onAvailable(network);
                        onConnectivityChange(network, true);
                    }

                    @Override
                    public void onLost(Network network) {
                        super.onLost(network);
                        onConnectivityChange(network, false);
                    }
                };

                mManager.registerNetworkCallback(REQUEST, networkCallback);
            }
        }

        /**
         * Does nothing here; changes arrive only through the registered callback.
         */
        @Override
        public void tryNetworkAvailableAsync() {

        }
    }

    /**
     * Falls back to the always-online EmptyNetworkMonitor when the connectivity service is
     * unavailable or the Api14 constructor throws. The returned monitor does not watch until
     * start() is called.
     */
    public static NetworkMonitor create(Context context, NetworkMonitor.Listener listener) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            TLog.e(TAG, "create connectivityManager error onCreate");
            return new EmptyNetworkMonitor();
        }

        try {
            TLog.e(TAG, "using low api network listener");
            return new NetworkMonitorApi14(context, manager, listener);
        } catch (Exception e) {
            TLog.e(TAG, e.getMessage());
            return new EmptyNetworkMonitor();
        }
    }
}
