/*
 * Owns one RFCOMM client connection. connect starts a connect worker (BtWorkerThread kind 0),
 * which on success installs a reader worker (kind 1) and moves state to 3. State is 0 when
 * disconnected, 2 while connecting and 3 when connected, and setState notifies every registered
 * listener through ActionConsumer. Incoming bytes flow from the reader worker to dataSink, while
 * write goes straight to the reader worker's output stream. Methods that touch the two worker
 * fields or state hold the instance lock, and the workers take the same lock when they hand over
 * or stop.
 */
package bluetooth.spp;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.util.Log;

import app.stats.Dispatcher;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

public final class BtSppManager {
    private static final UUID SPP_UUID = UUID.fromString("3a807918-dc34-4369-ab23-2a090b7c0ca9");
    public static BtSppManager instance;
    public Application application;
    public BluetoothAdapter bluetoothAdapter;
    /**
     * The worker still trying to connect; it is null once the connection is handed over or
     * cancelled.
     */
    public BtWorkerThread connectThread;
    /**
     * The worker reading from the open socket; write() sends through its output stream.
     */
    public BtWorkerThread connectedThread;
    /**
     * Receives every chunk the reader worker reads; while it is null, incoming bytes are
     * discarded.
     */
    public Dispatcher dataSink;
    /**
     * A copy-on-write set lets forEach run while other threads register, and it holds each
     * listener only once.
     */
    public final CopyOnWriteArraySet listeners;
    public String remoteAddress;
    /**
     * When true, a failed connect schedules one retry after 1000 ms instead of stopping.
     */
    public boolean retryAllowed;
    /**
     * 0 disconnected, 2 connecting, 3 connected; this class never sets 1.
     */
    public int state;

    /**
     * getDefaultAdapter returns null on hardware without Bluetooth; connectToAddress checks for
     * that.
     */
    public BtSppManager() {
        this.connectedThread = null;
        this.state = 0;
        this.remoteAddress = null;
        this.retryAllowed = false;
        this.listeners = new CopyOnWriteArraySet();
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        this.state = 0;
    }

    public final synchronized void connect(BluetoothDevice bluetoothDevice) {
        BtWorkerThread pendingConnect;
        try {
            if (bluetoothDevice == null) {
                Log.e("LnBtSppService", "Remote device is null.");
            } else {
                Log.d("LnBtSppService", "connect to: " + bluetoothDevice + " in secure type.");
                // An older connect worker is cancelled only while state is still 2. Closing its
                // socket makes its blocked connect() fail.
                if (this.state == 2 && (pendingConnect = this.connectThread) != null) {
                    pendingConnect.cancel();
                    this.connectThread = null;
                }
                BtWorkerThread activeConnection = this.connectedThread;
                if (activeConnection != null) {
                    activeConnection.cancel();
                    this.connectedThread = null;
                }
                // The worker creates its socket in its own constructor. If creation fails, the
                // socket is null, and run() logs and returns while state stays at 2.
                BtWorkerThread newConnect = new BtWorkerThread(this, bluetoothDevice);
                this.connectThread = newConnect;
                newConnect.start();
                // Listeners see state 2 after the worker has started. The worker can reach
                // setState(3) only by taking this lock, which connect still holds.
                setState(2);
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    public final synchronized void connectToAddress() {
        Log.d("LnBtSppService", "startBluetoothConnection");
        // A null or malformed address returns here without touching the current connection.
        if (!BluetoothAdapter.checkBluetoothAddress(this.remoteAddress)) {
            Log.d("LnBtSppService", "Invalid Bluetooth hardware address! Cannot start bluetooth connection to remote device!");
            return;
        }
        BluetoothAdapter adapter = this.bluetoothAdapter;
        if (adapter == null) {
            Log.d("LnBtSppService", "Bluetooth is not available on the platform!");
        } else {
            BluetoothDevice remoteDevice = adapter.getRemoteDevice(this.remoteAddress);
            // Both workers are cancelled regardless of state. connect then re-enters this lock,
            // because Java monitors are reentrant, and finds both fields null.
            BtWorkerThread pendingConnect = this.connectThread;
            if (pendingConnect != null) {
                pendingConnect.cancel();
                this.connectThread = null;
            }
            BtWorkerThread activeConnection = this.connectedThread;
            if (activeConnection != null) {
                activeConnection.cancel();
                this.connectedThread = null;
            }
            connect(remoteDevice);
        }
    }

    public final synchronized void setState(int newState) {
        Log.d("LnBtSppService", "setState() " + this.state + " -> " + newState);
        this.state = newState;
        // State 1 would be stored without any notification; each listener receives an
        // ActionConsumer of kind 0.
        if (newState == 0 || newState == 2 || newState == 3) {
            this.listeners.forEach(new ActionConsumer(newState, 0));
        }
    }

    /**
     * Called by callers and by workers after a connect or read failure; it always ends at state 0,
     * which listeners see as Disconnected.
     */
    public final synchronized void stop() {
        Log.d("LnBtSppService", "stop Bluetooth threads");
        BtWorkerThread pendingConnect = this.connectThread;
        if (pendingConnect != null) {
            pendingConnect.cancel();
            this.connectThread = null;
        }
        BtWorkerThread activeConnection = this.connectedThread;
        if (activeConnection != null) {
            activeConnection.cancel();
            this.connectedThread = null;
        }
        setState(0);
    }

    /**
     * Writes only in state 3 with a live reader worker; otherwise the bytes are dropped without
     * error. The write runs under the instance lock, so connect, stop and setState wait until the
     * stream accepts the data.
     */
    public final void write(byte[] data) {
        synchronized (this) {
            if (this.state == 3) {
                BtWorkerThread activeConnection = this.connectedThread;
                if (activeConnection != null) {
                    try {
                        OutputStream outputStream = (OutputStream) activeConnection.output;
                        if (outputStream != null) {
                            outputStream.write(data);
                        }
                    } catch (IOException e) {
                        // The IOException is logged, not thrown; a broken socket is noticed by the
                        // reader worker, which then calls stop.
                        Log.e("LnBtSppService", "Exception during write", e);
                    }
                }
            }
        }
    }
}
