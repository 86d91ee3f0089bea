package cn.taltenex.mercury.main.me;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import app.network2.ProductionEnvironment;
import app.prefs.AppPreferences;
import app.upgrade.UpgradeDialogs;
import app.upgrade.UpgradeManager;
import backend.OperateUpgradeApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.gallery.MyFileProvider;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.Supplier;
import com.blankj.utilcode.util.Utils;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * G3 (app update): on the Me tab the user taps the check-update row, which opens CheckUpdateActivity, and there the
 * pending-updates row; the app asks
 * its update server stand-in (OperateUpgradeApi), shows the upgrade dialog with the new version's notes, and
 * "update now" downloads the APK into the app's files and opens the system's installer for it, or for an APK of that
 * version stored earlier, without a new download; its progress panel closes when the download ends, and without a
 * network "update now" first asks whether to download anyway. G4 (update badge): with keep-alive granted, the downloaded
 * update that waits (ota_upgrade_status 2) puts the red dot on MainActivity's Me tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"cn.taltenex.mercury.main.me.AppUpgradeTest"})
public class AppUpgradeTest {
    private static final byte[] APK = "PK\u0003\u0004 new app".getBytes();

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    private Dialog dialog;
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        // blankj's Utils (which tells whether the app is in front) keeps the first application of the sandbox.
        Utils.init(RuntimeEnvironment.getApplication());
        // The system attaches the app's file provider when the app starts, which drops the folders FileProvider keeps
        // (statically) for an earlier sandbox; Robolectric attaches it only on first use.
        Robolectric.setupContentProvider(MyFileProvider.class);
    }

    @After
    public void tearDown() {
        if (dialog != null) {
            dialog.dismiss();
        }
        // The main screen's own check may answer after the user's one and show its offer once more; it would keep
        // the next test's offer from showing.
        if (UpgradeDialogs.upgradeDialog != null) {
            UpgradeDialogs.upgradeDialog.dismiss();
        }
        if (main != null) {
            main.destroy();
        }
        OperateUpgradeApiServer.reset();
        AppPreferences.setUpgradeState(-1);
        // The app's preferences outlive the test's sandbox (and its files); so would a stored APK's path.
        AppPreferences.prefs.edit().remove("keep_alive").remove("ota_download_apk_path").remove("exist_version").commit();
    }

    @Test
    public void anOfferedUpdateIsShownAndDownloaded() throws Exception {
        OperateUpgradeApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
        OperateUpgradeApiServer.offer("cn.taltenex.mercury", 220, "2.2.0", 1, APK);
        // The user granted keep-alive earlier (its prompt is the other reason for the Me tab's dot).
        AppPreferences.prefs.edit().putBoolean("keep_alive", true).commit();
        ScreenViews.tap(openCheckUpdate().binding.loading.container);

        dialog = await(ShadowDialog::getLatestDialog);
        assertEquals("Version 2.2.0", ((TextView) dialog.findViewById(R.id.update_frag_text_update_info)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.update_frag_btn_cancel).getVisibility());
        // the notes, then cancel and update now side by side under them, each with its word
        ScreenViews.readsTopDown(new View[] {dialog.findViewById(R.id.update_frag_text_update_info)},
                dialog.findViewById(R.id.update_frag_btn_cancel), dialog.findViewById(R.id.update_frag_btn_confirm));
        ScreenViews.tap(dialog.findViewById(R.id.update_frag_btn_confirm));

        File apk = downloaded();
        assertArrayEquals(APK, Files.readAllBytes(apk.toPath()));
        assertInstallerOpens();
        // MainActivity hears the state in its own application's preferences, AppPreferences keeps the first sandbox's:
        // this test runs first (JUnit orders by the names' hash codes; the other tests' come after this one's).
        BottomNavigationView nav = main.get().findViewById(R.id.bottom_nav);
        await(() -> nav.getBadge(R.id.navigation_profile) != null && nav.getBadge(R.id.navigation_profile).isVisible() ? nav : null);
    }

    @Test
    public void aForcedUpdateCannotBeDeclined() throws Exception {
        OperateUpgradeApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
        OperateUpgradeApiServer.offer("cn.taltenex.mercury", 230, "2.3.0", 2, APK);
        ScreenViews.tap(openCheckUpdate().binding.loading.container);

        dialog = await(ShadowDialog::getLatestDialog);
        assertEquals(View.GONE, dialog.findViewById(R.id.update_frag_btn_cancel).getVisibility());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void aStoredUpdateInstallsWithoutANewDownload() throws Exception {
        OperateUpgradeApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
        OperateUpgradeApiServer.offer("cn.taltenex.mercury", 220, "2.2.0", 1, APK);
        CheckUpdateActivity check = openCheckUpdate();
        ScreenViews.tap(check.binding.loading.container);
        dialog = await(ShadowDialog::getLatestDialog);
        ScreenViews.tap(dialog.findViewById(R.id.update_frag_btn_confirm));
        downloaded();
        assertInstallerOpens();

        // The user leaves the installer and checks again: the offer now continues with the stored APK.
        Dialog first = dialog;
        ScreenViews.tap(check.binding.loading.container);
        dialog = await(() -> UpgradeDialogs.upgradeDialog != first && UpgradeDialogs.upgradeDialog.isShowing() ? UpgradeDialogs.upgradeDialog : null);
        Button confirm = dialog.findViewById(R.id.update_frag_btn_confirm);
        assertEquals(check.getString(R.string.continue_to_download), confirm.getText().toString());
        ScreenViews.tap(confirm);
        assertInstallerOpens();
        assertEquals(1, OperateUpgradeApiServer.apkRequests);
        assertFalse(UpgradeDialogs.INSTANCE.getProgressDialog().isShowing());
    }

    @Test
    public void aMismatchedDownloadIsNotInstalled() throws Exception {
        OperateUpgradeApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
        OperateUpgradeApiServer.offer("cn.taltenex.mercury", 220, "2.2.0", 1, APK).put("md5", "0123456789abcdef0123456789abcdef");
        ScreenViews.tap(openCheckUpdate().binding.loading.container);
        dialog = await(ShadowDialog::getLatestDialog);
        ScreenViews.tap(dialog.findViewById(R.id.update_frag_btn_confirm));
        downloaded();
        await(() -> UpgradeManager.isDownloading() ? null : dialog);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(installer());
    }

    /**
     * An update of some 12 MB: "update now" shows its progress panel, which closes once the download ends (its last
     * step, 100 %, reaches the panel however many steps came before it while the screen waited), and the installer opens.
     */
    @Test
    public void aLargeUpdatesPanelClosesWhenItsDownloadEnds() throws Exception {
        byte[] large = new byte[12 << 20];
        new java.util.Random(93).nextBytes(large);
        OperateUpgradeApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
        OperateUpgradeApiServer.offer("cn.taltenex.mercury", 220, "2.2.0", 1, large);
        ScreenViews.tap(openCheckUpdate().binding.loading.container);
        dialog = await(ShadowDialog::getLatestDialog);
        Dialog before = UpgradeDialogs.INSTANCE.getProgressDialog();
        // The server starts sending once the tap is taken (the network is slower than the screen).
        synchronized (OperateUpgradeApiServer.class) {
            ScreenViews.tap(dialog.findViewById(R.id.update_frag_btn_confirm));
        }
        Dialog progress = UpgradeDialogs.INSTANCE.getProgressDialog();
        assertTrue("update now shows the progress panel", progress != before && progress.isShowing());
        // The download runs on its own thread; the screen's turn comes when it is done.
        for (long end = System.currentTimeMillis() + 30_000; UpgradeManager.isDownloading() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        assertInstallerOpens(large);
        await(() -> progress.isShowing() ? null : progress);
        assertEquals("100%", ((TextView) progress.findViewById(R.id.update_frag_text_percent)).getText().toString());
    }

    /**
     * Without a network, "update now" asks whether to download anyway: its line, then Cancel and Download side by side,
     * each word on its panel; Download closes the ask and shows the download's progress panel.
     */
    @Test
    public void withNoNetworkUpdateNowAsksBeforeDownloadingAnyway() throws Exception {
        OperateUpgradeApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
        OperateUpgradeApiServer.offer("cn.taltenex.mercury", 220, "2.2.0", 1, APK);
        ScreenViews.tap(openCheckUpdate().binding.loading.container);
        Dialog offer = await(ShadowDialog::getLatestDialog);
        dialog = offer;
        // The phone's network goes.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ScreenViews.tap(offer.findViewById(R.id.update_frag_btn_confirm));
        Dialog ask = await(() -> UpgradeDialogs.INSTANCE.getDownloadDialog() != null && UpgradeDialogs.INSTANCE.getDownloadDialog().isShowing()
                ? UpgradeDialogs.INSTANCE.getDownloadDialog() : null);
        dialog = ask;
        View window = ask.getWindow().getDecorView();
        TextView line = ScreenViews.text(window, "Your phone has no network connection. Download the update anyway?");
        assertNotNull("the ask says the phone has no network:\n" + ScreenViews.dump(window), line);
        Button cancel = ask.findViewById(R.id.update_frag_btn_secondary), download = ask.findViewById(R.id.update_frag_btn_confirm);
        assertEquals("Cancel", cancel.getText().toString());
        assertEquals("Download", download.getText().toString());
        ScreenViews.assertReadsDown(line, cancel);
        ScreenViews.assertSideBySide(cancel, download);
        ScreenViews.assertReadsOnItsPanel(window);
        Dialog before = UpgradeDialogs.INSTANCE.getProgressDialog();
        ScreenViews.tap(download);
        assertFalse("Download closes the ask", ask.isShowing());
        dialog = UpgradeDialogs.INSTANCE.getProgressDialog();
        assertTrue("Download shows the progress panel", dialog != before && dialog.isShowing());
        downloaded();
        await(() -> UpgradeManager.isDownloading() ? null : dialog);
    }

    /**
     * Without a network, Cancel on the "download anyway?" ask stops the download that "update now" began: once the
     * server would have sent it, no APK is kept and no installer opens. (Names keep anOfferedUpdateIsShownAndDownloaded
     * first in JUnit's order.)
     */
    @Test
    public void cancelOnTheNoNetworkAskStopsTheDownload() throws Exception {
        OperateUpgradeApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
        OperateUpgradeApiServer.offer("cn.taltenex.mercury", 220, "2.2.0", 1, APK);
        ScreenViews.tap(openCheckUpdate().binding.loading.container);
        Dialog offer = await(ShadowDialog::getLatestDialog);
        dialog = offer;
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Dialog ask;
        // The user answers the ask before the (slow) server sends the APK.
        synchronized (OperateUpgradeApiServer.class) {
            ScreenViews.tap(offer.findViewById(R.id.update_frag_btn_confirm));
            ask = await(AppUpgradeTest::noNetworkAsk);
            dialog = ask;
            ScreenViews.tap(ask.findViewById(R.id.update_frag_btn_secondary));
        }
        assertFalse("Cancel closes the ask", ask.isShowing());
        // time for a download that went on to arrive and open the installer
        for (long end = System.currentTimeMillis() + 3_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertFalse("no download runs", UpgradeManager.isDownloading());
        assertFalse("no APK is kept", new File(AppPreferences.prefs.getString("ota_download_apk_path", "")).isFile());
        assertNull("no installer opens", installer());
    }

    /**
     * Without a network, the download "update now" began fails while the ask is up (the server has lost the APK for a
     * moment); Download then starts it again: its progress panel goes to 100 % and the installer opens.
     */
    @Test
    public void withNoNetworkDownloadAfterAFailedRequestEndsAtFull() throws Exception {
        OperateUpgradeApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
        OperateUpgradeApiServer.offer("cn.taltenex.mercury", 220, "2.2.0", 1, APK);
        ScreenViews.tap(openCheckUpdate().binding.loading.container);
        Dialog offer = await(ShadowDialog::getLatestDialog);
        dialog = offer;
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Dialog ask;
        synchronized (OperateUpgradeApiServer.class) {
            ScreenViews.tap(offer.findViewById(R.id.update_frag_btn_confirm));
            ask = await(AppUpgradeTest::noNetworkAsk);
            dialog = ask;
            OperateUpgradeApiServer.reset();
        }
        await(() -> OperateUpgradeApiServer.apkRequests > 0 && !UpgradeManager.isDownloading() ? ask : null);
        assertTrue("the ask is still up", ask.isShowing());
        OperateUpgradeApiServer.offer("cn.taltenex.mercury", 220, "2.2.0", 1, APK);
        Dialog progress;
        synchronized (OperateUpgradeApiServer.class) {
            ScreenViews.tap(ask.findViewById(R.id.update_frag_btn_confirm));
            progress = UpgradeDialogs.INSTANCE.getProgressDialog();
            dialog = progress;
            assertTrue("Download shows the progress panel", progress.isShowing());
        }
        assertInstallerOpens();
        await(() -> progress.isShowing() ? null : progress);
        assertEquals("100%", ((TextView) progress.findViewById(R.id.update_frag_text_percent)).getText().toString());
    }

    /** The no-network ask, once shown. */
    private static Dialog noNetworkAsk() {
        Dialog ask = UpgradeDialogs.INSTANCE.getDownloadDialog();
        return ask != null && ask.isShowing() ? ask : null;
    }

    /** The downloaded APK, once the download is done. */
    private static File downloaded() throws InterruptedException {
        return await(() -> {
            File file = new File(AppPreferences.prefs.getString("ota_download_apk_path", ""));
            return AppPreferences.getUpgradeState() == 2 && file.length() == APK.length ? file : null;
        });
    }

    /** The app starts the system's installer with read access to the APK through the app's file provider. */
    private static void assertInstallerOpens() throws Exception {
        assertInstallerOpens(APK);
    }

    private static void assertInstallerOpens(byte[] apk) throws Exception {
        Intent install = await(AppUpgradeTest::installer);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(install.getData())) {
            assertArrayEquals(apk, in.readAllBytes());
        }
    }

    /** The next activity the app has started that views a file (the other ones are passed over). */
    private static Intent installer() {
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_VIEW.equals(next.getAction())) {
                return next;
            }
        }
        return null;
    }

    /** The Me tab of the app's main screen, shown; the user taps its check-update row. */
    private CheckUpdateActivity openCheckUpdate() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ScreenViews.tap(main.get().findViewById(R.id.navigation_profile));
        ScreenViews.tap(main.get().getWindow().getDecorView(), main.get().getString(R.string.me_check_updates));
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(CheckUpdateActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(CheckUpdateActivity.class, opened).setup().get();
    }

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        T got;
        while ((got = value.get()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertNotNull("timed out", got);
        return got;
    }
}
