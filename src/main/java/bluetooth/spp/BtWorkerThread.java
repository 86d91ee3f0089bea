/*
 * One Thread class whose final kind field selects five unrelated jobs, with the four Object fields
 * reused differently for each kind. Kind 0 opens an RFCOMM socket for BtSppManager and on success
 * hands it to a kind 1 worker, which pumps incoming bytes into the manager's dataSink until the
 * stream ends or fails. Kind 2 serves SppService: its constructor restarts the NetworkState
 * monitor and sends a cached DNS-server packet, and run starts a relay over Wi-Fi or cellular.
 * Kind 3 schedules delayed handler messages while authPassed is false, and kind 4 posts a signed
 * authorize request and reports the outcome to an AuthCallback.
 */
package bluetooth.spp;

import tasks.ReconnectTask;

import map.TimeoutHandler;

import relay.RelayCallback;
import app.relay.RelayController;

import app.misc2.SecurityScreen;

import app.stats.Dispatcher;

import message.ServiceIds;

import app.bluetooth.LingerHandler;
import app.bluetooth.SppService;

import network.NetworkState;

import auth.AuthCallback;

import util.StringBuilderHelper;

import config.ApplicationInfo;

import sign.SignUtil;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import com.amap.api.col._3nl.Q0_2;
import com.amap.api.col._3nl.h5_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public final class BtWorkerThread extends Thread {

    /**
     * Static, so it is shared by every instance; here it is only reset to 0 by a kind 3 interrupt.
     */
    public static int attempts;

    /**
     * Static flag read by kind 3 run and cleared by kind 3 interrupt; this class never sets it to
     * true.
     */
    public static boolean authPassed;

    // 0 connect, 1 SPP reader, 2 relay, 3 map auth check, 4 authorize request
    public final int kind;

    /**
     * Kinds 0 and 1 hold a BtSppManager, kind 2 an SppService, kind 3 a TimeoutHandler and kind 4
     * an AuthCallback.
     */
    public Object owner;

    /**
     * Kind 0 holds the remote BluetoothDevice, kinds 1 and 2 the socket InputStream, and kind 4
     * the userId string.
     */
    public Object input;

    /**
     * Kinds 0, 1 and 2 hold the BluetoothSocket that cancel closes; kind 4 holds the cpUser
     * string.
     */
    public Object socket;

    /**
     * Kind 0 holds the socket type label "Secure", used in log text and the thread name; kinds 1
     * and 2 hold the OutputStream; kind 4 holds the encrypt string.
     */
    public Object output;

    /**
     * Sets no fields; run and interrupt read owner as a TimeoutHandler.
     */
    public BtWorkerThread() {
        this.kind = 3;
    }

    /**
     * Only stores the request values and the callback; the network call happens in run, on this
     * thread.
     */
    public BtWorkerThread(String encrypt, String cpUser, String userId, AuthCallback callback) {
        this.kind = 4;
        this.output = encrypt;
        this.socket = cpUser;
        this.input = userId;
        this.owner = callback;
    }

    /**
     * Opens the streams, restarts the network monitor and writes the DNS packet, all on the
     * caller's thread before start().
     */
    public BtWorkerThread(SppService gateway, BluetoothSocket bluetoothSocket, String socketType) {
        this.kind = 2;
        this.owner = gateway;
        Log.d("LnBtSppService", "create ConnectedImplementor: " + socketType);
        this.socket = bluetoothSocket;
        InputStream inputStream;
        OutputStream outputStream;
        try {
            inputStream = bluetoothSocket.getInputStream();
            outputStream = bluetoothSocket.getOutputStream();
        } catch (IOException e) {
            // After a stream failure both streams are null, the monitor is not restarted, and run
            // returns without relaying.
            Log.e("LnBtSppService", "temp sockets not created", e);
            this.input = null;
            this.output = null;
            return;
        }
        this.input = inputStream;
        this.output = outputStream;
        Context context = gateway.context;
        LingerHandler handler = gateway.handler;
        NetworkState networkState;
        // Replace any previous network state monitor
        synchronized (NetworkState.class) {
            // The class lock makes stopping and replacing the singleton one step between
            // concurrent workers. A null context leaves no monitor at all, and
            // gateway.networkState then becomes null.
            NetworkState previous = NetworkState.instance;
            if (previous != null) {
                previous.stop();
                NetworkState.instance = null;
            }
            if (context == null) {
                networkState = null;
            } else {
                NetworkState.instance = new NetworkState(context, handler);
                NetworkState.instance.start();
                networkState = NetworkState.instance;
            }
        }
        gateway.networkState = networkState;
        // The packet is built only while the static is null. Afterwards every kind 2 worker
        // resends the cached bytes without re-reading the link's DNS servers.
        if (NetworkState.dnsPacket == null) {
            NetworkState current = NetworkState.instance;
            if (current != null) {
                Context stateContext = current.context;
                if (stateContext != null) {
                    // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
                    ConnectivityManager connectivityManager = (ConnectivityManager) stateContext.getSystemService("connectivity");
                    Network activeNetwork = connectivityManager.getActiveNetwork();
                    if (activeNetwork != null) {
                        LinkProperties linkProperties = connectivityManager.getLinkProperties(activeNetwork);
                        if (linkProperties != null) {
                            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                            // Transport 1 is Wi-Fi; this bit ends up in the high nibble of the
                            // flag byte.
                            int wifi = networkCapabilities != null && networkCapabilities.hasTransport(1) ? 1 : 0;
                            List<InetAddress> dnsServers = linkProperties.getDnsServers();
                            if (dnsServers != null && dnsServers.size() != 0) {
                                // Packet: header, transport flag byte, payload length, then (size marker, address) entries
                                int packetSize = 4;
                                // Each IPv4 server adds a 1-byte marker plus 4 address bytes, and
                                // each IPv6 server adds a marker plus 16 address bytes. For
                                // example, one IPv4 and one IPv6 server give 4 + 5 + 17 = 26
                                // bytes.
                                for (InetAddress address : dnsServers) {
                                    if (address instanceof Inet4Address) {
                                        packetSize += 5;
                                        continue;
                                    }
                                    if (address instanceof Inet6Address) {
                                        packetSize += 17;
                                    }
                                }
                                NetworkState.dnsPacket = ByteBuffer.allocate(packetSize);
                                NetworkState.dnsPacket.put(NetworkState.dnsHeader);
                                // wifi << 4 | 1 gives a flag byte of 0x11 on Wi-Fi and 0x01
                                // otherwise.
                                NetworkState.dnsPacket.put(Integer.valueOf(wifi << 4 | 1).byteValue());
                                // The length counts only the entries: for the 26-byte example it
                                // is 22. byteValue keeps only the low 8 bits.
                                NetworkState.dnsPacket.put(Integer.valueOf(packetSize - 4).byteValue());
                                for (InetAddress address : dnsServers) {
                                    byte[] addressBytes = address.getAddress();
                                    // Marker 6 precedes a 16-byte IPv6 address and marker 4 a
                                    // 4-byte IPv4 address, so a reader can step from one entry to
                                    // the next.
                                    int marker = address instanceof Inet6Address ? 6 : 4;
                                    NetworkState.dnsPacket.put((byte) marker);
                                    NetworkState.dnsPacket.put(addressBytes);
                                }
                                ((Buffer) NetworkState.dnsPacket).flip();
                            } else {
                                Log.d("NetworkState", "LinkProperty has NO DNS servers");
                                // Leaves the static null so the next kind 2 worker tries the build
                                // again.
                                NetworkState.dnsPacket = null;
                            }
                        }
                    }
                }
            }
        }
        ByteBuffer dnsPacket = NetworkState.dnsPacket;
        if (dnsPacket != null && dnsPacket.hasRemaining()) {
            // get moves position up to the limit, so the flip below resets position to 0 and keeps
            // the same limit.
            byte[] packetBytes = new byte[dnsPacket.remaining()];
            dnsPacket.get(packetBytes);
            try {
                OutputStream stream = (OutputStream) this.output;
                if (stream != null) {
                    stream.write(packetBytes);
                }
            } catch (IOException e) {
                Log.e("LnBtSppService", "Exception during write", e);
            }
            // Rewind so the packet can be sent again
            ((Buffer) dnsPacket).flip();
        }
    }

    /**
     * Creates the socket eagerly with ServiceIds.serviceUuid. If creation throws, the socket stays
     * null and run exits after a log.
     */
    public BtWorkerThread(BtSppManager btSppManager, BluetoothDevice bluetoothDevice) {
        this.kind = 0;
        this.owner = btSppManager;
        this.input = bluetoothDevice;
        // Without a device no socket is made, and run then logs the socket failure and returns.
        if (bluetoothDevice == null) {
            this.socket = null;
            return;
        }
        this.output = "Secure";
        BluetoothSocket bluetoothSocket = null;
        try {
            bluetoothSocket = bluetoothDevice.createRfcommSocketToServiceRecord(ServiceIds.serviceUuid);
        } catch (IOException | SecurityException e) {
            Log.e("LnBtSppService", "Socket Type: " + ((String) this.output) + ", create() failed", e);
        }
        this.socket = bluetoothSocket;
    }

    /**
     * Reader constructor used by a kind 0 worker after a successful connect. If either stream is
     * missing, run returns at once.
     */
    public BtWorkerThread(BtSppManager btSppManager, BluetoothSocket bluetoothSocket, String str) {
        this.kind = 1;
        this.owner = btSppManager;
        this.input = null;
        this.output = null;
        Log.d("LnBtSppService", "create ConnectedImplementor: " + str);
        this.socket = bluetoothSocket;
        if (bluetoothSocket == null) {
            this.input = null;
            this.output = null;
            return;
        }
        try {
            this.input = bluetoothSocket.getInputStream();
            this.output = bluetoothSocket.getOutputStream();
        } catch (IOException e) {
            Log.e("LnBtSppService", "temp sockets not created", e);
        }
    }

    /**
     * For kinds 0, 1 and 2, closing the socket makes a thread blocked in connect() or read() on it
     * throw IOException, which run handles as a failure.
     */
    public void cancel() {
        switch (this.kind) {
            case 0:
                try {
                    BluetoothSocket bluetoothSocket = (BluetoothSocket) this.socket;
                    if (bluetoothSocket != null) {
                        bluetoothSocket.close();
                    }
                    return;
                } catch (IOException e) {
                    Log.e("LnBtSppService", "close() of connect " + ((String) this.output) + " socket failed", e);
                    return;
                }
            default:
                try {
                    BluetoothSocket bluetoothSocket2 = (BluetoothSocket) this.socket;
                    if (bluetoothSocket2 != null) {
                        bluetoothSocket2.close();
                    }
                    return;
                } catch (IOException e2) {
                    Log.e("LnBtSppService", "close() of connect socket failed", e2);
                    return;
                }
        }
    }

    @Override
    public void interrupt() {
        // For kind 3 it also drops the handler's pending work (a null token removes every callback
        // and message), clears the fields and resets both statics before the normal interrupt.
        switch (this.kind) {
            case 3:
                this.input = null;
                this.socket = null;
                TimeoutHandler timeoutHandler = (TimeoutHandler) this.owner;
                if (timeoutHandler != null) {
                    timeoutHandler.removeCallbacksAndMessages(null);
                }
                this.owner = null;
                this.output = null;
                attempts = 0;
                authPassed = false;
                super.interrupt();
                return;
            default:
                super.interrupt();
                return;
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BluetoothSocket bluetoothSocket = (BluetoothSocket) this.socket;
                if (bluetoothSocket == null) {
                    Log.e("LnBtSppService", " Failed to created secure/insecure bluetooth socket to remote device.");
                    return;
                } else if (((BluetoothDevice) this.input) == null) {
                    Log.e("LnBtSppService", "Remote device is NULL.");
                    return;
                } else {
                    Log.d("LnBtSppService", "BEGIN ConnectThread SocketType:" + ((String) this.output));
                    setName("ConnectThread-" + ((String) this.output));
                    try {
                        BtSppManager btSppManager = (BtSppManager) this.owner;
                        // Discovery is cancelled first because an ongoing scan slows an RFCOMM
                        // connect.
                        btSppManager.bluetoothAdapter.cancelDiscovery();
                        ((BluetoothSocket) this.socket).connect();
                    } catch (IOException e) {
                        Log.e("LnBtSppService", "Socket Type: " + ((String) this.output) + " connect failed", e);
                        try {
                            ((BluetoothSocket) this.socket).close();
                        } catch (IOException e2) {
                            Log.e("LnBtSppService", "unable to close() " + ((String) this.output) + " socket during connection failure", e2);
                        }
                        BtSppManager failedManager = (BtSppManager) this.owner;
                        // Without retryAllowed the failure ends in stop(), that is, state 0.
                        if (!failedManager.retryAllowed) {
                            failedManager.stop();
                            return;
                        }
                        Log.d("LnBtSppService", "Unable to connect to remote device,sleep 1000ms, try to reconnect one time.");
                        // A one-shot Timer runs ReconnectTask once after 1000 ms and is cancelled
                        // in finally, so its thread exits even if the task throws.
                        final Timer reconnectTimer = new Timer();
                        final ReconnectTask reconnectTask = new ReconnectTask(failedManager, 1);
                        reconnectTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                try {
                                    reconnectTask.run();
                                } finally {
                                    reconnectTimer.cancel();
                                }
                            }
                        }, 1000L);
                        return;
                    } catch (SecurityException e3) {
                        // A SecurityException closes the socket and stops the manager with no
                        // retry.
                        Log.e("LnBtSppService", "Socket Type: " + ((String) this.output) + " connect failed", e3);
                        try {
                            ((BluetoothSocket) this.socket).close();
                        } catch (IOException closeError) {
                            Log.e("LnBtSppService", "unable to close() " + ((String) this.output) + " socket during connection failure", closeError);
                        }
                        ((BtSppManager) this.owner).stop();
                        return;
                    }
                    BtSppManager manager;
                    // connectThread is cleared before the handover so the block below does not
                    // cancel this worker's own, now connected, socket. Only a newer connect worker
                    // started in between would be cancelled there.
                    synchronized (this.owner) {
                        manager = (BtSppManager) this.owner;
                        manager.connectThread = null;
                    }
                    BluetoothSocket connectedSocket = (BluetoothSocket) this.socket;
                    String socketType = (String) this.output;
                    // Hand the connected socket over to a reader thread
                    synchronized (manager) {
                        Log.d("LnBtSppService", "connected, Socket Type:" + socketType);
                        BtWorkerThread connectThread = manager.connectThread;
                        if (connectThread != null) {
                            connectThread.cancel();
                            manager.connectThread = null;
                        }
                        BtWorkerThread connectedThread = manager.connectedThread;
                        if (connectedThread != null) {
                            connectedThread.cancel();
                            manager.connectedThread = null;
                        }
                        // The reader takes over this worker's socket; this thread then returns
                        // while the socket stays open.
                        manager.connectedThread = new BtWorkerThread(manager, connectedSocket, socketType);
                        manager.connectedThread.start();
                        // Setting state 3 under the lock makes ActionConsumer flush queued
                        // messages through write().
                        manager.setState(3);
                    }
                    return;
                }
            case 3:
                try {
                    if (!authPassed) {
                        // i runs from 0 to 3, so message 0 is queued four times, at 30, 60, 90 and
                        // 120 seconds.
                        for (int i = 0; i <= 3; i++) {
                            ((TimeoutHandler) this.owner).sendEmptyMessageDelayed(0, ((long) (i + 1)) * 30000);
                        }
                        return;
                    }
                    return;
                } catch (Throwable t) {
                    h5_2.j("AMapDelegateImpGLSurfaceView", "mVerfy", t);
                    t.printStackTrace();
                    Q0_2.e("[map][network]", "auth pro exception " + t.getMessage());
                    return;
                }
            case 4:
                AuthCallback callback = (AuthCallback) this.owner;
                // Identity values come from ApplicationInfo.current(); uniqueId goes out as
                // device_id.
                String uniqueId = (String) ApplicationInfo.current().uniqueId;
                HashMap<String, Object> params = new HashMap<>();
                params.put("pid", (String) ApplicationInfo.current().appId);
                params.put("sp", "KG");
                params.put("device_id", uniqueId);
                params.put("client_ip", "0.0.0.0");
                // timestamp is Unix seconds as a Long, so it is written unquoted; nonce is the
                // millisecond time as a String, so it is quoted.
                params.put("timestamp", Long.valueOf(System.currentTimeMillis() / 1000));
                params.put("nonce", String.valueOf(System.currentTimeMillis()));
                params.put("step", 1);
                params.put("encrypt", (String) this.output);
                params.put("cpuser", (String) this.socket);
                params.put("appid", "YOUR_APP_ID");
                params.put("userId", (String) this.input);
                params.put("token", "");
                params.put("scheme", "");
                params.put("platform", "Android");
                // Serialize params as a flat JSON object
                StringBuilder sb = new StringBuilder("{");
                // Strings are quoted and other values written as-is, for example "step":1. Key
                // order follows HashMap iteration, and the signature is computed over this exact
                // string, so the signed text and the sent text match.
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    sb.append("\"");
                    sb.append(entry.getKey());
                    sb.append("\":");
                    if (entry.getValue() instanceof String) {
                        sb.append("\"");
                        sb.append(entry.getValue());
                        sb.append("\",");
                    } else {
                        sb.append(entry.getValue());
                        sb.append(",");
                    }
                }
                // Removes the trailing comma left by the last entry; params is never empty here,
                // so that comma is always present.
                sb.deleteCharAt(sb.length() - 1);
                sb.append("}");
                String json = sb.toString();
                // The signature source is the JSON text with oauthKey appended; the MD5 digest of
                // its UTF-8 bytes is then hex-encoded.
                String signSource = StringBuilderHelper.create(json).append((String) ApplicationInfo.current().oauthKey).toString();
                String signature = null;
                try {
                    MessageDigest instance = MessageDigest.getInstance("MD5");
                    signature = SignUtil.toHex(instance.digest(signSource.getBytes("UTF-8")));
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                HashMap headers = new HashMap();
                headers.put("signature", signature);
                String message;
                int errorCode;
                JSONObject data;
                try {
                    // Blocking network call on this worker's thread. Any failure here or in JSON
                    // parsing reports (false, -1, exception message, null).
                    String response = SecurityScreen.postAuthorize(json, headers);
                    if (SignUtil.debug) {
                        Log.d("result", response);
                    }
                    JSONObject jSONObject = new JSONObject(response);
                    errorCode = jSONObject.optInt("error_code");
                    data = jSONObject.optJSONObject("data");
                    // For every outcome that throws nothing, message carries the raw response plus
                    // the signature.
                    message = response + ", signature: " + signature;
                } catch (Exception e5) {
                    e5.printStackTrace();
                    callback.onResult(false, -1, e5.getMessage(), null);
                    return;
                }
                // optInt returns 0 when error_code is absent, so a response that has data but no
                // error_code counts as success.
                if (errorCode != 0 || data == null) {
                    callback.onResult(false, errorCode, message, null);
                    return;
                }
                try {
                    callback.onResult(true, errorCode, message, data);
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
                return;
            case 2: {
                InputStream relayInput = (InputStream) this.input;
                if (relayInput != null) {
                    OutputStream relayOutput = (OutputStream) this.output;
                    if (relayOutput != null) {
                        SppService gateway = (SppService) this.owner;
                        Context context = gateway.context;
                        if (context != null) {
                            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                            Network activeNetwork = connectivityManager.getActiveNetwork();
                            if (activeNetwork != null) {
                                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                                // Relay only over Wi-Fi or cellular
                                if (networkCapabilities != null && (networkCapabilities.hasTransport(1)
                                        || networkCapabilities.hasTransport(0))) {
                                    // The relay gets the socket streams and a RelayCallback bound
                                    // to the gateway with the value 12; startRelay is called on
                                    // this thread.
                                    RelayController relayController = new RelayController(relayInput, relayOutput, new RelayCallback(gateway, 12));
                                    try {
                                        relayController.startRelay();
                                        return;
                                    } catch (IOException e7) {
                                        Log.e("LnBtSppService", "Relay start failed.", e7);
                                        return;
                                    }
                                }
                            }
                        }
                        // Reached with no context, no active network, or neither Wi-Fi nor
                        // cellular: the gateway's handler gets message 16 and no relay runs.
                        gateway.handler.sendEmptyMessage(16);
                    }
                }
                return;
            }
            default:
                BtSppManager sppManager = (BtSppManager) this.owner;
                Log.d("LnBtSppService", "ConnectedImplementor Started");
                InputStream inputStream = (InputStream) this.input;
                if (inputStream != null && ((OutputStream) this.output) != null) {
                    // Each read passes the dispatcher only the filled prefix [0, read). The buffer
                    // is reused, so anything the dispatcher keeps must be copied.
                    byte[] buffer = new byte[4096];
                    while (true) {
                        try {
                            int read = inputStream.read(buffer);
                            // End of stream ends the thread quietly.
                            if (read == -1) {
                                return;
                            }
                            Dispatcher dispatcher = sppManager.dataSink;
                            if (dispatcher != null) {
                                dispatcher.onBytesReceived(buffer, 0, read);
                            }
                        } catch (IOException e8) {
                            Log.e("LnBtSppService", "Bluetooth socket disconnected", e8);
                            // A read error, including one caused by cancel() closing the socket,
                            // drives the manager to state 0.
                            sppManager.stop();
                            return;
                        }
                    }
                } else {
                    return;
                }
        }
    }
}
