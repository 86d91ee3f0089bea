package network;

import android.content.Context;
import android.os.Handler;

import java.nio.ByteBuffer;

import com.ln.nwgateway.network.BlueToothPacket;

/**
 * The SPP gateway's network monitor as the connected worker uses it (the minified twin of
 * com.ln.nwgateway.network.NetworkState): one instance at a time, the cached DNS packet the worker
 * sends first on a new link, and the packet header. start() hands on to the gateway library's
 * monitor, which reports a lost (16) or new (17) default network to the handler; stop() tears it
 * down and drops the cached packet.
 */
public final class NetworkState {
    public static NetworkState instance;
    public static ByteBuffer dnsPacket;
    public static final byte[] dnsHeader = BlueToothPacket.NORMAL_CTRL_HEADER;

    public final Context context;
    public final Handler handler;
    private com.ln.nwgateway.network.NetworkState monitor;

    public NetworkState(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public void start() {
        monitor = com.ln.nwgateway.network.NetworkState.getInstance(context, handler);
    }

    public void stop() {
        if (monitor != null) {
            monitor.destroy();
            monitor = null;
        }
        dnsPacket = null;
    }
}
