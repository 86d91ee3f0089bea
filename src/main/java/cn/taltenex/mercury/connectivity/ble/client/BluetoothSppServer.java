/*
 * Runs a Bluetooth RFCOMM server that waits for an incoming insecure connection and keeps it only
 * when the remote device's address matches the one given at construction. start launches an
 * AcceptThread that opens a listening socket and blocks in accept. Each accepted socket goes to
 * connected, which turns away other devices, cancels both threads and wraps the socket in a
 * ConnectedThread used for writes. The shared state is an integer mirrored into a StateFlow,
 * changed only through setMState. Public methods that touch the threads hold the instance lock.
 */
package cn.taltenex.mercury.connectivity.ble.client;

import app.device.flow.FlowBuilders;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.MutableStateFlowImpl;
import app.device.flow.ReadOnlyStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import lazy.LazyValue;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;

import app.camera.StringHelper;
import app.misc2.LazyModesKt;

import cn.taltenex.mercury.connectivity.util.BluetoothDeviceExtKt;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;
import java.util.UUID;

import com.blankj.utilcode.util.Utils;

import timber.log.Timber;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BluetoothSppServer {

    /**
     * Only a remote device whose getAddress equals this string exactly is kept by connected.
     */
    private final String address;

    /**
     * The adapter is looked up from the application context on the first getMAdapter call and
     * reused afterwards.
     */
    private final LazyValue adapterLazy = LazyModesKt.lazy(() -> {
        Application application = Utils.getApp();
        return BluetoothDeviceExtKt.getBluetoothAdapter(application);
    });
    /**
     * Starts at 0 (STATE_NONE); setMState writes it together with mState so observers of stateFlow
     * and callers of getMState see the same value.
     */
    private final MutableStateFlow mStateFlow = FlowBuilders.mutableStateFlow(0);
    private final StateFlow stateFlow = new ReadOnlyStateFlow(mStateFlow);
    private AcceptThread mAcceptThread;
    private ConnectedThread mConnectedThread;
    private int mState;
    /**
     * This class calls setMState with 0, 1 and 3 only; the accept loop treats 2 the same as 1.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_LISTEN = 1;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;
    private static final String TAG = BluetoothSppServer.class.getSimpleName();
    /**
     * A client must connect with this same service UUID to reach the listening socket.
     */
    private static final UUID MY_UUID = UUID.fromString("a7c7aca2-873e-11ed-a1eb-0242ac120002");
    private static final String NAME = "BluetoothChat";
    @NotNull
    public static final Companion Companion = new Companion();

    public BluetoothSppServer(@NotNull String address) {
        this.address = address;
    }

    /**
     * Resets the state to 0 and then restarts listening; start sets the state to 1 again only when
     * it creates a new AcceptThread.
     */
    private final void connectionFailed() {
        setMState(0);
        start();
    }

    private final void connectionLost() {
        setMState(0);
        start();
    }

    private final BluetoothAdapter getMAdapter() {
        return (BluetoothAdapter) this.adapterLazy.getValue();
    }

    /**
     * The flow is updated before the field, so a reader of getMState can briefly see the old value
     * after collectors have the new one.
     */
    private final void setMState(int i) {
        MutableStateFlow mutableStateFlow = this.mStateFlow;
        Integer valueOf = Integer.valueOf(i);
        ((MutableStateFlowImpl) mutableStateFlow).updateState(null, valueOf);
        this.mState = i;
    }

    @SuppressLint({"MissingPermission"})
    public final synchronized void connected(@NotNull BluetoothSocket socket, @NotNull BluetoothDevice device, @NotNull String socketType) {
        Timber.d(TAG, "connected, device: " + device + ", Socket Type:" + socketType);
        // The comparison uses Objects.equals, so a null device address never matches the
        // configured one.
        if (!Objects.equals(device.getAddress(), this.address)) {
            Timber.w(TAG, "illegal device, close connection..");
            // A failing close is rethrown unchecked through sneakyThrow rather than logged.
            try {
                socket.close();
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
            return;
        }
        ConnectedThread connectedThread = this.mConnectedThread;
        if (connectedThread != null) {
            connectedThread.cancel();
            this.mConnectedThread = null;
        }
        // Cancelling closes the server socket, which ends the accept loop; that loop also stops on
        // its next check because the new ConnectedThread sets the state to 3.
        AcceptThread acceptThread = this.mAcceptThread;
        if (acceptThread != null) {
            acceptThread.cancel();
            this.mAcceptThread = null;
        }
        // The ConnectedThread constructor sets the state to 3 before the thread is started.
        this.mConnectedThread = new ConnectedThread(socket, socketType);
        this.mConnectedThread.start();
    }

    public final synchronized int getMState() {
        return this.mState;
    }

    @NotNull
    public final StateFlow getStateFlow() {
        return this.stateFlow;
    }

    public final synchronized void start() {
        Timber.d(TAG, "start");
        ConnectedThread connectedThread = this.mConnectedThread;
        if (connectedThread != null) {
            connectedThread.cancel();
            this.mConnectedThread = null;
        }
        // A listener that is still alive is kept, so calling start repeatedly does not open a
        // second server socket or change the state.
        if (this.mAcceptThread == null || !this.mAcceptThread.isAlive()) {
            this.mAcceptThread = new AcceptThread();
            this.mAcceptThread.start();
        }
    }

    /**
     * Tears down both threads, then reports state 0; no listener is left until start is called
     * again.
     */
    public final synchronized void stop() {
        Timber.d(TAG, "stop");
        ConnectedThread connectedThread = this.mConnectedThread;
        if (connectedThread != null) {
            connectedThread.cancel();
            this.mConnectedThread = null;
        }
        AcceptThread acceptThread = this.mAcceptThread;
        if (acceptThread != null) {
            acceptThread.cancel();
            this.mAcceptThread = null;
        }
        setMState(0);
    }

    /**
     * The state and the thread are read together under the lock, and the write happens outside it
     * so a slow write does not block start, stop or connected.
     */
    public final void write(@Nullable byte[] out) {
        ConnectedThread connectedThread;
        synchronized (this) {
            if (this.mState != 3) {
                return;
            }
            connectedThread = this.mConnectedThread;
        }
        connectedThread.write(out);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast a no-op, so the original exception propagates unchanged
        // while the compiler infers T as RuntimeException at the call site.
        throw (T) thrown;
    }

    @SuppressLint({"MissingPermission"})
    public final class AcceptThread extends Thread {

        @NotNull
        private final String mSocketType;

        @Nullable
        private final BluetoothServerSocket mmServerSocket;

        // Opening the listening socket can fail; the IOException is logged, the socket stays null,
        // and run then leaves its loop at once, while the state is still set to 1.
        public AcceptThread() {
            this.mSocketType = "Insecure";
            BluetoothServerSocket serverSocket;
            try {
                BluetoothAdapter mAdapter = BluetoothSppServer.this.getMAdapter();
                serverSocket = mAdapter.listenUsingInsecureRfcommWithServiceRecord(BluetoothSppServer.NAME, BluetoothSppServer.MY_UUID);
            } catch (IOException e2) {
                Timber.e(BluetoothSppServer.TAG, "Socket Type: " + this.mSocketType + "listen() failed --> " + e2.getMessage());
                serverSocket = null;
            }
            this.mmServerSocket = serverSocket;
            BluetoothSppServer.this.setMState(1);
        }

        public final void cancel() {
            Timber.d(BluetoothSppServer.TAG, "Socket Type" + this.mSocketType + "cancel " + this);
            try {
                BluetoothServerSocket bluetoothServerSocket = this.mmServerSocket;
                if (bluetoothServerSocket != null) {
                    bluetoothServerSocket.close();
                }
            } catch (IOException e2) {
                Timber.e(BluetoothSppServer.TAG, StringHelper.appendTwoAndGet(this.mSocketType, "close() of server failed", new StringBuilder("Socket Type")), e2);
            }
        }

        @Override
        public void run() {
            Timber.d(BluetoothSppServer.TAG, "Socket Type: " + this.mSocketType + "BEGIN mAcceptThread" + this);
            setName("AcceptThread" + this.mSocketType);
            // The loop ends when a connection is established (state 3), the adapter is turned off,
            // the server socket is missing, or accept throws, which includes the socket being
            // closed by cancel.
            while (BluetoothSppServer.this.getMState() != 3 && BluetoothSppServer.this.getMAdapter().isEnabled()) {
                BluetoothSocket accept;
                try {
                    BluetoothServerSocket bluetoothServerSocket = this.mmServerSocket;
                    if (bluetoothServerSocket != null) {
                        accept = bluetoothServerSocket.accept();
                    } else {
                        break;
                    }
                    // A null socket returned from accept is skipped and the loop waits again.
                    if (accept == null) {
                        continue;
                    }
                } catch (IOException e2) {
                    Timber.e(BluetoothSppServer.TAG, "Socket Type: " + this.mSocketType + "accept() failed\n" + e2.getMessage());
                    break;
                }
                BluetoothSppServer bluetoothSppServer = BluetoothSppServer.this;
                // Holding the server's lock here keeps the state check and the call to connected
                // atomic with respect to start, stop and write.
                synchronized (bluetoothSppServer) {
                    int mState = bluetoothSppServer.getMState();
                    if (mState != 0) {
                        // In state 1 or 2 the socket is handed to connected, which itself closes
                        // it if the address does not match.
                        if (mState == 1 || mState == 2) {
                            BluetoothDevice remoteDevice = accept.getRemoteDevice();
                            bluetoothSppServer.connected(accept, remoteDevice, this.mSocketType);
                            continue;
                        }
                        if (mState != 3) {
                            continue;
                        }
                    }
                    // Reached for state 0 or 3: a connection arriving when the server is stopped
                    // or already connected is closed.
                    try {
                        accept.close();
                    } catch (IOException e3) {
                        Timber.e(BluetoothSppServer.TAG, "Could not close unwanted socket", e3);
                    }
                }
            }
            Timber.i(BluetoothSppServer.TAG, "END mAcceptThread, socket Type: " + this.mSocketType);
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Owns one accepted socket and its streams; the streams are obtained once in the constructor
     * and kept for the thread's lifetime.
     */
    public final class ConnectedThread extends Thread {

        @Nullable
        private final InputStream mmInStream;

        @Nullable
        private final OutputStream mmOutStream;

        @Nullable
        private final BluetoothSocket mmSocket;

        /**
         * If getInputStream or getOutputStream throws, the error is logged and the stream that
         * could not be obtained stays null; the state is still set to 3.
         */
        public ConnectedThread(@Nullable BluetoothSocket mmSocket, @NotNull String socketType) {
            Timber.d(BluetoothSppServer.TAG, "create ConnectedThread: ".concat(socketType));
            this.mmSocket = mmSocket;
            OutputStream outputStream = null;
            InputStream inStream = null;
            try {
                inStream = mmSocket.getInputStream();
                outputStream = mmSocket.getOutputStream();
            } catch (IOException e2) {
                Timber.e(BluetoothSppServer.TAG, "temp sockets not created", e2);
            }
            this.mmInStream = inStream;
            this.mmOutStream = outputStream;
            BluetoothSppServer.this.setMState(3);
        }

        public final void cancel() {
            try {
                BluetoothSocket bluetoothSocket = this.mmSocket;
                bluetoothSocket.close();
            } catch (IOException e2) {
                Timber.e(BluetoothSppServer.TAG, "close() of connect socket failed", e2);
            }
        }

        @Override
        public void run() {
            Timber.i(BluetoothSppServer.TAG, "BEGIN mConnectedThread");
        }

        /**
         * With no output stream the bytes are dropped silently, and an IOException during the
         * write is logged rather than passed to the caller.
         */
        public final void write(@Nullable byte[] buffer) {
            try {
                OutputStream outputStream = this.mmOutStream;
                if (outputStream != null) {
                    outputStream.write(buffer);
                }
            } catch (IOException e2) {
                Timber.e(BluetoothSppServer.TAG, "Exception during write", e2);
            }
        }
    }
}
