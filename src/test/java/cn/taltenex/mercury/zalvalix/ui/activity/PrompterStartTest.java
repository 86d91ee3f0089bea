package cn.taltenex.mercury.zalvalix.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ComposeView;
import android.widget.ScrollView;
import android.widget.TextView;
import app.glasses.layout.SettingsBinding;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.glasses.GlassesFragment;
import cn.taltenex.mercury.main.glasses.status.GeneralStatusActivity;
import cn.taltenex.mercury.main.glasses.wifi.WifiActivity;
import app.glasses.settings.GlassesLink;
import app.lorromex.LayoutDefaults;
import app.lorromex.PrompterSettings;
import bluetooth.spp.BtSppManager;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.btCommunication.BtClient;
import cn.taltenex.mercury.connectivity.device.data.Device;
import java.io.InputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadow.api.Shadow;
import org.libpag.PAGFile;
import org.libpag.PAGView;

/**
 * L3 (send a script to the glasses and run the prompter): from the AI hub's teleprompter entry the user opens a script
 * of the list in the editor and taps start (loadingRow); the editor asks the glasses whether they hold the script
 * (findFile); they do not, so the script goes to them over the serial link (ble.response.prompter_file, zipped), they
 * report it transferred and the editor opens the remote (RemoteControlActivity with its countdown guide). Tapping the
 * guide's next step counts down and starts the prompter app on the glasses, which report it active; the phone sends
 * the start and the glasses' prompter runs on the new script.
 */
public class PrompterStartTest {
    @Test
    public void aNewScriptReachesTheGlassesAndThePrompterStartsOnIt() throws Exception {
        Result result = AppStartTest.runWithTheApp(Start.class);
        assertTrue("the prompter run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 1);
    }

    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class,
            PrompterStartTest.ShadowPAGFile.class},
            instrumentedPackages = {"cn.taltenex.mercury.zalvalix.ui.activity.PrompterStartTest"})
    public static class Start {
        @Test
        public void run() throws Exception {
            Context app = RuntimeEnvironment.getApplication();
            shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
            BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
            shadowOf(adapter).setEnabled(true);
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            GlassesLink link = new GlassesLink();
            try {
                shadowOf(adapter.getRemoteDevice(link.glasses.address)).setBondState(BluetoothDevice.BOND_BONDED);
                ZalvalixHistoryListActivity list = ScriptHistoryTest.openFromHub(main, link, ZalvalixHistoryListActivity.class).get();
                // the glasses the serial link connects to (the state machine's setter is private)
                setCurrentDevice(new Device(link.glasses.address, link.glasses.sn, link.glasses.name,
                        Device.Type.X3.INSTANCE, "", true, 0L, 0L, -1));
                GlassesLink.waitFor(() -> ScriptHistoryTest.row(list, LayoutDefaults.defaultBuiltInZalvalixTitle) != null);
                GlassesLink.tap(ScriptHistoryTest.row(list, LayoutDefaults.defaultBuiltInZalvalixTitle).contentLayout);
                ZalvalixEditActivity editor = ScriptHistoryTest.open(ZalvalixEditActivity.class).get();
                // the script shows in the field once read (the field is filled after fileHistory is set)
                GlassesLink.waitFor(() -> editor.fileHistory != null && editor.binding.editText.length() > 0);
                String script = editor.binding.editText.getText().toString();
                // the sending dialog, as it first shows
                List<String> dialog = new java.util.concurrent.CopyOnWriteArrayList<>();
                editor.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentViewCreated(androidx.fragment.app.FragmentManager fm, androidx.fragment.app.Fragment f, View v, android.os.Bundle state) {
                        if (!(f instanceof app.countdown3.RetryDialogFragment)) return;
                        // read a moment after its collectors start (they run off the main thread)
                        android.os.SystemClock.sleep(300);
                        dialog.add(sending(v));
                    }
                }, false);
                GlassesLink.tap(editor.binding.loadingRow);

                // The glasses do not hold it: the script goes out on the serial link, which the glasses read.
                GlassesLink.waitFor(() -> link.sent("ble.response.prompter_message", "findFileFailed") || serialWritten());
                // The glasses hold their answer a moment (they read the serial link only when pumped below): all the
                // while the dialog stays, saying it sends.
                GlassesLink.waitFor(() -> !dialog.isEmpty());
                for (int i = 0; i < 150; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                    Thread.sleep(10);
                }
                android.app.Dialog shown = ShadowDialog.getLatestDialog();
                assertTrue("the sending dialog went before the glasses answered", shown != null && shown.isShowing()
                        && ScreenViews.text(shown.getWindow().getDecorView(), "Sending to the glasses") != null);
                GlassesLink.waitFor(() -> {
                    pump(link);
                    return link.glasses.prompter.current != null;
                });
                assertEquals(script, link.glasses.prompter.scripts.get(link.glasses.prompter.current));
                // It read down: its title, its text, then its cancel, or its cancel and retry side by side, worded, 48 dp.
                Context c = editor;
                GlassesLink.waitFor(() -> !dialog.isEmpty());
                assertTrue("the sending dialog did not show", !dialog.isEmpty());
                String[] read = dialog.get(0).split("\n", 3);
                // while it sends, its title says so (a send that goes through shows no failure)
                assertEquals(dialog.get(0), "Sending to the glasses", read[0]);
                assertTrue(dialog.get(0), !read[1].isEmpty());
                assertEquals(c.getString(R.string.cancel) + " 48\n" + c.getString(R.string.cancel) + " 48|" + c.getString(R.string.w3_prompter_retry) + " 48 retries", read[2]);

                // Once the glasses have it, the dialog goes.
                GlassesLink.waitFor(() -> !shown.isShowing());
                assertTrue("the sending dialog stays after the glasses have the script", !shown.isShowing());
                // Told of the transfer, the editor opens the remote with its countdown.
                RemoteControlActivity remote = ScriptHistoryTest.open(RemoteControlActivity.class).get();
                GlassesLink.tap(remote.getWindow().getDecorView().findViewById(R.id.next_step));
                for (int i = 0; i < 400 && link.glasses.prompter.shownScript() == null; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                    Thread.sleep(10);
                }
                assertTrue(link.sent("ble.response.prompter_message", "startApp"));
                assertEquals(script, link.glasses.prompter.shownScript());
            } finally {
                BtClient.INSTANCE.stop();
                setCurrentDevice(null);
                ScriptHistoryTest.close(main);
                // Unpaired above while the glasses still answer: closed first, they would leave the app waiting out their confirmation.
                link.close();
            }
        }
    }

    /**
     * L3: on the prompter screen (the editor's settings button) in manual mode, the glasses report the prompter active
     * and the text runs as on the glasses: the screen's list of lines stands at the line the glasses show, its list
     * state (kept from one pass to the next) taking each line, and nothing of the screen fails on the way.
     */
    @Test
    public void theListFollowsTheLineTheGlassesShow() throws Exception {
        Result result = AppStartTest.runWithTheApp(Follow.class);
        assertTrue("the prompter's list failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 1);
    }

    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.zalvalix.ui.activity.PrompterStartTest$Follow"})
    public static class Follow {
        @Test
        public void run() throws Exception {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            GlassesLink link = new GlassesLink();
            // what reaches the app's uncaught-exception handler (which swallows it) from the prompter screen's code
            List<Throwable> failed = new java.util.concurrent.CopyOnWriteArrayList<>();
            Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                if (Arrays.stream(e.getStackTrace()).anyMatch(f -> f.getClassName().startsWith("app.zalvalix."))) failed.add(e);
                handler.uncaughtException(thread, e);
            });
            try {
                ZalvalixHistoryListActivity list = ScriptHistoryTest.openFromHub(main, link, ZalvalixHistoryListActivity.class).get();
                GlassesLink.waitFor(() -> ScriptHistoryTest.row(list, LayoutDefaults.defaultBuiltInZalvalixTitle) != null);
                GlassesLink.tap(ScriptHistoryTest.row(list, LayoutDefaults.defaultBuiltInZalvalixTitle).contentLayout);
                ZalvalixEditActivity editor = ScriptHistoryTest.open(ZalvalixEditActivity.class).get();
                GlassesLink.tap(editor.binding.imgClose);
                ZalvalixActivity prompter = ScriptHistoryTest.open(ZalvalixActivity.class).get();
                View screen = prompter.getWindow().getDecorView();
                GlassesLink.waitFor(() -> !prompter.viewModel.getWrappedLines().isEmpty());
                View manual = text(screen, prompter.getString(R.string.prompter_manual_title));
                while (!manual.isClickable()) manual = (View) manual.getParent();
                ScreenViews.tap(manual);

                link.push("{\"uri\":\"ble.response.prompter_message\",\"payload\":{\"cmd\":\"PromptActive\",\"data\":\"Prompt Active\"}}");
                GlassesLink.waitFor(() -> prompter.viewModel.loading.getValue());
                // the text runs to its end, a character at a time as on the glasses
                for (int i = 0; i < 2000 && prompter.viewModel.loading.getValue(); i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                }
                ShadowLooper.idleMainLooper();
                List<?> lines = prompter.viewModel.getWrappedLines();
                int line = prompter.viewModel.getStartLine();
                assertEquals(lines.size() - 1, line);
                View shown = text(screen, (String) lines.get(line));
                View scroll = shown;
                while (!(scroll instanceof ScrollView)) scroll = (View) scroll.getParent();
                int top = shown.getTop() - scroll.getScrollY();
                assertTrue("line " + line + " stands at " + top + " in a list " + scroll.getHeight() + " high",
                        top >= 0 && top + shown.getHeight() <= scroll.getHeight());
                assertTrue("the prompter screen failed: " + failed, failed.isEmpty());
            } finally {
                Thread.setDefaultUncaughtExceptionHandler(handler);
                ScriptHistoryTest.close(main);
                link.close();
                PrompterSettings.aiPromptProp.setValue(PrompterSettings.INSTANCE, PrompterSettings.properties[1], Boolean.TRUE);
                for (long end = System.currentTimeMillis() + 30_000; !PrompterSettings.INSTANCE.isAiPrompt() && System.currentTimeMillis() < end; ) Thread.yield();
                app.history.TimerHolder.getTimerManager().reset();
                app.glass.PrompterMessageRouter.setTimerRunning(false);
                app.glass.PrompterMessageRouter.promptActiveState.setValue(Boolean.FALSE);
            }
        }

        /** The text view under v that shows text (the line's text, wherever the cursor splits it), or null. */
        static View text(View v, String text) {
            View found = v instanceof TextView && text.contentEquals(((TextView) v).getText().toString()) ? v : null;
            for (int i = 0; found == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) found = text(((ViewGroup) v).getChildAt(i), text);
            return found;
        }
    }

    /**
     * L1 (the teleprompter from the X3 home): on the home of connected X3 glasses a finger between two cards changes
     * nothing (the voice mode stays as it was); every control the page gives a tap, and every view made clickable, shows
     * with a size and a word (the voice mode's card too, once its face is tapped); the battery icon stands with the battery
     * row under the status card, not in the brightness card; each card, tapped at its centre, says what it
     * opens and opens it (brightness, volume, Wi-Fi pages; the mix record and mix shot dialogs); the user taps the
     * teleprompter entry and the teleprompter (the script list) opens. The glasses then let go of the phone: once the
     * connect animation has played, its start button, tapped, starts the connection, which asks to turn Bluetooth on.
     */
    @Test
    public void theTeleprompterEntryOfTheConnectedX3HomeOpensTheTeleprompter() throws Exception {
        Result result = AppStartTest.runWithTheApp(FromTheX3Home.class);
        assertTrue("the X3 home run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 1);
    }

    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
    public static class FromTheX3Home {
        @Test
        public void run() throws Exception {
            try (GlassesHome home = new GlassesHome(Device.Type.X3.INSTANCE)) {
                GlassesFragment page = (GlassesFragment) home.page();
                SettingsBinding b = page.binding;
                GlassesLink.waitFor(() -> b.labelOne.isShown() && b.labelOne.getAlpha() == 1f);
                View root = page.requireView();
                // a finger between two cards (the mix record card and the volume card beside it, the page scrolled up to
                // them by finger) changes nothing
                ScreenViews.swipe(b.scrollView, 0, -400);
                int mode = page.previousMode;
                int[] left = new int[2], right = new int[2];
                b.sectionTwo.getLocationInWindow(left);
                b.sectionFive.getLocationInWindow(right);
                tapAt(root, (left[0] + b.sectionTwo.getWidth() + right[0]) / 2f, left[1] + b.sectionTwo.getHeight() / 2f);
                assertTrue(b.imageSix.isShown() && !b.sectionFour.isShown() && page.previousMode == mode);
                // the voice mode's first tap (on its face) shows its card
                ScreenViews.tap(b.imageSix);
                assertTrue(b.sectionFour.isShown());
                // every control given a tap, and every view made clickable, on the page has a size and a word (its own or
                // its label's); the Compose status card's icons have none from the first commit's composables
                for (View control : ScreenViews.all(root)) {
                    if (!control.isShown() || !(control.hasOnClickListeners() || control.isClickable())
                            || ScreenViews.all(root).stream().anyMatch(c -> c instanceof ComposeView && c != control && ScreenViews.all(c).contains(control))) continue;
                    assertTrue("no size: " + control + "\n" + ScreenViews.dump(root), control.getWidth() > 0 && control.getHeight() > 0);
                    assertTrue("no word: " + control + "\n" + ScreenViews.dump(root), !word(control).isEmpty()
                            || ScreenViews.all(root).stream().anyMatch(l -> l.getLabelFor() == control.getId() && l.getLabelFor() != View.NO_ID && !word(l).isEmpty()));
                }
                // the battery icon stands with the battery row, whose place the glasses' status gives it, under the status
                // card: not in the brightness card
                View[] status = ScreenViews.all(root).stream().filter(c -> c instanceof ComposeView).toArray(View[]::new);
                int[] icon = new int[2], from = new int[2], to = new int[2], brightness = new int[2];
                b.imageOne.getLocationInWindow(icon);
                status[0].getLocationInWindow(from);
                status[1].getLocationInWindow(to);
                b.sectionOne.getLocationInWindow(brightness);
                assertTrue("the battery icon: " + ScreenViews.dump(root), b.imageOne.getParent() == ((View) b.bindingState.root).getParent() && icon[1] >= from[1] + status[0].getHeight() && icon[1] < to[1]
                        && !new android.graphics.Rect(brightness[0], brightness[1], brightness[0] + b.sectionOne.getWidth(), brightness[1] + b.sectionOne.getHeight()).contains(icon[0], icon[1]));
                // Each card, tapped by finger at its centre, says what it opens and opens it: a page, or its handler's dialog.
                Object[][] cards = {{b.sectionOne, R.string.brightness, GeneralStatusActivity.class, "brightness"},
                        {b.sectionFive, R.string.w5_glasses_volume, GeneralStatusActivity.class, "volume"},
                        {b.sectionSix, R.string.w5_glasses_wifi, WifiActivity.class, null},
                        {b.sectionTwo, R.string.tab_mix_record, null, page.getString(R.string.mix_record_title)},
                        {b.sectionThree, R.string.w5_glasses_mix_shot, null, page.getString(R.string.mix_shot_title)}};
                for (Object[] card : cards) {
                    assertEquals(page.getString((Integer) card[1]), word((View) card[0]));
                    if (card[2] == null) {
                        ScreenViews.tap((View) card[0]);
                        assertTrue(card[3] + "", ScreenViews.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), (String) card[3]) != null);
                        continue;
                    }
                    Intent opened = home.tap((View) card[0]);
                    assertEquals(((Class<?>) card[2]).getName(), opened.getComponent().getClassName());
                    assertEquals(card[3], opened.getStringExtra("type"));
                }
                // The level bar stands under the title of its mode (the glasses report 3, the media volume): a finger on
                // the bar under that title sets that volume on the glasses, not their brightness.
                assertEquals(page.getString(R.string.mix_shot_summary), b.labelSix.getText().toString());
                int[] title = new int[2];
                b.labelSix.getLocationInWindow(title);
                tapAt(root, title[0] + b.labelSix.getWidth() * 3 / 4f, title[1] + b.labelSix.getHeight() + 8);
                GlassesLink.waitFor(() -> sent(home).has("volumes") && sent(home).getAsJsonObject("volumes").get("3").getAsInt() > 0);
                assertTrue("the media volume is sent: " + sent(home), sent(home).has("volumes") && sent(home).getAsJsonObject("volumes").get("3").getAsInt() > 0);
                assertEquals(0, sent(home).get("brightness").getAsInt());
                // The glasses' Wi-Fi switch says what it is and that it is off; tapped, it turns their Wi-Fi on and says so.
                assertTrue(ScreenViews.text(b.shortcutPanel, page.getString(R.string.w5_glasses_wifi)) != null
                        && ScreenViews.text(b.shortcutPanel, page.getString(R.string.status_off)) != null);
                ScreenViews.tap(b.shortcutPanel.getMToggleButton());
                GlassesLink.waitFor(() -> sent(home).has("wifiEnabled") && sent(home).get("wifiEnabled").getAsBoolean());
                assertTrue("Wi-Fi on is sent", sent(home).get("wifiEnabled").getAsBoolean());
                ScreenViews.waitFor(() -> ScreenViews.text(b.shortcutPanel, page.getString(R.string.status_on)) != null, "the switch says on");
                assertEquals(page.getString(R.string.ai_entry_prompter), b.labelOne.getText().toString());
                ZalvalixHistoryListActivity list = home.open(ZalvalixHistoryListActivity.class, b.labelOne);
                GlassesLink.waitFor(() -> ScriptHistoryTest.row(list, LayoutDefaults.defaultBuiltInZalvalixTitle) != null);
                assertTrue(ScriptHistoryTest.row(list, LayoutDefaults.defaultBuiltInZalvalixTitle) != null);

                // The glasses let go; the connect animation plays its one pass to the end (libpag's animator, which has
                // no native side here, reports the end), and its start button, tapped, starts the connection: with
                // Bluetooth off the app asks to turn it on.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                        cn.taltenex.mercury.connectivity.RequiredPermissionsKt.requiredPermissions().toArray(new String[0]));
                ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Idle.INSTANCE);
                ScreenViews.waitFor(() -> connectAnimation(root) != null, "the connect animation shows");
                View box = connectAnimation(root);
                ((PAGView) ScreenViews.all(box).stream().filter(v -> v instanceof PAGView).findFirst().get()).onAnimationEnd(null);
                ScreenViews.waitFor(() -> ScreenViews.text(box, page.getString(R.string.glasses_connect)) != null, "the start button shows");
                while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
                    // what was started before the tap
                }
                ScreenViews.tap(ScreenViews.text(box, page.getString(R.string.glasses_connect)));
                Intent[] asked = new Intent[1];
                ScreenViews.waitFor(() -> (asked[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, "a request");
                assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, asked[0].getAction());
            } finally {
                // the connection's wait for Bluetooth (app-wide) ends here, not in the tests after this one
                java.lang.reflect.Field wait = ConnectStateMachine.class.getDeclaredField("bluetoothStateJob");
                wait.setAccessible(true);
                if (wait.get(null) != null) ((kotlinx.coroutines.Job) wait.get(null)).cancel(null);
            }
        }

        /** The Compose box that plays the connect animation (a PAG view) under root, or null. */
        private static View connectAnimation(View root) {
            for (View v : ScreenViews.all(root)) {
                if (v instanceof androidx.compose.ui.platform.ComposeView && ScreenViews.all(v).stream().anyMatch(p -> p instanceof PAGView && p.isShown())) return v;
            }
            return null;
        }

        /** The general status the glasses were last sent (empty before any). */
        private static com.google.gson.JsonObject sent(GlassesHome home) {
            synchronized (home.link.glasses) {
                String update = home.link.glasses.settings.get("general.status.update");
                return update == null ? new com.google.gson.JsonObject()
                        : com.google.gson.JsonParser.parseString(update).getAsJsonObject().getAsJsonObject("generalStatus");
            }
        }

        /** A finger's tap at (x, y) of the window that shows root. */
        private static void tapAt(View root, float x, float y) {
            ScreenViews.idle();
            long time = android.os.SystemClock.uptimeMillis();
            for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
                android.view.MotionEvent event = android.view.MotionEvent.obtain(time, time, action, x, y, 0);
                root.getRootView().dispatchTouchEvent(event);
                event.recycle();
            }
            ScreenViews.idle();
        }

        /** What a control reads: its text or description, or else the texts it holds. */
        private static String word(View control) {
            StringBuilder word = new StringBuilder();
            for (View v : ScreenViews.all(control)) {
                if (!v.isShown()) continue;
                if (v instanceof TextView) word.append(((TextView) v).getText().toString().trim());
                if (v.getContentDescription() != null) word.append(v.getContentDescription().toString().trim());
            }
            return word.toString();
        }
    }

    private static void setCurrentDevice(Device device) {
        try {
            java.lang.reflect.Field field = ConnectStateMachine.class.getDeclaredField("currentDevice");
            field.setAccessible(true);
            field.set(null, device);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * libpag's animation files load through its native library, which has no host build: the remote's guide gets a
     * file object (what it checks before showing its steps) for each of its assets.
     */
    @Implements(PAGFile.class)
    public static class ShadowPAGFile {
        @Implementation
        protected static PAGFile Load(AssetManager manager, String fileName) {
            return Shadow.newInstanceOf(PAGFile.class);
        }
    }

    /** The sending dialog's view as it reads down: title, text, cancel, then the buttons row's two (word, height in dp, and whether a tap retries). */
    private static String sending(View v) {
        ViewGroup root = (ViewGroup) v, row = v.findViewById(R.id.ll_buttons_layout);
        StringBuilder read = new StringBuilder();
        int[] order = {R.id.tv_dialog_title, R.id.tv_dialog_desc, R.id.cancel, R.id.ll_buttons_layout};
        for (int i = 1; i < order.length; i++) {
            if (root.indexOfChild(v.findViewById(order[i - 1])) > root.indexOfChild(v.findViewById(order[i]))) read.append("out of order ");
        }
        read.append(((TextView) v.findViewById(R.id.tv_dialog_title)).getText()).append('\n');
        read.append(((TextView) v.findViewById(R.id.tv_dialog_desc)).getText()).append('\n');
        float dp = v.getResources().getDisplayMetrics().density;
        for (int id : new int[] {R.id.cancel, R.id.cancel2, R.id.tv_retry}) {
            TextView button = v.findViewById(id);
            read.append(button.getText()).append(' ').append(Math.round(button.getLayoutParams().height / dp));
            read.append(id == R.id.cancel ? "\n" : id == R.id.cancel2 ? "|" : "");
        }
        if (((android.widget.LinearLayout) row).getOrientation() != android.widget.LinearLayout.HORIZONTAL) read.append(" stacked");
        // the retry (DialogClickListener mode 2) is on the retry button, not on the text
        if (v.findViewById(R.id.tv_retry).hasOnClickListeners() && !v.findViewById(R.id.tv_dialog_desc).hasOnClickListeners()) read.append(" retries");
        return read.toString();
    }

    private static boolean serialWritten() {
        return BtSppManager.instance != null && BtSppManager.instance.connectedThread != null;
    }

    /** Hands what the phone wrote on the serial link to the glasses, and their answers back to the phone. */
    private static void pump(GlassesLink link) {
        if (!serialWritten()) return;
        try {
            InputStream written = shadowOf((BluetoothSocket) BtSppManager.instance.connectedThread.socket).getOutputStreamSink();
            byte[] buffer = new byte[65536];
            int n = written.available() > 0 ? written.read(buffer) : 0;
            if (n > 0) {
                java.util.List<String> replies;
                synchronized (link.glasses) {
                    replies = link.glasses.onSerial(Arrays.copyOf(buffer, n));
                }
                replies.forEach(link::push);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
