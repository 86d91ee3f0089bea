/*
 * Tracks the device's default network through a ConnectivityManager callback and keeps one shared,
 * ready-to-send byte buffer describing that network's DNS servers. The availability, capability
 * and link-property callbacks update a per-network attribute map. They post messages 16 and 17 to
 * the owner's Handler when the default network goes away or arrives, and queue a three-byte
 * control payload for Bluetooth on each loss. The DNS buffer is static and volatile so the static
 * getCachedDnsServer can hand it out, and it is rebuilt on demand when empty. getInstance tears
 * down any previous instance before building and registering a new one.
 */
package com.ln.nwgateway.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

import com.ln.nwgateway.common.LogUtil;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class NetworkState {
    private static final String TAG = "NetworkState";
    private Handler mHandler;
    private Context mContext;

    private ConnectivityManager mConnectivityManager;
    private static NetworkState sInstance;
    private Network mNetwork;
    private LinkProperties mLinkProperties;
    private NetworkCapabilities mNetworkCapabilities;
    /**
     * Shared DNS payload, already flipped for reading, or null when the network has no DNS servers
     * or no link properties; volatile so a buffer published by one thread is seen by readers on
     * others.
     */
    private static volatile ByteBuffer mDnsPayLoad;
    private static final boolean D = LogUtil.D;

    /**
     * Type tag written before each DNS address in the payload: 0x04 followed by 4 address bytes
     * for IPv4, 0x06 followed by 16 for IPv6, with the tag itself taking INADDRTYSZ bytes.
     */
    public static final byte IN4ADDRTP = (byte) 0x04;
    public static final int IN4ADDRSZ = 4;
    public static final byte IN6ADDRTP = (byte) 0x06;
    public static final int IN6ADDRSZ = 16;
    public static final int INADDRTYSZ = 1;

    /**
     * Per-network state kept by the callback: transport is 1 for Wi-Fi and 0 otherwise, and stays
     * -1 until onCapabilitiesChanged runs; dnsServers stays null until onLinkPropertiesChanged
     * stores a list.
     */
    public class NetworkAttributes {
        private int transport = -1;
        private List<InetAddress> dnsServers;

        private NetworkAttributes() {
        }
    }

    private final ConnectivityManager.NetworkCallback mDefaultNetworkCallback = new ConnectivityManager.NetworkCallback() {
        // Networks the callback currently tracks; an entry is added in onAvailable and removed in
        // onLost or when another network replaces it, and the other callbacks ignore networks
        // missing from it.
        HashMap<Network, NetworkAttributes> availableNetworkAttrs = new HashMap<>(5);

        @Override
        public void onAvailable(Network network) {
            if (D) Log.d(TAG, network + ", DefaultNetwork.onAvailable()");

            // A different network arriving while the previous default is still tracked means the
            // default moved without an onLost for the old one, so the old one is reported lost
            // here first.
            if (mNetwork != null && !network.equals(mNetwork) &&
                    availableNetworkAttrs.get(mNetwork) != null) {
                Log.d(TAG, network + " available, last available:" + mNetwork);

                // send data lost of the last default network
                if (mHandler != null)
                    mHandler.obtainMessage(16).sendToTarget();

                // Loss payload: the first two control-header bytes, then the transport in the high
                // nibble, so Wi-Fi 1 gives 0x10 and 0 gives 0x00; a transport still at -1 shifts
                // to -16, which byteValue turns into 0xF0.
                byte[] payload = new byte[3];
                payload[0] = BlueToothPacket.NORMAL_CTRL_HEADER[0];
                payload[1] = BlueToothPacket.NORMAL_CTRL_HEADER[1];
                payload[2] = Integer.valueOf(availableNetworkAttrs.get(mNetwork).transport << 4).byteValue();
                ByteBufferPool.addToBluetoothQueue(ByteBuffer.wrap(payload));

                availableNetworkAttrs.remove(mNetwork);

                if (D)
                    Log.d(TAG, "DefaultNetwork.onAvailable,send data lost for previous default network and delete it");
            }

            // Only the first onAvailable for a network creates its entry. When that network
            // already equals mNetwork, as for the one init read, the entry is added without
            // rebuilding the payload or sending message 17 again.
            if (availableNetworkAttrs.get(network) == null) {
                availableNetworkAttrs.put(network, new NetworkAttributes());
                if (!network.equals(mNetwork)) {
                    refreshIpLayerInfo(network);

                    if (D)
                        Log.d(TAG, "DefaultNetwork.onAvailable,new default network available");

                    if (mHandler != null) {
                        if (D)
                            Log.d(TAG, "DefaultNetwork.onAvailable,new default network available,send data connected for the new default network");
                        mHandler.obtainMessage(17).sendToTarget();
                    }

                    // mNetwork is what the next onAvailable and onLost compare against.
                    mNetwork = network;
                }
            }
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            if (D) Log.d(TAG, network + ", DefaultNetwork.onCapabilitiesChanged()");

            if (availableNetworkAttrs.get(network) == null)    return;

            // Any network without the Wi-Fi transport, cellular included, is recorded as 0.
            int transport = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?
                    1 : 0;
            if (availableNetworkAttrs.get(network).transport != transport) {
                if (D)
                    Log.d(TAG, network + ", DefaultNetwork.transportCapabilitiesChanged");
                availableNetworkAttrs.get(network).transport = transport;
            }
        }

        @Override
        public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
            if (D) Log.d(TAG, network + ", DefaultNetwork.onLinkPropertiesChanged()");

            // Rebuilds only for tracked networks whose DNS list changed; because isIdenticalDnses
            // never matches a null or empty list, the first update after onAvailable, with
            // dnsServers still null, always rebuilds.
            if (availableNetworkAttrs.get(network) != null &&
                    !isIdenticalDnses(availableNetworkAttrs.get(network).dnsServers,
                            linkProperties.getDnsServers())) {
                if (D)
                    Log.d(TAG, network + ", DefaultNetwork.DNSLinkPropertiesChanged");
                availableNetworkAttrs.get(network).dnsServers = linkProperties.getDnsServers();

                // Built from the stored attributes instead of a fresh query, so the flag byte uses
                // the transport from the last onCapabilitiesChanged.
                refreshIpLayerInfo(availableNetworkAttrs.get(network));
            }
        }

        @Override
        public void onLosing(Network network, int maxMsToLive) {
            if (D)
                Log.d(TAG, network + ", DefaultNetwork.onLosing(), maxMsToLive:" + maxMsToLive);
        }

        @Override
        public void onLost(Network network) {
            if (D) Log.d(TAG, network + ", DefaultNetwork.onLost()");
            if (availableNetworkAttrs.get(network) == null) {
                if (D)
                    Log.d(TAG, "DefaultNetwork.onLost,no network " + network);
                return;
            }

            if (availableNetworkAttrs.get(network) != null) {
                if (mHandler != null)
                    mHandler.obtainMessage(16).sendToTarget();

                byte[] payload = new byte[3];
                payload[0] = BlueToothPacket.NORMAL_CTRL_HEADER[0];
                payload[1] = BlueToothPacket.NORMAL_CTRL_HEADER[1];

                // With airplane mode on, the transport byte is forced to 0xF0 instead of the
                // tracked transport.
                if (isAirplaneModeOn())
                    payload[2] = (byte) 0xf0;
                else
                    payload[2] = Integer.valueOf(availableNetworkAttrs.get(network).transport << 4).byteValue();

                ByteBufferPool.addToBluetoothQueue(ByteBuffer.wrap(payload));
                availableNetworkAttrs.remove(network);
                // Clearing mNetwork lets the next onAvailable treat any network, even this one
                // coming back, as new and send message 17.
                if (network.equals(mNetwork))
                    mNetwork = null;
                // Rebuilds from whatever the ConnectivityManager still reports for the lost
                // network; a null LinkProperties or empty DNS list leaves the payload null.
                refreshIpLayerInfo(network);

                if (D)
                    Log.d(TAG, "DefaultNetwork.onLost,send data lost for the current default network and delete it");
            }
        }
    };


    private boolean isIdenticalDnses(LinkProperties first, LinkProperties second) {
        boolean rc = false;

        if (first != null && second != null) {
            Collection<InetAddress> firstDnses = first.getDnsServers();
            Collection<InetAddress> secondDnses = second.getDnsServers();
            if ((firstDnses.size() == secondDnses.size()) &&
                    firstDnses.containsAll(secondDnses))
                rc = true;
        }

        return rc;
    }

    private boolean isWiFiOn() {
        int wifiOn = Settings.Global.getInt(mContext.getContentResolver(),
                Settings.Global.WIFI_ON, 0);

        return wifiOn == 1 ? true : false;
    }

    /**
     * Reads the global setting, treating a missing value as off and only the value 1 as on.
     */
    private boolean isAirplaneModeOn() {
        int airplaneOn = Settings.Global.getInt(mContext.getContentResolver(),
                Settings.Global.AIRPLANE_MODE_ON, 0);
        return airplaneOn == 1 ? true : false;
    }

    /**
     * Static rebuild of the shared DNS payload from the active network. It returns with the
     * payload unchanged when there is no context, active network or LinkProperties, but clears the
     * payload when the DNS list is empty.
     */
    public static void refreshDns(Context context) {
        if (context == null) return;

        if (D) Log.d(TAG, "refreshDns");

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm.getActiveNetwork();
        if (network == null) return;

        LinkProperties linkProperty = cm.getLinkProperties(network);

        if (linkProperty == null) return;

        NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(network);
        int transport = networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?
                1 : 0;

        List<InetAddress> dnses = linkProperty.getDnsServers();
        if (dnses == null || dnses.size() == 0) {
            Log.d(TAG, "LinkProperty has NO DNS servers");
            mDnsPayLoad = null;
            return;
        }

        // Header plus one flag byte and one length byte, then a tag byte and the address bytes per
        // server; for one IPv4 and one IPv6 server this adds 5 and 17, so the length byte is 22.
        int size = BlueToothPacket.NORMAL_CTRL_HEADER.length + 2;
        for (InetAddress i : dnses) {
            if (i instanceof Inet4Address) {
                size += IN4ADDRSZ + INADDRTYSZ;
            } else if (i instanceof Inet6Address) {
                size += IN6ADDRSZ + INADDRTYSZ;
            }
        }

        mDnsPayLoad = ByteBuffer.allocate(size);
        mDnsPayLoad.put(BlueToothPacket.NORMAL_CTRL_HEADER);
        // Flag byte: low bit 1 with the transport in the high nibble, so Wi-Fi gives 0x11 and
        // anything else 0x01.
        mDnsPayLoad.put(Integer.valueOf(1 | (transport << 4)).byteValue());
        // The length byte counts only the address entries; byteValue keeps its low eight bits.
        mDnsPayLoad.put(Integer.valueOf(size - BlueToothPacket.NORMAL_CTRL_HEADER.length - 2).byteValue());

        for (InetAddress i : dnses) {
            byte[] dns = i.getAddress();
            byte addressType = IN4ADDRTP;
            if (i instanceof Inet6Address) {
                addressType = IN6ADDRTP;
            }
            mDnsPayLoad.put(addressType);
            mDnsPayLoad.put(dns);
        }

        // flip sets the limit to the bytes written and the position to 0, so readers start at the
        // header.
        mDnsPayLoad.flip();
    }

    /**
     * Same layout as refreshDns, but for a given network through the instance's
     * ConnectivityManager. It fills a local buffer and publishes it only when complete, so readers
     * of the volatile field never see it half filled; a missing LinkProperties clears the payload.
     */
    private void refreshIpLayerInfo(Network network) {
        if (network == null) return;
        if (D) Log.d(TAG, "refreshIpLayerInfo" + ",network " + network);

        LinkProperties linkProperty = mConnectivityManager.getLinkProperties(network);
        if (linkProperty == null) {
            mDnsPayLoad = null;
            return;
        }

        NetworkCapabilities networkCapabilities = mConnectivityManager.getNetworkCapabilities(network);
        int transport = networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?
                1 : 0;

        List<InetAddress> dnses = linkProperty.getDnsServers();
        if (dnses == null || dnses.size() == 0) {
            Log.d(TAG, "LinkProperty has No DNS servers");
            mDnsPayLoad = null;
            return;
        }

        int size = BlueToothPacket.NORMAL_CTRL_HEADER.length + 2;
        for (InetAddress i : dnses) {
            if (i instanceof Inet4Address) {
                size += IN4ADDRSZ + INADDRTYSZ;
            } else if (i instanceof Inet6Address) {
                size += IN6ADDRSZ + INADDRTYSZ;
            }
        }

        ByteBuffer payload = ByteBuffer.allocate(size);
        payload.put(BlueToothPacket.NORMAL_CTRL_HEADER);
        payload.put(Integer.valueOf(1 | (transport << 4)).byteValue());
        payload.put(Integer.valueOf(size - BlueToothPacket.NORMAL_CTRL_HEADER.length - 2).byteValue());

        for (InetAddress i : dnses) {
            byte[] dns = i.getAddress();
            byte addressType = IN4ADDRTP;
            if (i instanceof Inet6Address) {
                addressType = IN6ADDRTP;
            }
            payload.put(addressType);
            payload.put(dns);
        }

        payload.flip();
        mDnsPayLoad = payload;

        if (LogUtil.D)
            Log.d(TAG, "Active network DNS: " + LogUtil.LOG_BUFFER(mDnsPayLoad));

        return;
    }

    /**
     * Builds the same payload from the mLinkProperties and mNetworkCapabilities fields, writing
     * straight into the shared field; null link properties or no DNS servers clear it.
     */
    private void refreshIpLayerInfo() {
        if (mLinkProperties == null) {
            mDnsPayLoad = null;
            return;
        }

        if (D) Log.d(TAG, "refreshIpLayerInfo");

        int transport = mNetworkCapabilities != null && mNetworkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?
                1 : 0;

        List<InetAddress> dnses = mLinkProperties.getDnsServers();
        if (dnses == null || dnses.size() == 0) {
            Log.d(TAG, "LinkProperty has NO DNS servers");
            mDnsPayLoad = null;
            return;
        }

        int size = BlueToothPacket.NORMAL_CTRL_HEADER.length + 2;
        for (InetAddress i : dnses) {
            if (i instanceof Inet4Address) {
                size += IN4ADDRSZ + INADDRTYSZ;
            } else if (i instanceof Inet6Address) {
                size += IN6ADDRSZ + INADDRTYSZ;
            }
        }

        mDnsPayLoad = ByteBuffer.allocate(size);
        mDnsPayLoad.put(BlueToothPacket.NORMAL_CTRL_HEADER);
        mDnsPayLoad.put(Integer.valueOf(1 | (transport << 4)).byteValue());
        mDnsPayLoad.put(Integer.valueOf(size - BlueToothPacket.NORMAL_CTRL_HEADER.length - 2).byteValue());

        for (InetAddress i : dnses) {
            byte[] dns = i.getAddress();
            byte addressType = IN4ADDRTP;
            if (i instanceof Inet6Address) {
                addressType = IN6ADDRTP;
            }
            mDnsPayLoad.put(addressType);
            mDnsPayLoad.put(dns);
        }

        mDnsPayLoad.flip();

        if (D)
            Log.d(TAG, "Active network DNS: " + LogUtil.LOG_BUFFER(mDnsPayLoad));
    }

    /**
     * Builds the payload from a tracked entry without querying the system; a null entry or a null
     * or empty DNS list clears it. A transport still at -1 makes the flag 1|(-1<<4), which
     * byteValue turns into 0xF1.
     */
    private void refreshIpLayerInfo(NetworkAttributes networkAttributes) {
        if (networkAttributes == null ||
                networkAttributes.dnsServers == null || networkAttributes.dnsServers.isEmpty()) {
            mDnsPayLoad = null;
            return;
        }

        if (D) Log.d(TAG, "refreshIpLayerInfo with networkAttributes");

        int size = BlueToothPacket.NORMAL_CTRL_HEADER.length + 2;
        for (InetAddress i : networkAttributes.dnsServers) {
            if (i instanceof Inet4Address) {
                size += IN4ADDRSZ + INADDRTYSZ;
            } else if (i instanceof Inet6Address) {
                size += IN6ADDRSZ + INADDRTYSZ;
            }
        }

        ByteBuffer payload = ByteBuffer.allocate(size);
        payload.put(BlueToothPacket.NORMAL_CTRL_HEADER);
        payload.put(Integer.valueOf(1 | (networkAttributes.transport << 4)).byteValue());
        payload.put(Integer.valueOf(size - BlueToothPacket.NORMAL_CTRL_HEADER.length - 2).byteValue());

        for (InetAddress i : networkAttributes.dnsServers) {
            byte[] dns = i.getAddress();
            byte addressType = IN4ADDRTP;
            if (i instanceof Inet6Address) {
                addressType = IN6ADDRTP;
            }
            payload.put(addressType);
            payload.put(dns);
        }

        payload.flip();
        mDnsPayLoad = payload;

        if (LogUtil.D)
            Log.d(TAG, "Active network DNS: " + LogUtil.LOG_BUFFER(mDnsPayLoad));

        return;
    }

    /**
     * True only when both lists are non-empty, equal in size and the first contains every address
     * of the second; order does not matter, and two empty lists count as different.
     */
    private boolean isIdenticalDnses(List<InetAddress> firstDns, List<InetAddress> secondDns) {
        if ((firstDns == null) || (secondDns == null) ||
                firstDns.isEmpty() || secondDns.isEmpty() ||
                (firstDns.size() != secondDns.size()) ||
                !firstDns.containsAll(secondDns))
            return false;

        return true;
    }

    /**
     * True only when an active network exists, has capabilities and carries Wi-Fi or cellular; any
     * other transport, such as Ethernet alone, counts as none.
     */
    public static boolean hasActiveNetwork(Context mContext) {
        if (mContext == null) return false;

        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm.getActiveNetwork();
        if (network == null) return false;

        NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(network);

        if (networkCapabilities == null)
            return false;

        if (!(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) return false;

        if (D)
            Log.d(TAG, new StringBuilder().append("Current active network:").append(network).append(", ").
                    append(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?
                            "TRANSPORT_WIFI" : "TRANSPORT_CELLULAR").toString());

        return true;
    }

    /**
     * Only stores the context and handler; init must run before the callback or refresh methods
     * use mConnectivityManager.
     */
    private NetworkState(Context context, Handler handler) {
        mHandler = handler;
        mContext = context;
    }

    private void deRegister() {
        mConnectivityManager.unregisterNetworkCallback(mDefaultNetworkCallback);
    }

    /**
     * Every call replaces the singleton. The old instance is destroyed first, which unregisters
     * its callback and drops the payload, and only then is the context checked, so a null context
     * leaves no instance and returns null.
     */
    public static synchronized NetworkState getInstance(Context mContext, Handler handler) {
        if (sInstance != null) {
            sInstance.destroy();
            sInstance = null;
        }
        if (mContext == null) return null;

        sInstance = new NetworkState(mContext, handler);
        sInstance.init();
        return sInstance;
    }

    /**
     * Does its work only while sInstance is set: it unregisters this object's callback, empties
     * and drops the shared payload and detaches the handler.
     */
    public void destroy() {
        Log.d(TAG, "destroy Networkstate");
        if (sInstance != null) {
            deRegister();
            sInstance = null;
            if (mDnsPayLoad != null)
                mDnsPayLoad.clear();
            mDnsPayLoad = null;
            mHandler = null;
        }
    }

    /**
     * The active network is read and its payload built before the callback is registered, so
     * message 17 goes out for a network that is already up. Keeping it in mNetwork makes the
     * onAvailable delivered on registration for that network only add its map entry.
     */
    public void init() {
        mConnectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        mNetwork = mConnectivityManager.getActiveNetwork();
        refreshIpLayerInfo(mNetwork);
        if (mDnsPayLoad != null && mHandler != null)
            mHandler.obtainMessage(17).sendToTarget();
        mConnectivityManager.registerDefaultNetworkCallback(mDefaultNetworkCallback);
    }

    /**
     * Returns the shared buffer itself, not a copy, after rebuilding it through refreshDns when it
     * is null and an instance exists; null comes back when there is still no payload.
     */
    public static ByteBuffer getCachedDnsServer() {
        if ((mDnsPayLoad == null) && (sInstance != null))
            NetworkState.refreshDns(sInstance.mContext);
        return mDnsPayLoad;
    }
}
