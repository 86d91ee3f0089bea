/*
 * Holds the state of one SPP Bluetooth link and the threads that serve it. An AcceptThread waits
 * for a peer. connected() replaces any previous worker and the listener with a new BtWorkerThread
 * on the accepted socket, and disconnect() tears both down. Every state change goes through
 * setState3, which notifies the registered listeners. These methods synchronize on the service, so
 * they do not interleave with the accept thread's checks.
 */
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Looper;
import android.util.Log;

import bluetooth.bridge.SppListener;
import bluetooth.spp.ActionConsumer;
import bluetooth.spp.BtWorkerThread;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

public final class SppService {
    public static SppService instance = null;
    /**
     * The AcceptThread publishes this UUID in its RFCOMM service record, so a client must connect
     * with the same UUID.
     */
    public static final UUID sppUuid = UUID.fromString("3a807918-dc34-4369-ab23-2a090b7c0cd9");

    public AcceptThread acceptThread;
    public BluetoothAdapter adapter;
    public Context context;
    public BtWorkerThread connectThread = null;
    public final LingerHandler handler;
    /** The network monitor the connected worker (re)starts for this link. */
    public network.NetworkState networkState;

    public SppListener listener;
    public final CopyOnWriteArraySet listeners;

    /**
     * State is 0 while idle and 3 once connected() has handed a socket to a worker. AcceptThread
     * also hands off sockets in states 1 and 2, and LingerHandler can set 17.
     */
    public int state;

    static {
        UUID.fromString("3a807918-dc34-4369-ab23-2a090b7c0cd9");
    }

    public SppService() {
        this.listeners = new CopyOnWriteArraySet();
        Looper asd = Looper.myLooper();
        // The handler binds to the looper of the thread that constructs the service, so its
        // messages are handled there.
        this.handler = new LingerHandler(this, asd);
        this.adapter = BluetoothAdapter.getDefaultAdapter();
        this.state = 0;
    }

    /**
     * AcceptThread.run calls this while already holding the same monitor, which is reentrant.
     * Closing the old worker's socket and cancelling the accept thread leaves only one link
     * served. Cancelling here also ends the calling AcceptThread, because its loop sees state 3
     * once this returns.
     */
    public static void connected(SppService service, BluetoothSocket socket, String socketType) {
        synchronized (service) {

            Log.i("LnBtSppService", "RFCOMM socket connected, Socket Type:" + socketType);
            BtWorkerThread connect = service.connectThread;
            if (connect != null) {
                try {
                    BluetoothSocket b1 = (BluetoothSocket) connect.socket;
                    if (b1 != null) {
                        b1.close();
                    }
                } catch (IOException e) {
                    Log.e("LnBtSppService", "close() of connect socket failed", e);
                }
                service.connectThread = null;
            }
            AcceptThread accept = service.acceptThread;
            if (accept != null) {
                accept.cancel();
                service.acceptThread = null;
            }


            BtWorkerThread connectThreadTmp = new BtWorkerThread(service, socket, socketType);
            service.connectThread = connectThreadTmp;

            connectThreadTmp.start();
            service.setState3(3);
        }
    }

    /**
     * Stops both threads the same way connected() does, but leaves the state and the listeners
     * untouched.
     */
    public final synchronized void disconnect() {
        Log.i("LnBtSppService", "RFCOMM socket disconnected.");

        BtWorkerThread connect = this.connectThread;
        if (connect != null) {
            try {
                BluetoothSocket b1 = (BluetoothSocket) connect.socket;
                if (b1 != null) {
                    b1.close();
                }
            } catch (IOException e) {
                Log.e("LnBtSppService", "close() of connect socket failed", e);
            }
            this.connectThread = null;
        }
        AcceptThread accept = this.acceptThread;
        if (accept != null) {
            accept.cancel();
            this.acceptThread = null;
        }
    }

    public final synchronized void setState3(int nextState) {
        Log.d("LnBtSppService", "setState() " + this.state + " -> " + nextState);
        int lastState = this.state;
        this.state = nextState;
        // Example: 1 -> 3 notifies listeners with 3, while 3 -> 3 and 3 -> 17 notify nobody.
        if (nextState == 0 || nextState == 1 || nextState == 3) {
            if (lastState != nextState && this.listeners != null) {
                this.listeners.forEach(new ActionConsumer(nextState, 1));
            }
        }
    }
}
