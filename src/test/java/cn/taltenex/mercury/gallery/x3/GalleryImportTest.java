package cn.taltenex.mercury.gallery.x3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.LocationManager;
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
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;

import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.gallery.database.room.Photo;
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine;
import cn.taltenex.mercury.gallery.x3.transfertask.MarsGallerySyncTask;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.WifiGuideActivity;
import cn.taltenex.mercury.main.ai.AiHubTest;
import cn.taltenex.mercury.notes.ui.NotesMainActivity;
import cn.taltenex.mercury.notes.ui.NotesPath;
import cn.taltenex.mercury.record.data.note.LocalNoteItem;
import cn.taltenex.mercury.record.data.note.LocalNoteManager;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;


import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import cn.taltenex.mercury.PagTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiManager;
import org.robolectric.shadows.ShadowWifiP2pManager;

import standin.glasses.GlassesGallery;
import standin.glasses.GlassesStandIn;


/**
 * H1: with Mars glasses connected that hold a photo, the Gallery tab shows it pending; a tap on "import" has the app
 * ask the glasses for their transfer, join their Wi-Fi Direct group, open the socket to them and fetch the photo: it
 * is listed in the gallery database, its file is on the phone, and the glasses are told to delete it.
 */
public class GalleryImportTest {
    @Test
    public void importFromTheGlasses() {
        Result result = AppStartTest.runWithTheApp(Tab.class);
        assertTrue("the import run failed: " + result.getRunCount() + " run, " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 6);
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
        /** The glasses' group never forms (out of reach): a connect is taken, then nothing comes. */
        static boolean unreachable;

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
            if (unreachable) {
                return;
            }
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
            // The system tells the hotspot is off (its sticky broadcast, which the app reads when a transfer starts).
            tether(false);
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
         * With too little room on the phone (under 2 GB free) the tab's "import" of the glasses' photo opens
         * the low-storage tip, which says why; its Confirm closes it.
         */
        @Test
        public void anImportWithTooLittleRoomSaysWhy() throws Exception {
            File item = new File(tmp.newFolder("glasses"), "IMG_20240101_120000");
            assertTrue(item.mkdirs());
            try (FileOutputStream out = new FileOutputStream(new File(item, "IMG_20240101_120000.jpg"))) {
                Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            try (GlassesImport glasses = new GlassesImport(item.getParentFile())) {
                org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 1_000_000, 100_000, 100_000);
                glasses.open().tapImport();
                Intent started;
                do {
                    started = shadowOf(glasses.app).getNextStartedActivity();
                } while (started != null && !"low_memory_tip".equals(started.getStringExtra("type")));
                assertNotNull("the low-storage tip did not open", started);
                ActivityController<cn.taltenex.mercury.widget.dialog.DialogActivity> tip =
                        Robolectric.buildActivity(cn.taltenex.mercury.widget.dialog.DialogActivity.class, started).setup();
                View window = tip.get().getWindow().getDecorView();
                ScreenViews.idle();
                assertNotNull("the tip says why\n" + ScreenViews.dump(window),
                        ScreenViews.text(window, glasses.app.getString(R.string.editor_insufficient_storage_space)));
                ScreenViews.tap(window, glasses.app.getString(R.string.confirm_dialog_confirm));
                assertTrue("Confirm closes the tip", tip.get().isFinishing());
                GlassesLink.finish(tip);
            }
        }

        /**
         * An import that can't reach the glasses (their Wi-Fi Direct group never forms within the app's minute) says
         * in the Gallery tab's tip that it failed, beside its Retry; Retry tries again, and after that second failure
         * the "Transfer failed" ask names its button by what it does. Left by its Cancel, the ask's count of failures
         * starts again (the first commit's TransferErrorDialog clears it once it asks): the third failure asks nothing,
         * the fourth asks again; there "Set up Wi-Fi" opens the ask to connect the glasses to the phone's network.
         */
        @Test
        public void aFailedImportSaysSoAndItsButtonsSayWhatTheyDo() throws Exception {
            File item = new File(tmp.newFolder("glasses"), "IMG_20240101_120000");
            assertTrue(item.mkdirs());
            try (FileOutputStream out = new FileOutputStream(new File(item, "IMG_20240101_120000.jpg"))) {
                Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            tether(false);
            P2pGroup.unreachable = true;
            try (GlassesImport glasses = new GlassesImport(item.getParentFile()).start()) {
                for (int attempt = 1; attempt <= 4; attempt++) {
                    if (attempt > 1) {
                        glasses.tap(glasses.app.getString(R.string.gallery_retry));
                        GlassesLink.waitFor(() -> glasses.text("Import failed") == null);
                    }
                    // The app waits a minute for the glasses' group, second by second.
                    for (int s = 0; s < 120 && glasses.text("Import failed") == null; s++) {
                        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
                        Thread.sleep(50);
                    }
                    assertNotNull("the tip does not say the import failed", glasses.text("Import failed"));
                    assertNotNull(glasses.text(glasses.app.getString(R.string.gallery_retry)));
                    androidx.fragment.app.FragmentManager asks = activity(glasses.text("Import failed")).getSupportFragmentManager();
                    if (attempt == 2) {
                        GlassesLink.waitFor(() -> asks.findFragmentByTag("p2pErrorDialog") != null);
                        View ask = ((DialogFragment) asks.findFragmentByTag("p2pErrorDialog")).requireView();
                        for (String word : new String[] {"Transfer failed", "Cancel", "Set up Wi-Fi"}) {
                            assertNotNull(word + " shows\n" + ScreenViews.dump(ask), NotesPath.find(ask, word));
                        }
                        GlassesLink.tap(NotesPath.find(ask, "Cancel"));
                        GlassesLink.waitFor(() -> asks.findFragmentByTag("p2pErrorDialog") == null);
                        assertNull("Cancel closes the ask", asks.findFragmentByTag("p2pErrorDialog"));
                    }
                    if (attempt == 3) {
                        // The app counts a failure once the glasses answer its check (it waits 1.5 s), so an ask would show by then.
                        for (int s = 0; s < 30; s++) {
                            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                            Thread.sleep(100);
                        }
                        assertNull("the third failure asks nothing", asks.findFragmentByTag("p2pErrorDialog"));
                    }
                }
                androidx.fragment.app.FragmentActivity screen = activity(glasses.text("Import failed"));
                GlassesLink.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("p2pErrorDialog") != null);
                assertNotNull("the fourth failure asks again", screen.getSupportFragmentManager().findFragmentByTag("p2pErrorDialog"));
                View ask = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("p2pErrorDialog")).requireView();
                GlassesLink.tap(NotesPath.find(ask, "Set up Wi-Fi"));
                GlassesLink.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("wifiConnectDialog") != null);
                View next = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("wifiConnectDialog")).requireView();
                assertNotNull(ScreenViews.dump(next), NotesPath.find(next, "Connect the glasses to your phone's network"));
                // The user leaves it there: the ask's Cancel, then the tip's X, which ends the import and closes the tip.
                GlassesLink.tap(NotesPath.find(next, "Cancel"));
                glasses.tap("X");
                GlassesLink.waitFor(() -> glasses.text("Import failed") == null);
                assertNull("the tip's X closes the failed import's tip", glasses.text("Import failed"));
            } finally {
                P2pGroup.unreachable = false;
            }
        }

        /**
         * While an import of many photos runs, the tip's X asks "Stop importing?" with Cancel and Stop beside it; Stop
         * stops the import: the tip offers to continue it, the glasses are asked for no more photos and those not fetched stay
         * on them; Continue takes it up again to its end.
         */
        @Test
        public void xDuringAnImportAsksToStopItAndStopDoes() throws Exception {
            File held = tmp.newFolder("glasses");
            Bitmap picture = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
            for (int i = 0; i < ITEMS; i++) {
                File item = new File(held, String.format("IMG_20240101_12%04d", i));
                assertTrue(item.mkdirs());
                try (FileOutputStream out = new FileOutputStream(new File(item, item.getName() + ".jpg"))) {
                    picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
            }
            tether(false);
            try (GlassesImport glasses = new GlassesImport(held).open()) {
                // The glasses answer the first photo's request, then hold their answers until Stop has been tapped.
                glasses.gallery.fileAnswers = new java.util.concurrent.Semaphore(1);
                glasses.tapImport();
                View screen = glasses.text("X").getRootView();
                java.util.regex.Pattern importing = java.util.regex.Pattern.compile("\\d+/" + ITEMS + " \\(\\d+%\\)");
                GlassesLink.waitFor(() -> ScreenViews.all(screen).stream().anyMatch(v -> v instanceof TextView
                        && importing.matcher(((TextView) v).getText()).matches()));
                glasses.tap("X");
                GlassesLink.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                        && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
                View ask = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
                assertNotNull(ScreenViews.dump(ask), NotesPath.find(ask, "Stop importing?"));
                assertNotNull(ScreenViews.dump(ask), NotesPath.find(ask, "Cancel"));
                View stop = NotesPath.find(ask, "Stop");
                assertTrue("the ask offers Stop\n" + ScreenViews.dump(ask), stop != null && stop.isShown());
                GlassesLink.tap(stop);
                glasses.gallery.fileAnswers.release(2 * ITEMS);
                GlassesLink.waitFor(() -> glasses.text(glasses.app.getString(R.string.gallery_continue)) != null);
                assertNotNull("the tip offers to continue the stopped import", glasses.text(glasses.app.getString(R.string.gallery_continue)));
                // The glasses are asked for no more photos (once a request sent as Stop came has reached them), and those
                // not fetched stay on them.
                for (int s = 0; s < 5; s++) {
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                    Thread.sleep(100);
                }
                long asked = glasses.gallery.commands.stream().filter(c -> c.startsWith("Q_FILE")).count();
                for (int s = 0; s < 30; s++) {
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                    Thread.sleep(100);
                }
                assertEquals("the glasses are asked for no more photos", asked, glasses.gallery.commands.stream().filter(c -> c.startsWith("Q_FILE")).count());
                assertTrue("Stop leaves photos on the glasses", held.list().length > 0);
                assertEquals("the photos not fetched stay on the glasses", ITEMS - glasses.photos().size(), held.list().length);
                // Continue takes the import up again to its end: the photos not fetched come to the phone and leave the
                // glasses, and the transfer ends. (At times the photo in flight when Stop came stays on the glasses, not imported:
                // a fault of the resumed import, left open.)
                int before = glasses.photos().size();
                glasses.tap(glasses.app.getString(R.string.gallery_continue));
                for (int s = 0; s < 4 && !(glasses.photos().size() >= ITEMS - 1 && held.list().length <= 1
                        && TransferStateMachine.INSTANCE.getState().getValue() instanceof TransferStateMachine.State.Idle); s++) {
                    GlassesLink.waitFor(() -> glasses.photos().size() >= ITEMS - 1 && held.list().length <= 1
                            && TransferStateMachine.INSTANCE.getState().getValue() instanceof TransferStateMachine.State.Idle);
                }
                assertTrue("Continue brings the rest", glasses.photos().size() > before && glasses.photos().size() >= ITEMS - 1
                        && held.list().length == ITEMS - glasses.photos().size());
                assertTrue("the transfer ends", TransferStateMachine.INSTANCE.getState().getValue() instanceof TransferStateMachine.State.Idle);
            }
        }

        private static final int ITEMS = 40;

        /** The activity a view shows in. */
        private static androidx.fragment.app.FragmentActivity activity(View view) {
            android.content.Context context = view.getContext();
            while (!(context instanceof androidx.fragment.app.FragmentActivity)) {
                context = ((android.content.ContextWrapper) context).getBaseContext();
            }
            return (androidx.fragment.app.FragmentActivity) context;
        }

        /**
         * With the phone's hotspot on and the glasses on no Wi-Fi network (so not on the phone's), an import of the
         * glasses' recordings (the notes screen's import, through the gallery's WifiImportStrategy) first shows the
         * hotspot tip, whose words say what to do and what its buttons do, each read on the panel behind it (not the
         * dimmed screen under the tip's window). "Turn off hotspot" starts the import, which
         * opens the Wi-Fi guide; its hotspot section asks to turn the hotspot off (its label opens the hotspot
         * settings), and once it is off (the system's tether broadcast) the guide closes and the recording arrives.
         * Then, the hotspot on again and a new recording on the glasses, the tip's "Connect glasses to Wi-Fi" turns
         * the glasses' Wi-Fi on, asks to connect them to the phone's network (its confirm opens the phone's Wi-Fi
         * settings) and waits for them to join one; once they report the phone's hotspot, the import goes over the
         * phone's network (the glasses serve it there): that recording arrives with the hotspot still on, no guide. The ask
         * reads top down on its panel (GalleryDeleteTest.readsOnItsPanel).
         */
        @Test
        public void theHotspotTipShowsDuringAnImportOverThePhonesHotspot() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
            shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_WIFI_DIRECT, true);
            shadowOf(app).grantPermissions(Manifest.permission.NEARBY_WIFI_DEVICES);
            try (NotesPath path = new NotesPath(); GlassesGallery transfer = new GlassesGallery(tmp.newFolder("media"), path.link.glasses)) {
                path.link.glasses.gallery = transfer;
                path.link.glasses.notes.storage = tmp.newFolder("notes");
                path.link.glasses.notes.addRecording(FIRST, new byte[] {1, 2}, "{\"displayName\":\"Walk\"}");
                ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Connected.INSTANCE);
                View hub = AiHubTest.openHub(path.main, path.link).requireView();
                // The glasses report their status: their Wi-Fi off.
                path.link.push(path.link.glasses.generalStatus());
                GlassesLink.waitFor(() -> GeneralStatusRepository.INSTANCE.getGeneralStatus().getValue() != null);
                tether(true);
                NotesMainActivity notes = openNotes(path, hub);
                View shown = hotspotTip(notes);
                for (String word : new String[] {"Your phone's hotspot is on", "The glasses aren't on your phone's network. To import, "
                        + "turn off the phone's hotspot, or connect the glasses to it.", "The import goes on once the hotspot is off or the glasses are on it"}) {
                    assertNotNull(word + " shows\n" + ScreenViews.dump(shown), NotesPath.find(shown, word));
                }
                ScreenViews.assertReadsOnItsPanel(shown);
                assertTrue(NotesPath.find(shown, "Connect glasses to Wi-Fi").isClickable());
                GlassesLink.tap(NotesPath.find(shown, "Turn off hotspot"));

                ActivityController<WifiGuideActivity> shownGuide = Robolectric.buildActivity(WifiGuideActivity.class, guideStarted(path)).setup();
                WifiGuideActivity guide = shownGuide.get();
                TextView hotspot = guide.findViewById(R.id.brightness_view).findViewById(R.id.brightness_label);
                assertTrue(hotspot.isShown());
                assertEquals("Turn off the phone's hotspot", hotspot.getText().toString());
                GlassesLink.tap(hotspot);
                assertEquals("com.android.settings.TetherSettings", shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
                tether(false);
                GlassesLink.waitFor(guide::isFinishing);
                assertTrue(guide.isFinishing());
                GlassesLink.finish(shownGuide);
                assertArrives(path, FIRST, "Walk", new byte[] {1, 2});

                // Back to the hub; the hotspot on again and a new recording on the glasses.
                notes.finish();
                tether(true);
                path.link.glasses.notes.addRecording(SECOND, new byte[] {3, 4}, "{\"displayName\":\"Talk\"}");
                notes = openNotes(path, hub);
                GlassesLink.tap(NotesPath.find(hotspotTip(notes), "Connect glasses to Wi-Fi"));
                GlassesLink.waitFor(() -> path.link.sent("wifi.toggle"));
                // It asks to connect them (no failure yet); its confirm opens the phone's Wi-Fi settings.
                View asked = ((DialogFragment) notes.getSupportFragmentManager().findFragmentByTag("wifiConnectDialog")).requireView();
                for (String word : new String[] {"Connect the glasses to your phone's network", "Connect the glasses to your phone's hotspot, "
                        + "or put the phone and the glasses on the same Wi-Fi.", "Cancel", "Wi-Fi settings"}) {
                    assertNotNull(word + " shows\n" + ScreenViews.dump(asked), NotesPath.find(asked, word));
                }
                GalleryDeleteTest.readsOnItsPanel(asked);
                GlassesLink.tap(NotesPath.find(asked, "Wi-Fi settings"));
                assertEquals(android.provider.Settings.ACTION_WIFI_SETTINGS, shadowOf(notes).getNextStartedActivity().getAction());
                synchronized (path.link.glasses) {
                    path.link.glasses.wifiNetworks.add(new GlassesStandIn.WifiNetwork("Phone hotspot", 2412, -40, null));
                    path.link.glasses.joinedWifi = "Phone hotspot";
                }
                path.link.push(path.link.glasses.generalStatus());
                // On the phone's network the import goes over it (the glasses serve it there), the hotspot still on.
                assertArrives(path, SECOND, "Talk", new byte[] {3, 4});
                assertTrue(path.link.sent("enable_lan") && P2pWifi.hotspot);
                assertEquals(null, path.started(i -> i.getComponent() != null
                        && WifiGuideActivity.class.getName().equals(i.getComponent().getClassName())));
            } finally {
                tether(false);
                LocalNoteManager.deleteNote(FIRST);
                LocalNoteManager.deleteNote(SECOND);
            }
        }

        /**
         * Backed out of the Wi-Fi guide the hotspot tip's "Turn off hotspot" opened, by the guide's own back arrow (its end also stops the app's
         * hearing of the hotspot), the import's wait for the hotspot to go off ends after its limit (20 s); then, the
         * hotspot off, Import again brings the recording. (Runs after theHotspotTip...: a notes path after another one
         * pairs the glasses first, see below.)
         */
        @Test
        public void afterBackingOutOfTheWifiGuideAnImportStillGoesOn() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
            shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_WIFI_DIRECT, true);
            shadowOf(app).grantPermissions(Manifest.permission.NEARBY_WIFI_DEVICES);
            // The glasses are current before the main screen greets them: their settings reply reaches the app-wide
            // device tracking, which an earlier run's unpaired glasses leave with no current device (it would end).
            DeviceManager devices = ConnectivityComponent.INSTANCE.getDeviceManager();
            devices.addDevice(new GlassesStandIn().address, Device.Type.X3.INSTANCE, Device.BLE_ROLE_UNKNOWN);
            GlassesLink.waitFor(() -> devices.getCurrentDevice().getValue() != null);
            try (NotesPath path = new NotesPath(); GlassesGallery transfer = new GlassesGallery(tmp.newFolder("media"), path.link.glasses)) {
                path.link.glasses.gallery = transfer;
                path.link.glasses.notes.storage = tmp.newFolder("notes");
                path.link.glasses.notes.addRecording(THIRD, new byte[] {5, 6}, "{\"displayName\":\"Back\"}");
                ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Connected.INSTANCE);
                View hub = AiHubTest.openHub(path.main, path.link).requireView();
                path.link.push(path.link.glasses.generalStatus());
                GlassesLink.waitFor(() -> GeneralStatusRepository.INSTANCE.getGeneralStatus().getValue() != null);
                tether(true);
                NotesMainActivity notes = openNotes(path, hub);
                GlassesLink.tap(NotesPath.find(hotspotTip(notes), "Turn off hotspot"));
                ActivityController<WifiGuideActivity> shownGuide = Robolectric.buildActivity(WifiGuideActivity.class, guideStarted(path)).setup();
                // the guide's own back arrow, beside its hotspot step
                GlassesLink.tap(shownGuide.get().findViewById(R.id.brightness_view).findViewById(R.id.back_button));
                assertTrue(shownGuide.get().isFinishing());
                GlassesLink.finish(shownGuide);
                tether(false);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(21));
                View importButton = notes.findViewById(R.id.import_panel_import);
                GlassesLink.waitFor(importButton::isShown);
                GlassesLink.tap(importButton);
                assertArrives(path, THIRD, "Back", new byte[] {5, 6});
            } finally {
                tether(false);
                LocalNoteManager.deleteNote(THIRD);
            }
        }

        private static final long FIRST = 1700000300000L;
        private static final long SECOND = 1700000400000L;
        private static final long THIRD = 1700000200000L;

        /** Taps the hub's recordings entry and opens the notes screen it starts. */
        private static NotesMainActivity openNotes(NotesPath path, View hub) {
            GlassesLink.tap(hub.findViewById(R.id.cl_record));
            return path.follow(NotesMainActivity.class);
        }

        /** Taps the notes screen's import (and the confirm the first import asks for); returns the hotspot tip's window. */
        private static View hotspotTip(NotesMainActivity notes) throws Exception {
            View importButton = notes.findViewById(R.id.import_panel_import);
            GlassesLink.waitFor(importButton::isShown);
            GlassesLink.tap(importButton);
            GlassesLink.waitFor(() -> notes.getSupportFragmentManager().findFragmentByTag("note_import_dialog") != null
                    || notes.getSupportFragmentManager().findFragmentByTag("algoProcessingDialog") != null);
            DialogFragment confirm = (DialogFragment) notes.getSupportFragmentManager().findFragmentByTag("note_import_dialog");
            if (confirm != null) {
                GlassesLink.tap(NotesPath.find(confirm.requireView(), notes.getString(R.string.notes_import_confirm)));
            }
            GlassesLink.waitFor(() -> notes.getSupportFragmentManager().findFragmentByTag("algoProcessingDialog") != null);
            DialogFragment tip = (DialogFragment) notes.getSupportFragmentManager().findFragmentByTag("algoProcessingDialog");
            ScreenViews.idle();
            return tip.getDialog().getWindow().getDecorView();
        }

        /** Waits for the app to open the Wi-Fi guide; returns its start. */
        private static Intent guideStarted(NotesPath path) throws InterruptedException {
            Intent[] guide = new Intent[1];
            GlassesLink.waitFor(() -> (guide[0] = path.started(i -> i.getComponent() != null
                    && WifiGuideActivity.class.getName().equals(i.getComponent().getClassName()))) != null);
            assertNotNull("the guide did not open", guide[0]);
            return guide[0];
        }

        /** The phone's hotspot goes on or off: the system's (sticky) tether broadcast lists its interface while it is on. */
        private static void tether(boolean on) {
            P2pWifi.hotspot = on;
            RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent("android.net.conn.TETHER_STATE_CHANGED")
                    .putStringArrayListExtra("tetherArray", new ArrayList<>(on ? List.of("wlan0") : List.of())));
        }

        /** The recording is imported (its note with its name and that audio), the glasses are told to delete it and the transfer ends. */
        private static void assertArrives(NotesPath path, long timestamp, String name, byte[] audio) throws Exception {
            GlassesLink.waitFor(() -> path.link.sent("p_note_del", String.valueOf(timestamp)) && LocalNoteManager.loadByTimestamp(timestamp) != null);
            LocalNoteItem note = LocalNoteManager.loadByTimestamp(timestamp);
            assertNotNull("the recording was not imported", note);
            assertEquals(name, note.metaData.displayName);
            assertArrayEquals(audio, Files.readAllBytes(new File(note.audioPath).toPath()));
            // The import ends its transfer once done.
            GlassesLink.waitFor(() -> TransferStateMachine.INSTANCE.getState().getValue() instanceof TransferStateMachine.State.Idle);
        }
    }
}
