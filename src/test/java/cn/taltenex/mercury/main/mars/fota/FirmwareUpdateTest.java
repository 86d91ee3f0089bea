package cn.taltenex.mercury.main.mars.fota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import app.glasses.settings.GlassesLink;
import app.network2.ProductionEnvironment;
import app.update.DialogHolder;
import backend.RomApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.connectivity.MyWifiInfo;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.glasses.settings.GlassesSettingsOpenTest;
import cn.taltenex.mercury.main.mars.MarsGlassesFragment;
import cn.taltenex.mercury.main.mars.releasenote.ReleaseNoteActivity;
import cn.taltenex.mercury.main.mars.settings.MarsSettingsActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import standin.glasses.GlassesStandIn;

/**
 * G1 (glasses firmware update): with the Mars glasses connected on firmware 1.0.0 and 2.0.0 on the firmware server
 * stand-in, their home shows the update banner; a tap on it (UpdateManager.checkUpdate) asks RomApi and opens
 * UpdateActivity, and a tap on its update button hands the glasses the image's download address (ble.response.fota,
 * fota_download_start, with the versions the server named). As the glasses are added, the update manager asks them their
 * FOTA status (ble.response.fota, fota_status).
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"cn.taltenex.mercury.main.mars.fota.FirmwareUpdateTest"})
public class FirmwareUpdateTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @After
    public void tearDown() {
        RomApiServer.reset();
    }

    @Test
    public void theUpdateButtonHandsTheGlassesTheImagesAddress() throws Exception {
        RomApiServer.start(ProductionEnvironment.INSTANCE.fotaBaseUrl);
        RomApiServer.offer("2.0.0", "2.0.0.100", "svn-200", "", "abc123", 4096L);
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            // The glasses just added: the update manager asks them their FOTA status.
            GlassesLink.waitFor(() -> home.link.sent("ble.response.fota", "fota_status"));
            assertTrue("the glasses are asked their FOTA status", home.link.sent("ble.response.fota", "fota_status"));
            // The connected glasses reported their settings on connecting: firmware 1.0.0 of their board.
            View banner = (View) ((MarsGlassesFragment) home.page()).binding.actionRow;
            GlassesLink.waitFor(banner::isShown);
            assertTrue("the update banner shows", banner.isShown());

            UpdateActivity screen = home.open(UpdateActivity.class, banner);
            GlassesLink.waitFor(() -> screen.viewShowType == UpdateActivity.ViewShowType.NEWVERSION);
            assertEquals(UpdateActivity.ViewShowType.NEWVERSION, screen.viewShowType);
            // The update button (which takes the tap) holds its shown label, so it has a height.
            View button = screen.binding.dividerTop;
            TextView label = screen.binding.titleView;
            assertTrue("the update button holds no shown label", label.isShown()
                    && label.getText().toString().equals(screen.getString(R.string.fota_download)) && label.getParent() == button);
            assertTrue("the update button is " + button.getHeight() + " px tall", button.getHeight() > 0);
            GlassesLink.tap(button);
            GlassesLink.waitFor(() -> home.link.sent("fota_download_start"));
            JsonObject start;
            synchronized (home.link.glasses) {
                start = JsonParser.parseString(home.link.glasses.settings.get("fota.fota_download_start")).getAsJsonObject();
            }
            assertTrue(start.get("url").getAsString().endsWith("/firmware/2.0.0.bin"));
            assertEquals("svn-200", start.get("svn").getAsString());
            assertEquals("abc123", start.get("checkSum").getAsString());
            // The versions the firmware server's answer names (its FV and TV).
            assertEquals("2.0.0", start.get("fv").getAsString());
            assertEquals("2.0.0.100", start.get("tv").getAsString());
            assertNotNull(start.get("fileId"));
            assertEquals(UpdateActivity.ViewShowType.DOWNLOADING, screen.viewShowType);
        }
    }

    /**
     * G2 (the update followed to its end): Mars settings, Firmware update, Download; the page follows the glasses' reports:
     * the download's progress to the image's size (stopped off Wi-Fi, gone on by finger once they are back on it), its
     * end (the install step, taken by finger), the install's progress, their restart (through which the dropped link
     * shows no disconnection) and, back on the new firmware, that they are up to date with its version.
     */
    @Test
    public void thePageFollowsTheGlassesThroughTheUpdate() throws Exception {
        long size = 6L * 1024 * 1024;
        RomApiServer.start(ProductionEnvironment.INSTANCE.fotaBaseUrl);
        RomApiServer.offer("2.0.0", "2.0.0.100", "svn-200", "", "abc123", size);
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            synchronized (home.link.glasses) {
                home.link.glasses.firmwareImageSize = size;
                home.link.glasses.wifiEnabled = true;
                home.link.glasses.wifiNetworks.add(new GlassesStandIn.WifiNetwork("Home", 5180, -45, null));
            }
            wifi(home, "Home");
            MarsSettingsActivity settings = home.open(MarsSettingsActivity.class, GlassesSettingsOpenTest.settingsIcon(home.page()));
            View list = settings.getWindow().getDecorView();
            shows(list, settings.getString(R.string.rom_update_available));
            UpdateActivity screen = home.open(UpdateActivity.class, ScreenViews.text(list, "Firmware update"));
            View page = screen.getWindow().getDecorView();
            ProgressBar bar = screen.binding.loadingBar;
            ScreenViews.tap(ScreenViews.text(page, screen.getString(R.string.fota_download)));
            shows(page, "0 B / 6.0 M");
            // The glasses' answer (they download) has reached the app before they report any progress.
            GlassesLink.waitFor(() -> screen.updateManager.statusFlow.getValue() == UpdateManager.StatusType.RUNNING);

            step(home);
            shows(page, "3.0 M / 6.0 M");
            assertEquals("the bar is half full", bar.getMax() / 2, bar.getProgress());
            // Off Wi-Fi they stop and report it; back on it, the page offers to go on from where they were.
            wifi(home, null);
            step(home);
            shows(page, screen.getString(R.string.fota_wifi_connecting));
            wifi(home, "Home");
            String paused = screen.getString(R.string.fota_paused);
            ScreenViews.tap(ScreenViews.steady(() -> ScreenViews.text(page, paused), paused + " shows\n" + ScreenViews.dump(page)));
            shows(page, "3.0 M / 6.0 M");
            GlassesLink.waitFor(() -> glasses(home, () -> home.link.glasses.fotaStatus).equals("RUNNING"));
            step(home);
            // Downloaded: the page offers the install, which the glasses start when it is tapped.
            String install = screen.getString(R.string.fota_install_update);
            ScreenViews.tap(ScreenViews.steady(() -> ScreenViews.text(page, install), install + " shows\n" + ScreenViews.dump(page)));
            GlassesLink.waitFor(() -> screen.updateManager.statusFlow.getValue() == UpdateManager.StatusType.INSTALLING);
            assertTrue("the glasses are told to install", home.link.sent("ble.response.fota", "fota_install_start"));
            shows(page, screen.getString(R.string.fota_installing));
            step(home);
            ScreenViews.waitFor(() -> bar.isShown() && bar.getMax() == 100 && bar.getProgress() == 50, "the install's progress shows");
            // Installed: the glasses restart.
            step(home);
            ScreenViews.waitFor(() -> screen.viewShowType == UpdateActivity.ViewShowType.INTSTALL_REBOOT, "the restart shows\n" + ScreenViews.dump(page));
            shows(page, screen.getString(R.string.fota_restarting));

            // Restarted on the new firmware, they come back and report it and the install's success.
            step(home);
            ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Disconnected.INSTANCE);
            ScreenViews.idle();
            // The link drops as they restart: the page waits for them instead of showing them lost.
            assertNull("no disconnected view", ScreenViews.text(page, screen.getString(R.string.fota_bt_disconnected)));
            shows(page, screen.getString(R.string.fota_restarting));
            ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Connected.INSTANCE);
            List<String> hello;
            synchronized (home.link.glasses) {
                hello = home.link.glasses.hello();
            }
            home.link.push(hello.get(0));
            GlassesLink.waitFor(() -> "2.0.0".equals(GeneralSettingsRepository.INSTANCE.getGeneralSettings().getValue().getFv()));
            for (String message : hello.subList(1, hello.size())) {
                home.link.push(message);
            }
            shows(page, screen.getString(R.string.fota_up_to_date));
            shows(page, "2.0.0.100");
            // The button counts down to the page's close instead of offering the download again.
            shows(page, screen.getString(R.string.fota_done_countdown, "3"));
            assertNull("no download is offered again", ScreenViews.text(page, screen.getString(R.string.fota_download)));
        }
    }

    /**
     * G3 (the install reported off the update page): Mars settings, Firmware update, Back to the settings; the glasses,
     * restarted on the firmware they installed, report the install's success: the prompt shows over the settings, and
     * their later report is taken too. It says they were updated, with their version, above its button (a finger's size),
     * which closes it and shows the release notes: their art, and a close a finger's size with its word that closes them.
     */
    @Test
    public void anInstallTheGlassesReportBringsUpThePrompt() throws Exception {
        RomApiServer.start(ProductionEnvironment.INSTANCE.fotaBaseUrl);
        RomApiServer.offer("3.25.1", "3.25.1.25", "svn-325", "", "abc123", 4096L);
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            UpdateActivity screen = leftTheUpdatePage(home);

            List<String> hello;
            synchronized (home.link.glasses) {
                home.link.glasses.firmwareVersion = "3.25.1";
                home.link.glasses.osVersion = "3.25.1.25";
                home.link.glasses.fotaStatus = "INSTALL_REBOOT_SUCCESS";
                hello = home.link.glasses.hello();
            }
            for (String message : hello) {
                home.link.push(message);
            }
            ScreenViews.waitFor(() -> DialogHolder.mainDialog != null && DialogHolder.mainDialog.isShowing(), "the prompt shows");
            android.app.Dialog prompt = DialogHolder.mainDialog;
            GlassesLink.waitFor(() -> home.link.sent("fota_install_reboot_success_received"));
            assertTrue("the glasses are told their success was seen", home.link.sent("fota_install_reboot_success_received"));
            // Told so, they are idle, and say so when they next report.
            assertEquals(UpdateManager.StatusType.INSTALL_REBOOT_SUCCESS, screen.updateManager.statusFlow.getValue());
            home.link.push(GlassesStandIn.request("fota", "fota_status", "\"IDLE\""));
            ScreenViews.waitFor(() -> screen.updateManager.statusFlow.getValue() == UpdateManager.StatusType.IDLE, "the later report is taken");

            View form = prompt.getWindow().getDecorView();
            assertNotNull("the prompt says the glasses were updated\n" + ScreenViews.dump(form),
                    ScreenViews.text(form, "The glasses were updated to version 3.25.1.25"));
            assertNull("no Later is offered", ScreenViews.text(form, screen.getString(R.string.upgrade_later)));
            View notes = ScreenViews.text(form, "See what's new");
            assertNotNull("the prompt offers the release notes\n" + ScreenViews.dump(form), notes);
            // the sentence reads before the button, which is a finger's size
            ScreenViews.assertReadsDown(ScreenViews.text(form, "The glasses were updated to version 3.25.1.25"), notes);
            ScreenViews.assertReachable(notes);
            ReleaseNoteActivity page = home.open(ReleaseNoteActivity.class, notes);
            assertTrue("its button closes the prompt", !prompt.isShowing());
            // the release notes show their art under a close a finger's size with its word, which closes them
            View close = page.findViewById(R.id.mars_click_handler_iv_close);
            View art = ScreenViews.all(page.getWindow().getDecorView()).stream().filter(v -> v instanceof ImageView && v != close
                    && v.isShown() && ((ImageView) v).getDrawable() != null && v.getHeight() > close.getHeight()).findFirst().orElse(null);
            assertNotNull("the release notes show their art\n" + ScreenViews.dump(page.getWindow().getDecorView()), art);
            ScreenViews.assertReachable(close);
            ScreenViews.tap(close);
            assertTrue("the close closes the release notes", page.isFinishing());
        }
    }

    /**
     * G4 (a failed install reported off the update page): Mars settings, Firmware update, Back to the settings; the
     * glasses report that their update did not install: the prompt over the settings says so, and its Later (a finger's
     * size) closes it and opens the update page.
     */
    @Test
    public void aFailedInstallTheGlassesReportBringsUpItsPrompt() throws Exception {
        RomApiServer.start(ProductionEnvironment.INSTANCE.fotaBaseUrl);
        RomApiServer.offer("2.0.0", "2.0.0.100", "svn-200", "", "abc123", 4096L);
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            leftTheUpdatePage(home);

            home.link.push(GlassesStandIn.request("fota", "fota_install_error", "{\"errorCode\":-3}"));
            ScreenViews.waitFor(() -> DialogHolder.mainDialog != null && DialogHolder.mainDialog.isShowing(), "the prompt shows");
            android.app.Dialog prompt = DialogHolder.mainDialog;
            View form = prompt.getWindow().getDecorView();
            assertNotNull("the prompt says the update did not install\n" + ScreenViews.dump(form),
                    ScreenViews.text(form, "The glasses' update did not install"));
            View later = ScreenViews.text(form, "Later");
            assertNotNull("the prompt offers Later\n" + ScreenViews.dump(form), later);
            ScreenViews.assertReachable(later);
            assertEquals(UpdateActivity.class.getName(), home.tap(later).getComponent().getClassName());
            assertTrue("Later closes the prompt", !prompt.isShowing());
        }
    }

    /** The glasses' update goes a step on, and they report it. */
    /** Mars settings, Firmware update (its new version shown), then Back to the settings: the update page left. */
    private static UpdateActivity leftTheUpdatePage(GlassesHome home) throws InterruptedException {
        MarsSettingsActivity settings = home.open(MarsSettingsActivity.class, GlassesSettingsOpenTest.settingsIcon(home.page()));
        View list = settings.getWindow().getDecorView();
        shows(list, settings.getString(R.string.rom_update_available));
        UpdateActivity screen = home.open(UpdateActivity.class, ScreenViews.text(list, "Firmware update"));
        ScreenViews.waitFor(() -> screen.viewShowType == UpdateActivity.ViewShowType.NEWVERSION, "the new version shows");
        screen.getOnBackPressedDispatcher().onBackPressed();
        ScreenViews.idle();
        assertTrue("Back closes the update page", screen.isFinishing());
        return screen;
    }

    private static void step(GlassesHome home) {
        List<String> reports;
        synchronized (home.link.glasses) {
            reports = home.link.glasses.fotaStep();
        }
        for (String report : reports) {
            home.link.push(report);
        }
    }

    /** The glasses join a network in range (null: they leave it) and report it in their status, which the app takes. */
    private static void wifi(GlassesHome home, String ssid) throws InterruptedException {
        home.link.push(glasses(home, () -> {
            home.link.glasses.joinedWifi = ssid;
            return home.link.glasses.generalStatus();
        }));
        GlassesLink.waitFor(() -> {
            MyWifiInfo joined = GeneralStatusRepository.INSTANCE.getGeneralStatus().getValue().getWifiInfo();
            return java.util.Objects.equals(ssid, joined == null ? null : joined.getSsid());
        });
    }

    private static <T> T glasses(GlassesHome home, java.util.function.Supplier<T> read) {
        synchronized (home.link.glasses) {
            return read.get();
        }
    }

    private static void shows(View root, String text) {
        ScreenViews.waitFor(() -> ScreenViews.text(root, text) != null, text + " shows\n" + ScreenViews.dump(root));
    }
}
