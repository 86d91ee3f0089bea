/*
 * Listens for incoming RFCOMM connections on a secure service record and hands each accepted
 * socket to SppService until the service reaches state 3. The constructor opens the server socket.
 * run() loops on accept() until the state is 3 or accept() fails. cancel() closes the server
 * socket, which is how another thread ends a blocked accept(). Accepted sockets are checked while
 * holding the SppService lock, so the state check and the handoff cannot interleave with setState3
 * or disconnect().
 */
package app.bluetooth;

import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import java.io.IOException;

public final class AcceptThread extends Thread {
    public final BluetoothServerSocket serverSocket;
    public final SppService service;
    public final String socketType;

    public AcceptThread(SppService service) {
        BluetoothServerSocket socket;
        this.service = service;
        String socketType2 = "Secure";
        this.socketType = socketType2;
        try {
            // A SecurityException from missing Bluetooth permission is caught with the
            // IOException. A null socket makes run() return at once and makes cancel() skip the
            // close.
            socket = service.adapter.listenUsingRfcommWithServiceRecord("LnBtSppSecure", SppService.sppUuid);
        } catch (IOException | SecurityException e) {
            Log.e("LnBtSppService", "Socket Type: " + socketType2 + "listen() failed", e);
            socket = null;
        }
        this.serverSocket = socket;
    }

    public final void cancel() {
        String socketType2 = this.socketType;
        Log.d("LnBtSppService", "Socket Type" + socketType2 + "cancel " + this);
        try {
            BluetoothServerSocket bluetoothServerSocket = this.serverSocket;
            if (bluetoothServerSocket != null) {
                bluetoothServerSocket.close();
            }
        } catch (IOException e) {
            Log.e("LnBtSppService", "Socket Type" + socketType2 + "close() of server failed", e);
        }
    }

    @Override
    public final void run() {
        if (this.serverSocket == null) {
            return;
        }
        Log.d("LnBtSppService", "Socket Type: " + this.socketType + ",BEGIN mAcceptThread " + this);
        setName("AcceptThread " + this.socketType);
        // connected() sets state 3 during a handoff, so the next check of this condition ends the
        // loop.
        while (this.service.state != 3) {
            BluetoothSocket socket;
            try {
                socket = this.serverSocket.accept();
            } catch (IOException e) {
                Log.e("LnBtSppService", "Socket Type: " + this.socketType + "accept() failed", e);
                // Falling back to state 0 notifies listeners if the state changed.
                this.service.setState3(0);
                break;
            }
            if (socket != null) {
                synchronized (this.service) {
                    SppService service = this.service;
                    int state = service.state;
                    if (state != 0) {
                        if (state == 1 || state == 2) {
                            // connected() cancels this thread's own server socket and sets state
                            // 3. The continue then returns to the loop condition, which exits.
                            SppService.connected(service, socket, this.socketType);
                            continue;
                        }
                        // Any state other than 0 to 3 skips both the handoff and the close, and
                        // listening continues.
                        if (state != 3) {
                            continue;
                        }
                    }
                    // Idle or already connected: the incoming socket is not wanted
                    try {
                        socket.close();
                    } catch (IOException e2) {
                        Log.e("LnBtSppService", "Could not close unwanted socket", e2);
                    }
                }
            }
        }
        Log.i("LnBtSppService", "END mAcceptThread, socket Type: " + this.socketType);
    }
}
