package cn.taltenex.mercury.gallery.x3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.net.wifi.p2p.nsd.WifiP2pServiceRequest;
import android.os.Handler;
import android.os.Looper;

import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.gallery.database.room.Photo;
import cn.taltenex.mercury.gallery.x3.transfertask.MarsGallerySyncTask;
import cn.taltenex.mercury.main.MainShellTabsTest;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.util.List;


import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import cn.taltenex.mercury.PagTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiManager;
import org.robolectric.shadows.ShadowWifiP2pManager;


/**
 * H1: with Mars glasses connected that hold a photo, the Gallery tab shows it pending; a tap on "import" has the app
 * ask the glasses for their transfer, join their Wi-Fi Direct group, open the socket to them and fetch the photo: it
 * is listed in the gallery database, its file is on the phone, and the glasses are told to delete it.
 */
public class GalleryImportTest {
    @Test
    public void importFromTheGlasses() {
        Result result = AppStartTest.runWithTheApp(Tab.class);
        assertTrue("the import run failed", result.wasSuccessful() && result.getRunCount() == 1);
    }

    /** (PagTestRunner: the Mars glasses page shows libpag views.) The phone's Wi-Fi supports Wi-Fi Direct (Robolectric's WifiManager reports no features). */
    @Implements(WifiManager.class)
    public static class P2pWifi extends ShadowWifiManager {
        @Implementation
        protected boolean isP2pSupported() {
            return true;
        }
    }

    /**
     * The Wi-Fi Direct framework with the glasses in range: its calls succeed, and a connect to the glasses' network
     * forms their group with this phone as client, the glasses (owner) at the loopback address they serve on.
     */
    @Implements(WifiP2pManager.class)
    public static class P2pGroup extends ShadowWifiP2pManager {
        private static void ok(WifiP2pManager.ActionListener listener) {
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(listener::onSuccess);
            }
        }

        @Implementation
        protected void addServiceRequest(WifiP2pManager.Channel c, WifiP2pServiceRequest r, WifiP2pManager.ActionListener l) {
            ok(l);
        }

        @Implementation
        protected void discoverServices(WifiP2pManager.Channel c, WifiP2pManager.ActionListener l) {
            ok(l);
        }

        @Implementation
        protected void discoverPeers(WifiP2pManager.Channel c, WifiP2pManager.ActionListener l) {
            ok(l);
        }

        @Implementation
        protected void removeGroup(WifiP2pManager.Channel c, WifiP2pManager.ActionListener l) {
            ok(l);
        }

        @Implementation
        protected void connect(WifiP2pManager.Channel c, WifiP2pConfig config, WifiP2pManager.ActionListener l) {
            ok(l);
            WifiP2pInfo info = new WifiP2pInfo();
            info.groupFormed = true;
            info.groupOwnerAddress = InetAddress.getLoopbackAddress();
            setConnectionInfo(c, info);
            new Handler(Looper.getMainLooper()).post(() -> RuntimeEnvironment.getApplication().sendBroadcast(
                    new Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION).putExtra(WifiP2pManager.EXTRA_NETWORK_INFO,
                            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI_P2P, 0, true, true))));
        }
    }

    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class, P2pWifi.class, P2pGroup.class},
            instrumentedPackages = {"cn.taltenex.mercury.gallery.x3.GalleryImportTest"})
    public static class Tab {
        @Rule
        public TemporaryFolder tmp = new TemporaryFolder();

        @Test
        public void importsThePhotoTheGlassesHold() throws Exception {
            File held = tmp.newFolder("glasses");
            File item = new File(held, "IMG_20240101_120000");
            assertTrue(item.mkdirs());
            Bitmap picture = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
            File photo = new File(item, "IMG_20240101_120000.jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            long size = photo.length();
            try (GlassesImport glasses = new GlassesImport(held).start()) {
                GlassesLink.waitFor(() -> glasses.link.sent("delete_remote_files", "IMG_20240101_120000") && !glasses.photos().isEmpty());

                List<Photo> rows = glasses.photos();
                assertEquals(1, rows.size());
                assertEquals("IMG_20240101_120000/IMG_20240101_120000.jpg", rows.get(0).getDisplayName());
                File local = new File(MarsGallerySyncTask.Companion.buildPathByFileName(rows.get(0).getRemoteDeviceId(), "IMG_20240101_120000"),
                        "IMG_20240101_120000.jpg");
                assertTrue(local.isFile());
                assertEquals(size, local.length());
                assertEquals(0, held.list().length);
            }
        }
    }
}
