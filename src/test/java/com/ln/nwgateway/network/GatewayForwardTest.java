package com.ln.nwgateway.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothServerSocket;
import android.content.Context;
import android.bluetooth.BluetoothSocket;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.bluetooth.SppService;

import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.tethering.TetheringManager;
import cn.taltenex.mercury.main.MainShellTabsTest;

import com.ln.nwgateway.bluetooth.LnBtSppService;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import standin.glasses.GlassesNetwork;
import standin.glasses.GlassesStandIn;

/**
 * E17 and S5 (internet for the glasses over Bluetooth): with tethering on (its default) and the glasses connected,
 * the glasses ask the phone to listen ("to_mob"); they connect to its serial server, and a UDP datagram and a TCP
 * request they send there reach servers on loopback, whose replies come back to them over the serial link; the same
 * with glasses that take the newer gateway.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
public class GatewayForwardTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void glassesTrafficReachesLoopbackAndTheRepliesComeBack() throws Exception {
        forward(false);
    }

    /** Glasses that take the newer gateway (LnBtServiceImpl's serial service and relay) get the same service. */
    @Test
    public void theNewerGatewayForwardsTheSameTraffic() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The relay runs over the phone's mobile data.
        NetworkCapabilities mobile = ShadowNetworkCapabilities.newInstance();
        shadowOf(mobile).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), mobile);
        forward(true);
    }

    private void forward(boolean newGateway) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        GlassesNetwork net = new GlassesNetwork();
        try (GlassesLink link = new GlassesLink();
             DatagramSocket udpServer = new DatagramSocket(0, loopback);
             ServerSocket tcpServer = new ServerSocket(0, 1, loopback)) {
            link.glasses.newTethering = newGateway;
            TetheringManager.INSTANCE.getClass();
            // The BLE link itself is C4's test; here the app is told the glasses are connected, as its connect state
            // machine does once they are.
            ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Connected.INSTANCE);
            // The glasses ask until the phone listens (the app enables tethering a moment after the link is up).
            long end = System.currentTimeMillis() + 30_000;
            while (listening(newGateway) == null && System.currentTimeMillis() < end) {
                link.push(GlassesStandIn.request("tethering", "to_mob", null));
                long retry = System.currentTimeMillis() + 1000;
                while (listening(newGateway) == null && System.currentTimeMillis() < retry) {
                    shadowOf(android.os.Looper.getMainLooper()).idle();
                    Thread.sleep(20);
                }
            }
            BluetoothServerSocket server = listening(newGateway);
            assertTrue("the phone listens for the glasses", server != null);
            // The glasses connect to the serial server the phone opened (Robolectric's server socket takes the device).
            BluetoothSocket socket = shadowOf(server).deviceConnected(adapter.getRemoteDevice(link.glasses.address));
            GlassesLink.waitFor(() -> link.sent("spp_on_listening"));
            OutputStream toPhone = shadowOf(socket).getInputStreamFeeder();
            InputStream fromPhone = shadowOf(socket).getOutputStreamSink();

            toPhone.write(net.udp(40000, loopback, udpServer.getLocalPort(), ascii("ping")));
            toPhone.flush();
            udpServer.setSoTimeout(30_000);
            DatagramPacket got = new DatagramPacket(new byte[64], 64);
            udpServer.receive(got);
            assertEquals("ping", new String(got.getData(), 0, got.getLength(), StandardCharsets.US_ASCII));
            // Two replies back to back: the second comes while the channel is still selected for the first.
            udpServer.send(new DatagramPacket(ascii("pong"), 4, got.getSocketAddress()));
            udpServer.send(new DatagramPacket(ascii("pang"), 4, got.getSocketAddress()));
            Set<String> replies = new HashSet<>();
            await(net, fromPhone, p -> p.protocol == 17 && replies.add(new String(p.payload, StandardCharsets.US_ASCII))
                    && replies.size() == 2);
            assertEquals("both UDP replies reach the glasses", Set.of("pong", "pang"), replies);

            toPhone.write(net.tcp(40001, loopback, tcpServer.getLocalPort(), 1000, 0, GlassesNetwork.SYN, new byte[0]));
            toPhone.flush();
            GlassesNetwork.Packet synAck = await(net, fromPhone, p -> p.protocol == 6 && p.flags == (GlassesNetwork.SYN | GlassesNetwork.ACK));
            assertTrue("the gateway accepts the connection", synAck != null);
            toPhone.write(net.tcp(40001, loopback, tcpServer.getLocalPort(), 1001, synAck.sequence + 1,
                    GlassesNetwork.PSH | GlassesNetwork.ACK, ascii("GET /")));
            toPhone.flush();
            tcpServer.setSoTimeout(30_000);
            try (Socket peer = tcpServer.accept()) {
                byte[] request = new byte[5];
                peer.setSoTimeout(30_000);
                int read = 0;
                while (read < 5) {
                    read += peer.getInputStream().read(request, read, 5 - read);
                }
                assertEquals("GET /", new String(request, StandardCharsets.US_ASCII));
                peer.getOutputStream().write(ascii("200 OK"));
                assertTrue("the TCP reply reaches the glasses",
                        await(net, fromPhone, p -> p.protocol == 6 && Arrays.equals(ascii("200 OK"), p.payload)) != null);
            }
        } finally {
            // The glasses leave: the app stops tethering and closes the serial server and the gateway.
            ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Idle.INSTANCE);
            GlassesLink.waitFor(() -> LnBtSppService.getLnBtSppService().getState() == 0
                    && (SppService.instance == null || SppService.instance.state == 0));
            // A closed socket ends a device's blocked read, not Robolectric's: the gateway's reader is ended here.
            NetworkAgent.getInstance().destroy();
        }
    }

    /** The serial server the phone listens on for the glasses, by the gateway in use, or null while it does not. */
    private static BluetoothServerSocket listening(boolean newGateway) throws ReflectiveOperationException {
        if (newGateway) {
            SppService spp = SppService.instance;
            return spp != null && spp.state == 1 && spp.acceptThread != null ? spp.acceptThread.serverSocket : null;
        }
        LnBtSppService spp = LnBtSppService.getLnBtSppService();
        Field server = LnBtSppService.class.getDeclaredField("serverSocket");
        server.setAccessible(true);
        return spp.getState() == 1 ? (BluetoothServerSocket) server.get(spp) : null;
    }

    private static byte[] ascii(String text) {
        return text.getBytes(StandardCharsets.US_ASCII);
    }

    /** The first packet the gateway writes to the glasses that matches (within 30 s), else null. */
    private static GlassesNetwork.Packet await(GlassesNetwork net, InputStream fromPhone, Predicate<GlassesNetwork.Packet> wanted)
            throws Exception {
        byte[] buffer = new byte[4096];
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            int n = fromPhone.available() > 0 ? fromPhone.read(buffer) : 0;
            if (n <= 0) {
                Thread.sleep(20);
                continue;
            }
            for (GlassesNetwork.Packet packet : net.read(Arrays.copyOf(buffer, n))) {
                if (wanted.test(packet)) {
                    return packet;
                }
            }
        }
        return null;
    }
}
