package com.ln.nwgateway.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.util.Log;

import app.bluetooth.SppService;
import bluetooth.spp.ActionConsumer;

import com.ln.nwgateway.network.NetworkAgent;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The legacy gateway's serial (RFCOMM) service: one shared instance that listens for the glasses'
 * connection and reports its state (0 stopped, 1 listening, 3 connected) to its listeners; once the glasses are
 * connected, NetworkAgent carries their IP packets over the socket.
 */
public final class LnBtSppService {
    private static final String TAG = "LnBtSppService";

    private static LnBtSppService instance;

    private final CopyOnWriteArraySet<onStateChangeListener> listeners = new CopyOnWriteArraySet<>();
    /** Told by the gateway when the link to the glasses breaks (4): the connection is closed. */
    private final NetworkAgent.ConnectionStateListener gatewayListener = state -> {
        if (state == 4) {
            stopBluetooth(state);
        }
    };
    private Context context;
    private BluetoothServerSocket serverSocket;
    private BluetoothSocket socket;
    private Thread acceptThread;
    private int state = 0;

    /**
     * Told every change of the state.
     */
    public interface onStateChangeListener {
        void onStateChange(int newState);
    }

    private LnBtSppService() {
    }

    public static synchronized LnBtSppService getLnBtSppService() {
        if (instance == null) {
            instance = new LnBtSppService();
        }
        return instance;
    }

    public static void dispatchStateChange(int state, onStateChangeListener listener) {
        listener.onStateChange(state);
    }

    public void setApplicationContext(Context context) {
        this.context = context;
    }

    public void addOnStateChangeListener(onStateChangeListener listener) {
        listeners.add(listener);
    }

    public void removeOnStateChangeListener(onStateChangeListener listener) {
        listeners.remove(listener);
    }

    public synchronized int getState() {
        return state;
    }

    private synchronized void setState(int newState) {
        Log.d(TAG, "setState() " + state + " -> " + newState);
        if (state != newState) {
            state = newState;
            listeners.forEach(new ActionConsumer(newState, 2));
        }
    }

    private BluetoothAdapter adapter() {
        if (context == null) {
            return BluetoothAdapter.getDefaultAdapter();
        }
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    /**
     * Waits for the glasses on the serial UUID; a second call while listening or connected does
     * nothing.
     */
    public synchronized void startBluetoothListening() {
        if (state != 0) {
            return;
        }
        BluetoothAdapter adapter = adapter();
        if (adapter == null || !adapter.isEnabled()) {
            Log.d(TAG, "Bluetooth is not available or not enabled, not listening.");
            return;
        }
        try {
            serverSocket = adapter.listenUsingRfcommWithServiceRecord(TAG, SppService.sppUuid);
        } catch (IOException | SecurityException e) {
            Log.e(TAG, "listen() failed", e);
            return;
        }
        setState(1);
        final BluetoothServerSocket server = serverSocket;
        acceptThread = new Thread(() -> {
            try {
                BluetoothSocket accepted = server.accept();
                synchronized (LnBtSppService.this) {
                    socket = accepted;
                    setState(3);
                }
                // The gateway forwards the glasses' IP packets read from the socket and writes the replies back to it.
                NetworkAgent agent = NetworkAgent.getInstance();
                agent.registerConnectionState(gatewayListener);
                agent.startPacketTransfer(accepted.getInputStream(), accepted.getOutputStream());
            } catch (IOException e) {
                Log.d(TAG, "accept() ended: " + e.getMessage());
                synchronized (LnBtSppService.this) {
                    if (serverSocket == server) {
                        stopBluetooth(0);
                    }
                }
            }
        }, TAG);
        acceptThread.start();
    }

    /**
     * Closes the listening and the connected socket; reason is only logged.
     */
    public synchronized void stopBluetooth(int reason) {
        Log.d(TAG, "stopBluetooth(" + reason + ")");
        close(serverSocket);
        serverSocket = null;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                Log.e(TAG, "close() of connect socket failed", e);
            }
            socket = null;
        }
        acceptThread = null;
        if (state == 3) {
            // The gateway's tasks and channels end with the link.
            NetworkAgent.getInstance().unRegisterConnectionState(gatewayListener);
            NetworkAgent.getInstance().destroy();
        }
        setState(0);
    }

    private static void close(BluetoothServerSocket server) {
        if (server == null) {
            return;
        }
        try {
            server.close();
        } catch (IOException e) {
            Log.e(TAG, "close() of server failed", e);
        }
    }
}
