/*
 * Holds one shared client, built when the class loads with a decoder over a 4096-byte packet
 * buffer and a map, plus an empty pending list; the Bluetooth connection starts unset.
 */
package message;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;

import app.core.holders.DataHolder;
import app.stats.Dispatcher;
import bluetooth.spp.BtSppManager;

public final class MessageClient implements MessageChannel {
    public static final MessageClient INSTANCE;
    public BtSppManager connection;
    public Dispatcher decoder;
    public ArrayList pending;

    /**
     * Reports connected only when a connection exists and its state equals 3, read under the
     * connection's own lock.
     */
    public final boolean isConnected() {
        BtSppManager sppConnectionManager = this.connection;
        if (sppConnectionManager == null) {
            return false;
        }
        synchronized (sppConnectionManager) {
            if (sppConnectionManager.state != 3) {
                return false;
            }
            return true;
        }
    }

    static {
        MessageClient sppMessageClient = new MessageClient();
        Dispatcher messageDecoder = new Dispatcher(4, false);
        DataHolder packetBuffer = new DataHolder(2);
        packetBuffer.payload = ByteBuffer.allocate(4096);
        packetBuffer.first = 0;
        packetBuffer.second = 0;
        messageDecoder.first = packetBuffer;
        messageDecoder.second = new HashMap();
        new ArrayList();
        new ArrayList();
        sppMessageClient.decoder = messageDecoder;
        sppMessageClient.pending = new ArrayList();
        INSTANCE = sppMessageClient;
    }
}
