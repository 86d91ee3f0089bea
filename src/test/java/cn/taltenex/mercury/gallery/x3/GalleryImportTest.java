package cn.taltenex.mercury.gallery.x3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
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
import android.view.View;
import androidx.fragment.app.DialogFragment;

import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.gallery.database.room.Photo;
import cn.taltenex.mercury.gallery.x3.transfertask.MarsGallerySyncTask;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.ai.AiHubTest;
import cn.taltenex.mercury.notes.ui.NotesMainActivity;
import cn.taltenex.mercury.notes.ui.NotesPath;
import com.tencent.bugly.crashreport.CrashReport;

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

import standin.glasses.GlassesGallery;


/**
 * H1: with Mars glasses connected that hold a photo, the Gallery tab shows it pending; a tap on "import" has the app
 * ask the glasses for their transfer, join their Wi-Fi Direct group, open the socket to them and fetch the photo: it
 * is listed in the gallery database, its file is on the phone, and the glasses are told to delete it.
 */
public class GalleryImportTest {
    @Test
    public void importFromTheGlasses() {
        Result result = AppStartTest.runWithTheApp(Tab.class);
        assertTrue("the import run failed", result.wasSuccessful() && result.getRunCount() == 2);
    }

    /**
     * (PagTestRunner: the Mars glasses page shows libpag views.) The phone's Wi-Fi supports Wi-Fi Direct (Robolectric's
     * WifiManager reports no features); its hotspot is on while hotspot is set.
     */
    @Implements(WifiManager.class)
    public static class P2pWifi extends ShadowWifiManager {
        static boolean hotspot;

        @Implementation
        protected boolean isP2pSupported() {
            return true;
        }

        @Implementation
        protected boolean isWifiApEnabled() {
            return hotspot;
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

    /**
     * Bugly's crash reporter, which the app sets up on its first report (a transfer's): not set up, since its handler
     * ends the test's JVM when a thread fails a second time (the main thread at a screen's end, after an earlier test).
     */
    @Implements(CrashReport.class)
    public static class NoCrashReport {
        @Implementation
        protected static void initCrashReport(Context context, String appId, boolean debug, CrashReport.UserStrategy strategy) {
        }
    }

    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class, P2pWifi.class, P2pGroup.class,
            NoCrashReport.class},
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

        /**
         * With the phone's hotspot on and the glasses on no Wi-Fi network (so not on the phone's), an import of the
         * glasses' recordings (the notes screen's import, through the gallery's WifiImportStrategy) first shows the
         * hotspot tip: its title, text and tip, and its two buttons.
         */
        @Test
        public void theHotspotTipShowsDuringAnImportOverThePhonesHotspot() throws Exception {
            P2pWifi.hotspot = true;
            try (NotesPath path = new NotesPath(); GlassesGallery transfer = new GlassesGallery(tmp.newFolder("media"), path.link.glasses)) {
                path.link.glasses.gallery = transfer;
                path.link.glasses.notes.storage = tmp.newFolder("notes");
                path.link.glasses.notes.addRecording(1700000300000L, new byte[] {1, 2}, "{\"displayName\":\"Walk\"}");
                ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Connected.INSTANCE);
                GlassesLink.tap(AiHubTest.openHub(path.main, path.link).requireView().findViewById(R.id.cl_record));
                NotesMainActivity notes = path.follow(NotesMainActivity.class);
                View importButton = notes.findViewById(R.id.import_panel_import);
                GlassesLink.waitFor(importButton::isShown);
                GlassesLink.tap(importButton);
                GlassesLink.waitFor(() -> notes.getSupportFragmentManager().findFragmentByTag("note_import_dialog") != null);
                GlassesLink.tap(NotesPath.find(((DialogFragment) notes.getSupportFragmentManager().findFragmentByTag("note_import_dialog"))
                        .requireView(), notes.getString(2132018764)));

                GlassesLink.waitFor(() -> notes.getSupportFragmentManager().findFragmentByTag("algoProcessingDialog") != null);
                DialogFragment tip = (DialogFragment) notes.getSupportFragmentManager().findFragmentByTag("algoProcessingDialog");
                ScreenViews.idle();
                View shown = tip.getDialog().getWindow().getDecorView();
                for (int word : new int[] {R.string.gallery_hotspot_transfer_dialog_title, R.string.gallery_hotspot_transfer_dialog_content,
                        R.string.gallery_hotspot_transfer_dialog_tip}) {
                    assertNotNull(notes.getString(word) + " shows\n" + ScreenViews.dump(shown), NotesPath.find(shown, notes.getString(word)));
                }
                for (int button : new int[] {R.string.gallery_hotspot_transfer_dialog_neg_btn, R.string.gallery_hotspot_transfer_dialog_pos_btn}) {
                    assertTrue(notes.getString(button) + " is a button", NotesPath.find(shown, notes.getString(button)).isClickable());
                }
            } finally {
                P2pWifi.hotspot = false;
            }
        }
    }
}
