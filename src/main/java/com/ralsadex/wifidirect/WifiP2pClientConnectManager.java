/*
 * Client side of the Wi-Fi Direct pairing. After the shared P2P setup it listens for DNS-SD TXT
 * records and answers each one with a connect request at group owner intent 0, so the remote side
 * is preferred as group owner. In parallel, a repeating Handler task discovers services and
 * connects every period milliseconds. The task stops once the base class's isConnect turns true,
 * which happens on group formation, on release, or when the five-minute timeout armed by
 * releaseP2pForDelay fires.
 */
package com.ralsadex.wifidirect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pManager;
import android.net.wifi.p2p.nsd.WifiP2pDnsSdServiceRequest;
import android.os.Handler;

public class WifiP2pClientConnectManager extends WifiP2pConnectManager {
    /**
     * Retry interval in milliseconds for the repeating task: 5000 at first, raised to 10000 once a
     * connect request is accepted, and not reset by a later acquireService call.
     */
    private int period = 5000;

    @Override
    public boolean isServerSide() {
        return false;
    }

    @SuppressLint("MissingPermission")
    public void acquireService(Context context, Callback callback, final WifiP2pConfig config) {
        // If setup fails, the callback hears of the failure at once and no listener, request or
        // schedule is installed.
        if (!initP2p(context, callback)) {
            LogUtil.d("acquireService: init P2P failed");
            callback.onP2pConnectFailed();
            return;
        }

        WifiP2pManager.DnsSdTxtRecordListener txtListener =
                (fullDomain, txtRecord, device) -> {
                    String result = "dnstxt domain:" + fullDomain
                            + " map:" + txtRecord
                            + " device:" + device.toString();
                    LogUtil.d("onDnsSdTxtRecordAvailable result =" + result);

                    // Group owner intent ranges from 0 to 15, and 0 is the least wish to own the
                    // group; this writes into the caller's config object.
                    config.groupOwnerIntent = 0;
                    manager.connect(channel, config, new WifiP2pManager.ActionListener() {
                        @Override
                        public void onSuccess() {
                            LogUtil.d("connect success");
                        }

                        @Override
                        public void onFailure(int i) {
                            LogUtil.d("connect failed  " + i);
                        }
                    });
                };
        // Only the TXT record listener is set; the service response listener is null.
        manager.setDnsSdResponseListeners(channel, null, txtListener);
        // A request with no type filter covers all DNS-SD services; it yields results only once
        // discoverServices runs, which the scheduled task does.
        WifiP2pDnsSdServiceRequest serviceRequest = WifiP2pDnsSdServiceRequest.newInstance();
        manager.addServiceRequest(channel, serviceRequest, new WifiP2pManager.ActionListener() {
            @Override
            public void onSuccess() {
                LogUtil.d("addServiceRequest success");
            }

            @Override
            public void onFailure(int i) {
                LogUtil.d("addServiceRequest failed  " + i);
            }
        });
        // The timeout is armed before polling starts, so polling that never connects is ended by
        // the timeout setting isConnect and reporting failure.
        releaseP2pForDelay();
        schduleConnect(config);
    }

    @SuppressLint("MissingPermission")
    private void discoverServicesAndConnect(final WifiP2pConfig config) {
        manager.discoverServices(channel, new WifiP2pManager.ActionListener() {
            @Override
            public void onSuccess() {
                LogUtil.d("discoverServices success");
                WifiP2pConfig curConfig = config;

                // Same object as config, so this mutation is shared with the TXT listener path and
                // the caller.
                curConfig.groupOwnerIntent = 0;
                manager.connect(channel, curConfig, new WifiP2pManager.ActionListener() {
                    @Override
                    public void onSuccess() {
                        LogUtil.d("connect success.");
                        /**
                         * success maybe is local success and not connect success
                         * So discoverServicesAndConnect every 10 seconds
                         */
                        period = 10000;
                    }

                    @Override
                    public void onFailure(int i) {
                        LogUtil.d("connect failed.  " + i);
                    }
                });
            }

            @Override
            public void onFailure(int i) {
                LogUtil.d("discoverServices failed  " + i);
            }
        });
    }

    private void schduleConnect(final WifiP2pConfig config) {
        // The no-argument Handler binds to the calling thread's looper, so acquireService must be
        // called on a thread that has one, such as the main thread.
        final Handler handler = new Handler();
        // post runs the first attempt immediately, and each run reschedules itself with the
        // current period, for example 5 s between runs until a connect request succeeds, then 10
        // s.
        handler.post(new Runnable() {
            @Override
            @SuppressLint("MissingPermission")
            public void run() {
                if (!isConnect) {
                    discoverServicesAndConnect(config);
                    handler.postDelayed(this, period);
                } else {
                    handler.removeCallbacks(this);
                }
            }
        });
    }
}
