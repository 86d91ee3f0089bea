/*
 * Carries one int value into one of four listener types, chosen by kind. BtSppManager.setState
 * passes an instance with kind 0 to forEach over its listener set, so each MessageClient learns
 * the new connection state. On state 3 it resets the decoder and writes out every queued message.
 * Kinds 1 and 2 forward the value to static dispatch methods of the tethering services, and any
 * other kind calls a NetworkAgent connection listener directly.
 */
package bluetooth.spp;

import app.core.holders.DataHolder;

import message.BaseMessage;
import message.ByteWriter;
import message.MessageClient;
import message.MessageEvent;

import android.util.Log;

import cn.taltenex.mercury.connectivity.tethering.LnBtServiceImpl;
import cn.taltenex.mercury.connectivity.tethering.LnBtStateListener;

import com.ln.nwgateway.bluetooth.LnBtSppService;
import com.ln.nwgateway.network.NetworkAgent;

import java.util.Arrays;
import java.util.function.Consumer;

/**
 * Holds nothing but its two final fields, so one instance can be applied to every element of a
 * listener set.
 */
public final class ActionConsumer implements Consumer {

    // Selects which kind of listener is notified
    public final int kind;

    // Connection state handed to the listener
    public final int value;

    /**
     * Arguments come in the order (value, kind), the reverse of the field order; setState calls it
     * as new ActionConsumer(newState, 0).
     */
    public ActionConsumer(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                int state = this.value;
                MessageClient messageClient = (MessageClient) ((MessageEvent) obj);
                // Throws NullPointerException for a null element before any state branch runs.
                messageClient.getClass();
                // Only states 0, 2 and 3 are acted on; any other value, such as 1, falls through
                // without logging.
                if (state != 0) {
                    if (state != 2) {
                        if (state == 3) {
                            ((DataHolder) messageClient.decoder.first).reset();
                            // The pending list is locked so nothing is added or removed while it
                            // is drained. setState stores state 3 before notifying, so
                            // BtSppManager.write sees the connection as open and actually sends
                            // these bytes.
                            synchronized (messageClient.pending) {
                                int size = messageClient.pending.size();
                                StringBuilder sb = new StringBuilder("发送一次缓存数据.");
                                sb.append(size);
                                System.out.println(sb.toString());
                                // Flush messages queued while disconnected
                                for (int i = 0; i < messageClient.pending.size(); i++) {
                                    BtSppManager connection = messageClient.connection;
                                    ByteWriter serialized = ((BaseMessage) messageClient.pending.get(i)).serialize();
                                    // Only the first size bytes of the writer's buffer hold the
                                    // message, and copyOf trims the rest; for example, a 64-byte
                                    // buffer with size 10 sends 10 bytes.
                                    connection.write(Arrays.copyOf(serialized.buffer, serialized.size));
                                }
                                // Cleared after the loop, so the next connect does not resend
                                // these messages.
                                messageClient.pending.clear();
                            }
                            Log.d("UBTMessageHander", "Connected");
                        }
                    } else {
                        Log.d("UBTMessageHander", "Connecting...");
                    }
                } else {
                    Log.d("UBTMessageHander", "Disconnected");
                }
                break;
            case 1:
                LnBtStateListener lnBtStateListener = (LnBtStateListener) obj;
                // Passes the listener's owner and the state to the static notifier instead of
                // calling the listener itself.
                LnBtServiceImpl.notifyStateChanged(lnBtStateListener.owner, this.value);
                break;
            case 2:
                LnBtSppService.dispatchStateChange(this.value, (LnBtSppService.onStateChangeListener) obj);
                break;
            default:
                ((NetworkAgent.ConnectionStateListener) obj).onConnectionStateChanged(this.value);
                break;
        }
    }
}
