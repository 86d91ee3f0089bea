/*
 * Manages one outgoing Bluetooth RFCOMM link at a time through the states STATE_NONE,
 * STATE_CONNECTING and STATE_CONNECTED. connect() tears down earlier work and starts a
 * ConnectThread. Its constructor creates an insecure socket for MY_UUID, and its run() blocks
 * until the socket connects. On success the socket goes to connected(), which starts a
 * ConnectedThread holding the streams, and write() forwards bytes to that thread. Every change of
 * mState goes through setMState, which also updates the flow behind getStateFlow(). The monitor of
 * this object guards both thread fields and mState.
 */
package cn.taltenex.mercury.connectivity.ble.server;

import Be.B0_2;
import Be.D0_2;
import Be.H_2;
import Be.U0_2;
import Be.W0_2;

import Zd.e_2;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.misc2.M2_2;

import zf.d_2;

public final class BluetoothSppClient {
    /**
     * Service record UUID passed to createInsecureRfcommSocketToServiceRecord. The remote side
     * must listen on this same UUID for connect() to succeed.
     */
    private static final UUID MY_UUID;
    /**
     * No value 1 is defined. mState becomes 2 when a ConnectThread is created, 3 when a
     * ConnectedThread is created, and 0 on stop() or on a failed attempt.
     */
    public static final int STATE_CONNECTED = 3;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_NONE = 0;

    @NotNull
    public static final Companion Companion = new Companion(null);

    @Nullable
    private static final String TAG;
    /**
     * The pending attempt. connect() sets it, run() clears it on success, and start(), stop() or
     * connect() clear it when they cancel it.
     */
    @Nullable
    private ConnectThread mConnectThread;
    /**
     * The live link. connected() replaces it, and connect(), start() and stop() clear it.
     */
    @Nullable
    private ConnectedThread mConnectedThread;
    /**
     * Written only by setMState, and every caller of setMState holds this object's monitor.
     */
    private int mState;

    @NotNull
    private final e_2 mAdapter$delegate = M2_2.b(BluetoothSppClient$mAdapter$2.INSTANCE);

    @NotNull
    private B0_2 mStateFlow = H_2.c(0);

    /**
     * Field initializers run in declaration order, so mStateFlow must stay above this line or D0_2
     * would receive null.
     */
    @NotNull
    private final U0_2 stateFlow = new D0_2(this.mStateFlow);

    static {
        TAG = Reflection.getOrCreateKotlinClass(BluetoothSppClient.class).getSimpleName();
        MY_UUID = UUID.fromString("a7c7aca2-873e-11ed-a1eb-0242ac120002");
    }

    private final synchronized void connectionFailed() {
        // Only the thread that is still the current attempt may reset state. An attempt superseded
        // by connect() fails because cancel() closed its socket. Without this check, that stale
        // thread would cancel the newer attempt and set STATE_NONE.
        if (this.mConnectThread != Thread.currentThread()) {
            return;
        }
        // STATE_NONE is set first because start() cancels the threads but leaves mState unchanged.
        setMState(0);
        start();
    }

    private final BluetoothAdapter getMAdapter() {
        return (BluetoothAdapter) this.mAdapter$delegate.getValue();
    }

    /**
     * Not synchronized itself: every caller (connect(), connected(), stop(), connectionFailed())
     * already holds the monitor, either directly or through the thread constructors those methods
     * run.
     */
    private final void setMState(int i) {
        // Publish the new state to the flow observers.
        ((W0_2) this.mStateFlow).j(null, Integer.valueOf(i));
        this.mState = i;
    }

    /**
     * A running ConnectThread is cancelled only while mState is 2, but a live ConnectedThread is
     * always cancelled, so calling connect() while connected drops the existing link first. The
     * new ConnectThread's constructor sets STATE_CONNECTING before start(), still under the
     * monitor.
     */
    public final synchronized void connect(@NotNull BluetoothDevice device) {
        Intrinsics.checkNotNullParameter(device, "device");
        d_2.a.a("connect to: " + device);
        if (this.mState == 2) {
            ConnectThread connectThread = this.mConnectThread;
            if (connectThread != null) {
                Intrinsics.checkNotNull(connectThread);
                // cancel() closes that attempt's socket, so its blocking connect() throws
                // IOException. That thread then reaches connectionFailed(), which ignores it
                // because mConnectThread no longer points to it.
                connectThread.cancel();
                this.mConnectThread = null;
            }
        }
        ConnectedThread connectedThread = this.mConnectedThread;
        if (connectedThread != null) {
            Intrinsics.checkNotNull(connectedThread);
            connectedThread.cancel();
            this.mConnectedThread = null;
        }
        (this.mConnectThread = new ConnectThread(device)).start();
    }

    @SuppressLint({"MissingPermission"})
    public final synchronized void connected(@Nullable BluetoothSocket bluetoothSocket, @Nullable BluetoothDevice bluetoothDevice, @NotNull String socketType) {
        Intrinsics.checkNotNullParameter(socketType, "socketType");
        d_2.a.a("connected, device:" + bluetoothDevice + ", Socket Type:" + socketType);
        ConnectThread connectThread = this.mConnectThread;
        if (connectThread != null) {
            Intrinsics.checkNotNull(connectThread);
            connectThread.cancel();
            this.mConnectThread = null;
        }
        ConnectedThread connectedThread = this.mConnectedThread;
        if (connectedThread != null) {
            Intrinsics.checkNotNull(connectedThread);
            connectedThread.cancel();
            this.mConnectedThread = null;
        }
        (this.mConnectedThread = new ConnectedThread(bluetoothSocket, socketType)).start();
    }

    public final synchronized int getMState() {
        return this.mState;
    }

    @NotNull
    public final U0_2 getStateFlow() {
        return this.stateFlow;
    }

    /**
     * Cancels both threads and clears their fields but leaves mState as it is. stop() is the
     * variant that also resets the state to STATE_NONE.
     */
    public final synchronized void start() {
        d_2.a.a("start");
        ConnectThread connectThread = this.mConnectThread;
        if (connectThread != null) {
            Intrinsics.checkNotNull(connectThread);
            connectThread.cancel();
            this.mConnectThread = null;
        }
        ConnectedThread connectedThread = this.mConnectedThread;
        if (connectedThread != null) {
            Intrinsics.checkNotNull(connectedThread);
            connectedThread.cancel();
            this.mConnectedThread = null;
        }
    }

    public final synchronized void stop() {
        d_2.a.a("stop");
        ConnectThread connectThread = this.mConnectThread;
        if (connectThread != null) {
            Intrinsics.checkNotNull(connectThread);
            connectThread.cancel();
            this.mConnectThread = null;
        }
        ConnectedThread connectedThread = this.mConnectedThread;
        if (connectedThread != null) {
            Intrinsics.checkNotNull(connectedThread);
            connectedThread.cancel();
            this.mConnectedThread = null;
        }
        setMState(0);
    }

    /**
     * Reads the state and the thread under the monitor but writes outside it, so a slow stream
     * write does not block connect(), stop() or state reads. Data passed while mState is not 3 is
     * dropped without any error.
     */
    public final void write(@Nullable byte[] bArr) {
        ConnectedThread connectedThread;
        synchronized (this) {
            if (this.mState != 3) {
                return;
            }
            connectedThread = this.mConnectedThread;
        }
        Intrinsics.checkNotNull(connectedThread);
        connectedThread.write(bArr);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * One connection attempt. The socket is created in the constructor, so each thread is tied to
     * a single device, and a closed socket cannot connect again.
     */
    public final class ConnectThread extends Thread {

        @NotNull
        private final BluetoothDevice mmDevice;

        @Nullable
        private final BluetoothSocket mmSocket;

        /**
         * Used only in names and messages; the socket is always created through the insecure call
         * below.
         */
        @NotNull
        private final String mSocketType = "Insecure";

        @SuppressLint({"MissingPermission"})
        public ConnectThread(@NotNull BluetoothDevice mmDevice) {
            Intrinsics.checkNotNullParameter(mmDevice, "mmDevice");
            this.mmDevice = mmDevice;
            BluetoothSocket bluetoothSocket = null;
            try {
                // An insecure RFCOMM socket does not require an authenticated link key. If
                // creation throws IOException, mmSocket stays null.
                bluetoothSocket = mmDevice.createInsecureRfcommSocketToServiceRecord(BluetoothSppClient.MY_UUID);
            } catch (IOException e) {
                d_2.a.d(e, "Socket Type: " + this.mSocketType + "create() failed");
            }
            this.mmSocket = bluetoothSocket;
            // Runs inside connect(), which holds the monitor, so STATE_CONNECTING is published
            // before the thread starts.
            BluetoothSppClient.this.setMState(2);
        }

        /**
         * Called from another thread to abort the blocking connect() in run(). Closing the socket
         * makes that call throw IOException.
         */
        public final void cancel() {
            try {
                BluetoothSocket bluetoothSocket = this.mmSocket;
                Intrinsics.checkNotNull(bluetoothSocket);
                bluetoothSocket.close();
            } catch (IOException e) {
                d_2.a.d(e, "close() of connect " + this.mSocketType + " socket failed");
            }
        }

        @Override
        @SuppressLint({"MissingPermission"})
        public void run() {
            d_2.a.f("BEGIN mConnectThread SocketType:" + this.mSocketType);
            // The thread name becomes "ConnectThreadInsecure".
            setName("ConnectThread" + this.mSocketType);
            // Discovery is cancelled first because an ongoing scan slows down connection setup.
            BluetoothSppClient.this.getMAdapter().cancelDiscovery();
            try {
                BluetoothSocket bluetoothSocket = this.mmSocket;
                Intrinsics.checkNotNull(bluetoothSocket);
                // Blocks until the link is up, or throws if the connection fails or cancel()
                // closes the socket.
                bluetoothSocket.connect();
            } catch (IOException e) {
                d_2.a.d(e, "socket connect failed");
                try {
                    BluetoothSocket bluetoothSocket2 = this.mmSocket;
                    Intrinsics.checkNotNull(bluetoothSocket2);
                    bluetoothSocket2.close();
                } catch (IOException e2) {
                    d_2.a.d(e2, "unable to close() " + this.mSocketType + " socket during connection failure");
                }
                BluetoothSppClient.this.connectionFailed();
                return;
            } catch (SecurityException e3) {
                d_2.a.d(e3, "socket connect failed");
                try {
                    BluetoothSocket bluetoothSocket3 = this.mmSocket;
                    Intrinsics.checkNotNull(bluetoothSocket3);
                    bluetoothSocket3.close();
                } catch (IOException e4) {
                    d_2.a.d(e4, "unable to close() " + this.mSocketType + " socket during connection failure");
                }
                BluetoothSppClient.this.connectionFailed();
                return;
            }
            BluetoothSppClient bluetoothSppClient = BluetoothSppClient.this;
            synchronized (bluetoothSppClient) {
                // Cleared under the monitor before connected() is called. Otherwise connected()
                // would cancel this thread and close the very socket it just connected.
                bluetoothSppClient.mConnectThread = null;
            }
            BluetoothSppClient.this.connected(this.mmSocket, this.mmDevice, this.mSocketType);
        }
    }

    /**
     * Holds the socket and its two streams for one open link. write() runs on the caller's thread,
     * not on this thread.
     */
    public final class ConnectedThread extends Thread {

        @Nullable
        private final InputStream mmInStream;

        @Nullable
        private final OutputStream mmOutStream;

        @Nullable
        private final BluetoothSocket mmSocket;

        public ConnectedThread(@Nullable BluetoothSocket bluetoothSocket, @NotNull String socketType) {
            Intrinsics.checkNotNullParameter(socketType, "socketType");
            d_2.a.a("create ConnectedThread: ".concat(socketType));
            this.mmSocket = bluetoothSocket;
            InputStream inputStream = null;
            OutputStream outputStream = null;
            // Any stream that cannot be obtained leaves its field null.
            try {
                Intrinsics.checkNotNull(bluetoothSocket);
                inputStream = bluetoothSocket.getInputStream();
                outputStream = bluetoothSocket.getOutputStream();
            } catch (IOException e) {
                d_2.a.d(e, "temp sockets not created");
            }
            this.mmInStream = inputStream;
            this.mmOutStream = outputStream;
            // Runs inside connected(), under the monitor, together with the assignment of
            // mConnectedThread, so write() never sees state 3 from this path without the thread
            // being set.
            BluetoothSppClient.this.setMState(3);
        }

        /**
         * Closing the socket also ends the streams taken from it.
         */
        public final void cancel() {
            try {
                BluetoothSocket bluetoothSocket = this.mmSocket;
                Intrinsics.checkNotNull(bluetoothSocket);
                bluetoothSocket.close();
            } catch (IOException e) {
                d_2.a.d(e, "close() of connect socket failed");
            }
        }

        @Override
        public void run() {
            d_2.a.f("BEGIN mConnectedThread");
        }

        /**
         * An IOException is caught and ends here, so callers of BluetoothSppClient.write() get no
         * sign that the bytes were not sent.
         */
        public final void write(@Nullable byte[] bArr) {
            try {
                OutputStream outputStream = this.mmOutStream;
                Intrinsics.checkNotNull(outputStream);
                outputStream.write(bArr);
            } catch (IOException e) {
                d_2.a.d(e, "Exception during write");
            }
        }
    }
}
