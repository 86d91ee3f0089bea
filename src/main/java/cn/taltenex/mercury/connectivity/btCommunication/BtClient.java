/*
 * Singleton Bluetooth SPP client that connects the shared MessageClient to one BtSppManager and
 * sends BleResponse objects as BtMessage frames. Loading the class registers INSTANCE as the
 * listener for message id 100100 and maps that id to BtMessage. connect prepares the manager, its
 * adapter and the decoder sink, then starts a connection when needed. send writes at once when
 * connected and otherwise queues up to five messages. stop tears the connection down, and incoming
 * messages and progress are only logged.
 */
package cn.taltenex.mercury.connectivity.btCommunication;

import bluetooth.spp.BtSppManager;

import message.BaseMessage;
import message.ByteWriter;
import message.MessageClient;
import message.MessageListener;
import message.MessageRegistry;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.pm.PackageManager;
import android.util.Log;

import app.core.holders.DataHolder;
import app.misc2.LazyModesKt;
import app.stats.Dispatcher;
import app.ui.compose.StringFormat;

import cn.taltenex.mercury.connectivity.BleResponse;

import strings.StringUtils;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

public final class BtClient implements MessageListener {
    @NotNull
    public static final BtClient INSTANCE = new BtClient();

    @NotNull
    private static final Lazy appContextDelegate = LazyModesKt.createLazy(AppContextInitializer.INSTANCE);

    private BtClient() {}

    /**
     * The Kotlin null check fails if the lazy value is null, so callers always receive a non-null
     * Application.
     */
    private final Application getMAppContext() {
        Object value = appContextDelegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");

        return (Application) value;
    }

    public final boolean check() {
        boolean isConnected = MessageClient.INSTANCE.isConnected();
        Timber.d(StringUtils.concat("BtClient isConnected = ", isConnected));

        return isConnected;
    }

    /**
     * Returns false only for an empty mac. Any other value returns true, even when the address is
     * invalid or Bluetooth is off and no attempt is made.
     */
    public final boolean connect(@NotNull String mac) {
        Intrinsics.checkNotNullParameter(mac, "mac");
        Timber.d("BtClient connect mac = ".concat(mac));

        if (mac.length() == 0)
            return false;

        MessageClient messageClient = MessageClient.INSTANCE;
        Application application = getMAppContext();
        messageClient.getClass();

        BtSppManager instance = BtSppManager.instance;
        BtSppManager synchronizedBtSppManager;
        // Creates the shared BtSppManager under the class lock only if none exists, so repeated
        // connects reuse one manager.
        synchronized (BtSppManager.class) {
            if (BtSppManager.instance == null) {
                BtSppManager.instance = new BtSppManager();
            }
            synchronizedBtSppManager = BtSppManager.instance;
        }

        messageClient.connection = synchronizedBtSppManager;

        if (application == null) {
            synchronizedBtSppManager.getClass();
        } else {
            synchronizedBtSppManager.application = application;
            PackageManager packageManager = application.getPackageManager();

            if (packageManager != null) {
                // The adapter is looked up only on devices that report the Bluetooth feature;
                // otherwise bluetoothAdapter is not set here.
                if (packageManager.hasSystemFeature("android.hardware.bluetooth")) {
                    BluetoothManager systemService = (BluetoothManager) synchronizedBtSppManager.application.getSystemService("bluetooth");
                    if (systemService != null)
                        synchronizedBtSppManager.bluetoothAdapter = systemService.getAdapter();
                }
            }
        }

        messageClient.connection.listeners.add(messageClient);

        BtSppManager btSppManager = messageClient.connection;
        // Routes bytes received by the SPP manager into MessageClient's decoder.
        btSppManager.dataSink = messageClient.decoder;

        // The previous target is read before mac overwrites it, so the check below can tell a new
        // address from a repeated one.
        String currentAddress = messageClient.connection.remoteAddress;
        btSppManager.remoteAddress = mac;

        if (!BluetoothAdapter.checkBluetoothAddress(mac)) {
            Log.d("LnBtSppService", "Invalid Bluetooth hardware address!");

        } else {
            BluetoothAdapter adapter = btSppManager.bluetoothAdapter;

            if (adapter == null) {
                Log.d("LnBtSppService", "Bluetooth is not available on the platform!");

            } else if (!adapter.isEnabled()) {
                Log.d("LnBtSppService", "Bluetooth is currently not enabled!");

            } else if (btSppManager.state != 3 || !mac.equals(currentAddress)) {
                btSppManager.retryAllowed = true;
                btSppManager.connectToAddress();
            }
        }

        ((DataHolder) messageClient.decoder.first).reset();
        return true;
    }

    @Override
    public void onMessage(@Nullable BaseMessage baseMessage) {
        Timber.d("onMessage: " + baseMessage);
    }

    @Override
    public void onProgress(int i2, int i3) {
        Timber.d(StringFormat.join(i2, i3, "onProgress current = ", ",total = "));
    }

    public final void send(@NotNull BleResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");

        MessageClient messageClient = MessageClient.INSTANCE;
        Timber.d("send ,isConnected = " + messageClient.isConnected());

        BtMessage btMessage = new BtMessage();
        btMessage.setResponse(response);

        if (messageClient.isConnected()) {
            BtSppManager btSppManager = messageClient.connection;
            ByteWriter writer = btMessage.serialize();

            // Only the first writer.size bytes are sent, because the buffer can keep spare
            // capacity after growing.
            btSppManager.write(Arrays.copyOf(writer.buffer, writer.size));
        } else {
            synchronized (messageClient.pending) {
                // Keeps at most five pending messages under the list's lock. With five queued, a
                // sixth evicts the oldest at index 0, so five remain.
                if (messageClient.pending.size() >= 5) {
                    messageClient.pending.remove(0);
                }
                messageClient.pending.add(btMessage);
            }
        }
    }

    public final void stop() {
        Timber.d("BtClient stop");

        MessageClient messageClient = MessageClient.INSTANCE;
        // Does nothing unless connected. After stopping, connection is cleared, and the next
        // connect assigns a manager again.
        if (messageClient.isConnected()) {
            BtSppManager btSppManager = messageClient.connection;
            if (btSppManager != null) {
                btSppManager.stop();
                messageClient.connection = null;
            }
        }
    }

    static {
        // Runs once at class initialization, after INSTANCE is assigned, because static
        // initializers run in textual order. Moving this block above INSTANCE would register null.
        Timber.d("BtClient init");

        MessageClient messageClient = MessageClient.INSTANCE;
        Integer valueOf = 100100;
        Dispatcher dispatcher = messageClient.decoder;

        // dispatcher.second maps message ids to listener lists. The list is created on first
        // registration, and INSTANCE is added only if it is absent.
        synchronized ((HashMap) dispatcher.second) {
            List list;
            if (((HashMap) dispatcher.second).containsKey(valueOf)) {
                list = (List) ((HashMap) dispatcher.second).get(valueOf);
            } else {
                list = new ArrayList<>();
                ((HashMap) dispatcher.second).put(valueOf, list);
            }
            if (!list.contains(INSTANCE)) {
                list.add(INSTANCE);
            }
        }

        // Uses the same id that BtMessage.messageId() returns, so the listener and the class are
        // registered under one key.
        MessageRegistry.registry.put(100100, BtMessage.class);
    }
}
