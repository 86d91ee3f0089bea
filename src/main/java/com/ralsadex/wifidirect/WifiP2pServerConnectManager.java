/*
 * Server side of the pairing. After shared setup it advertises a DNS-SD service, creates a group
 * only once the advertisement is accepted, and starts peer discovery. For non-iOS peers it then
 * arms the five-minute failure timeout. It also repeats discoverPeers every five seconds, at most
 * five times, until isConnect turns true. A successful createGroup sets the flag that makes the
 * base class skip the next connection info.
 */
package com.ralsadex.wifidirect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pManager;
import android.net.wifi.p2p.nsd.WifiP2pDnsSdServiceInfo;
import android.os.Handler;

public class WifiP2pServerConnectManager extends WifiP2pConnectManager {
    @Override
    public boolean isServerSide() {
        return true;
    }

    @SuppressLint("MissingPermission")
    public void publishService(Context context, Callback callback, final WifiP2pConfig config, boolean isIosDevice) {
        if (!initP2p(context, callback)) {
            LogUtil.d("publishService: init P2P failed");
            callback.onP2pConnectFailed();
            return;
        }
        // Assigned after initP2p because initP2p resets it to false.
        this.isIosDevice = isIosDevice;

        WifiP2pDnsSdServiceInfo info = WifiP2pDnsSdServiceInfo.newInstance(
                "_glass", "_gallery._tcp", null);
        manager.addLocalService(channel, info, new WifiP2pManager.ActionListener() {
            @Override
            public void onSuccess() {
                LogUtil.d("add local service success");
                // Chained inside the success callback, so the group forms only after the service
                // is registered; if addLocalService fails, no group is created.
                manager.createGroup(channel, config, new WifiP2pManager.ActionListener() {
                    @Override
                    public void onSuccess() {
                        // Arms the base class's one-shot guard, so the next connection info is
                        // consumed rather than reported.
                        isGroupOwnerSuccess = true;
                        LogUtil.d("be groupOwner success");
                    }

                    @Override
                    public void onFailure(int i) {
                        LogUtil.d("be groupOwner failed  " + i);
                    }
                });
            }

            @Override
            public void onFailure(int i) {
                LogUtil.d("add local service failed " + i);
            }
        });

        manager.discoverPeers(channel, new WifiP2pManager.ActionListener() {
            @Override
            public void onSuccess() {
                LogUtil.d("discoverPeers Success  ");
            }

            @Override
            public void onFailure(int i) {
                LogUtil.d("discoverPeers failed  " + i);
            }
        });

        // iOS sessions get no timeout, so only an explicit releaseP2p ends them.
        if(!this.isIosDevice) {
            releaseP2pForDelay();
        }
        schduleDiscover();
    }

    /**
     * Counts scheduled discovery attempts and is reset each time schduleDiscover starts.
     */
    private int num = 0;
    private void schduleDiscover() {
        num = 0;
        final Handler handler = new Handler();
        // Runs at 5, 10, 15, 20 and 25 s each discover peers, with num going from 1 to 5; the run
        // at 30 s sees num == 5 and stops, and an earlier stop happens once isConnect is true.
        handler.postDelayed(new Runnable() {
            @Override
            @SuppressLint("MissingPermission")
            public void run() {
                if (!isConnect && num < 5) {
                    num++;
                    manager.discoverPeers(channel, new WifiP2pManager.ActionListener() {
                        @Override
                        public void onSuccess() {
                            LogUtil.d("discoverPeers by schedule Success  ");
                        }

                        @Override
                        public void onFailure(int i) {
                            LogUtil.d("discoverPeers by schedule failed  " + i);
                        }
                    });
                    handler.postDelayed(this, 5 * 1000);
                } else {
                    handler.removeCallbacks(this);
                }
            }
        }, 5 * 1000);
    }
}
