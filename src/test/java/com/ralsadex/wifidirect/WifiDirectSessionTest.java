package com.ralsadex.wifidirect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.net.wifi.p2p.nsd.WifiP2pServiceInfo;
import android.net.wifi.p2p.nsd.WifiP2pServiceRequest;
import android.os.Handler;
import android.os.Looper;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiManager;
import org.robolectric.shadows.ShadowWifiP2pManager;

/**
 * S4: a Wi-Fi Direct session through WifiP2pClientConnectManager.acquireService (as TransferSessionManager starts it) joins
 * the glasses' group as client and reports the owner's address; as group owner (WifiP2pServerConnectManager.publishService)
 * with no peer joining, the session releases itself after five minutes and reports the failure.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {WifiDirectSessionTest.P2pWifi.class, WifiDirectSessionTest.P2pService.class})
public class WifiDirectSessionTest {
    static final List<String> framework = new ArrayList<>();
    private final List<String> results = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private final WifiP2pConnectManager.Callback callback = new WifiP2pConnectManager.Callback() {
        @Override public void onClientConnectAvailable(String host) { results.add("client " + host); }
        @Override public void onServerConnectAvailable() { results.add("owner"); }
        @Override public void onP2pConnectFailed() { results.add("failed"); }
    };

    /** The phone's Wi-Fi supports Wi-Fi Direct (Robolectric's WifiManager reports no features). */
    @Implements(WifiManager.class)
    public static class P2pWifi extends ShadowWifiManager {
        @Implementation protected boolean isP2pSupported() { return true; }
    }

    /** The Wi-Fi Direct service calls Robolectric's shadow leaves to the (absent) system service: they succeed. */
    @Implements(WifiP2pManager.class)
    public static class P2pService extends ShadowWifiP2pManager {
        static void ok(String call, WifiP2pManager.ActionListener l) {
            framework.add(call);
            if (l != null) new Handler(Looper.getMainLooper()).post(l::onSuccess);
        }
        @Implementation protected void addLocalService(WifiP2pManager.Channel c, WifiP2pServiceInfo s, WifiP2pManager.ActionListener l) { ok("addLocalService", l); }
        @Implementation protected void removeLocalService(WifiP2pManager.Channel c, WifiP2pServiceInfo s, WifiP2pManager.ActionListener l) { ok("removeLocalService", l); }
        @Implementation protected void addServiceRequest(WifiP2pManager.Channel c, WifiP2pServiceRequest r, WifiP2pManager.ActionListener l) { ok("addServiceRequest", l); }
        @Implementation protected void discoverServices(WifiP2pManager.Channel c, WifiP2pManager.ActionListener l) { ok("discoverServices", l); }
        @Implementation protected void discoverPeers(WifiP2pManager.Channel c, WifiP2pManager.ActionListener l) { ok("discoverPeers", l); }
        @Implementation protected void connect(WifiP2pManager.Channel c, WifiP2pConfig config, WifiP2pManager.ActionListener l) { ok("connect " + config.getNetworkName(), l); }
        @Implementation protected void removeGroup(WifiP2pManager.Channel c, WifiP2pManager.ActionListener l) { ok("removeGroup", l); }
    }

    @Before
    public void wifiDirectHardware() {
        framework.clear();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_WIFI_DIRECT, true);
    }

    @Test
    public void theClientJoinsTheGlassesGroupAndGetsTheOwnersAddress() throws Exception {
        WifiP2pClientConnectManager client = new WifiP2pClientConnectManager();
        WifiP2pConfig config = new WifiP2pConfig.Builder().setPassphrase("66666666").setNetworkName("DIRECT-TalteNexX2-SN1").build();
        client.acquireService(app, callback, config);
        shadowOf(Looper.getMainLooper()).idle();
        // It asks to join the glasses' network as client, leaving the owner role to the glasses.
        assertTrue(framework.contains("connect DIRECT-TalteNexX2-SN1"));
        assertEquals(0, config.groupOwnerIntent);

        // The glasses' group forms with this phone as client: the framework broadcasts the connected P2P network.
        WifiP2pInfo info = new WifiP2pInfo();
        info.groupFormed = true;
        info.groupOwnerAddress = InetAddress.getByName("192.168.49.1");
        shadowOf(client.manager).setConnectionInfo(client.channel, info);
        app.sendBroadcast(new Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION).putExtra(WifiP2pManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI_P2P, 0, true, true)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));

        // Connected, so the five-minute release did not tear the session down.
        assertEquals(List.of("client 192.168.49.1"), results);
        assertTrue(receiverRegistered());
        client.releaseP2p();
        assertFalse(receiverRegistered());
    }

    @Test
    public void asGroupOwnerWithNoPeerTheSessionReleasesItselfAfterFiveMinutes() {
        WifiP2pServerConnectManager owner = new WifiP2pServerConnectManager();
        owner.publishService(app, callback, new WifiP2pConfig.Builder().setPassphrase("66666666")
                .setNetworkName("DIRECT-TalteNexX2-SN1").build(), false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        assertTrue(owner.isGroupOwnerSuccess); // the service is published and the group created
        assertEquals(List.of(), results);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(List.of("failed"), results);
        assertFalse(receiverRegistered());
        // Withdrawn: the advertised service and the group (the first removeGroup clears any earlier group).
        assertEquals(List.of("removeGroup", "addLocalService", "removeLocalService", "removeGroup"),
                framework.stream().filter(c -> !c.equals("discoverPeers")).collect(Collectors.toList()));
        // One discovery at the start and five scheduled retries, 5 s apart.
        assertEquals(6, framework.stream().filter(c -> c.equals("discoverPeers")).count());
    }

    private boolean receiverRegistered() {
        return shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(w -> w.intentFilter.hasAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION));
    }
}
