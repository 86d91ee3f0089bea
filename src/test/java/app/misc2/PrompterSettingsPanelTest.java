package app.misc2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.glass.PrompterMessageRouter;
import app.glasses.settings.GlassesLink;
import app.lorromex.PrompterSettings;
import app.lorromex.LayoutDefaults;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.zalvalix.ui.activity.ScriptHistoryTest;
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity;
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixHistoryListActivity;
import cn.taltenex.mercury.zalvalix.model.local.entity.Asrlanguage;
import cn.taltenex.mercury.zalvalix.model.local.entity.WindowSize;
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * L6 (tune the teleprompter): from the AI hub's teleprompter entry the user opens a script in the editor, whose
 * settings button opens the prompter screen (ZalvalixActivity, whose content EditScreenContent shows the settings
 * panel, SettingsScreens.settingsFooter); there the user picks the English voice language, manual mode, the small
 * window and the lower text position, each by the words it shows; the start sent when the glasses report the prompter
 * active carries them in its PromptStartBean. Quick taps on one setting reach the glasses once (the panel's Debouncer).
 */
public class PrompterSettingsPanelTest {
    @Test
    public void chosenSettingsGoOutWithTheNextStart() {
        run(Start.class);
    }

    @Test
    public void quickTapsSendOnlyTheLastChoice() {
        run(Debounce.class);
    }

    @Test
    public void thePreviewFollowsTheSampleLanguageBackAndForth() {
        run(LanguageSwitch.class);
    }

    /** Each in a sandbox of its own: the app keeps its DataStore and preference singletons in statics. */
    private static void run(Class<?> job) {
        Result result = AppStartTest.runWithTheApp(job);
        assertTrue("the run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 1);
    }

    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"app.misc2.PrompterSettingsPanelTest"})
    public abstract static class Panel {
        ActivityController<MainActivity> main;
        GlassesLink link;
        ZalvalixActivity prompter;
        View panel;

        @Before
        public void openPanel() throws Exception {
            main = Robolectric.buildActivity(MainActivity.class).setup();
            link = new GlassesLink();
            ZalvalixHistoryListActivity list = ScriptHistoryTest.openFromHub(main, link, ZalvalixHistoryListActivity.class).get();
            GlassesLink.waitFor(() -> ScriptHistoryTest.row(list, LayoutDefaults.defaultBuiltInZalvalixTitle) != null);
            GlassesLink.tap(ScriptHistoryTest.row(list, LayoutDefaults.defaultBuiltInZalvalixTitle).contentLayout);
            ZalvalixEditActivity editor = ScriptHistoryTest.open(ZalvalixEditActivity.class).get();
            GlassesLink.tap(editor.binding.imgClose);
            prompter = ScriptHistoryTest.open(ZalvalixActivity.class).get();
            panel = prompter.getWindow().getDecorView();
            ShadowLooper.idleMainLooper();
        }

        @After
        public void reset() throws Exception {
            // Unpaired while the glasses still answer: closed first, they would leave the app waiting out their confirmation.
            ScriptHistoryTest.close(main);
            link.close();
            PrompterSettings settings = PrompterSettings.INSTANCE;
            PrompterSettings.aiPromptProp.setValue(settings, PrompterSettings.properties[1], Boolean.TRUE);
            PrompterSettings.verticalPositionProp.setValue(settings, PrompterSettings.properties[8], 0);
            settings.setWindowSize(WindowSize.DEFAULT);
            ((android.content.SharedPreferences) PrompterSettings.languagePref.c).edit().remove("language").commit();
            awaitStored(() -> settings.isAiPrompt() && settings.getVerticalPosition() == 0 && settings.getWindowSize() == WindowSize.DEFAULT
                    && settings.getLanguage() == Asrlanguage.zh);
            app.history.TimerHolder.getTimerManager().reset(); // what the start left running, as "Prompt Die" stops it
            PrompterMessageRouter.setTimerRunning(false);
            PrompterMessageRouter.promptActiveState.setValue(Boolean.FALSE);
        }

        /** Waits (at most 2 s, without running the main looper) until the settings' background commits show. */
        static void awaitStored(BooleanSupplier stored) {
            for (long end = System.currentTimeMillis() + 30_000; !stored.getAsBoolean() && System.currentTimeMillis() < end; ) Thread.yield();
        }

        /** The PromptStartBean settings of each prompter message of the command the glasses got, in order. */
        List<JsonObject> settingsSent(String command) {
            synchronized (link.glasses) {
                return link.glasses.received.stream().map(m -> JsonParser.parseString(m).getAsJsonObject().getAsJsonObject("payload"))
                        .filter(p -> p != null && command.equals(p.get("cmd").getAsString()))
                        .map(p -> JsonParser.parseString(p.get("data").getAsString()).getAsJsonObject()).collect(Collectors.toList());
            }
        }

        /** Taps the clickable node that holds the text of the string resource, as a user would. */
        void tap(int label) {
            tap(panel.getContext().getString(label));
        }

        /** Taps the clickable node that holds that word, as a user reading the panel would. */
        void tap(String word) {
            View view = find(panel, word);
            while (view != null && !view.isClickable()) view = (View) view.getParent();
            assertTrue(view != null);
            ScreenViews.tap(view);
        }

        static View find(View v, String text) {
            View found = v instanceof TextView && text.contentEquals(((TextView) v).getText()) ? v : null;
            for (int i = 0; found == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) found = find(((ViewGroup) v).getChildAt(i), text);
            return found;
        }
    }

    @Config(instrumentedPackages = {"app.misc2.PrompterSettingsPanelTest$Start"})
    public static class Start extends Panel {
        @Test
        public void chosenSettingsGoOutWithTheNextStart() throws Exception {
            assertTrue(find(panel, "Voice language") != null);
            ScreenViews.assertReadsOnItsPanel(panel);
            // the header, the preview (padded down by the header's height) and the settings panel (padded further down,
            // its rounded top over the preview's foot) stand apart, as their paddings put them
            View done = find(panel, panel.getContext().getString(R.string.script_edit_done));
            ViewGroup screen = (ViewGroup) find(panel, panel.getContext().getString(R.string.script_edit_title)).getParent().getParent().getParent();
            View header = screen.getChildAt(0), preview = screen.getChildAt(1), settings = screen.getChildAt(2);
            assertTrue(ScreenViews.dump(screen), top(header) < top(preview) && bottom(header) <= top(preview) && top(preview) < top(settings));
            for (View v : ScreenViews.all(preview)) {
                if (v instanceof TextView && v.isShown()) assertTrue(((TextView) v).getText() + " over the panel", bottom(v) <= top(settings));
            }
            assertTrue(bottom(done) <= top(settings));
            // the preview shows the sample text of the chosen language (Chinese first), a line a row, several lines
            List<String> chinese = script(preview);
            assertTrue(ScreenViews.dump(preview), chinese.size() >= 3 && chinese.get(0).codePoints().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN));
            assertEquals(List.of(panel.getContext().getString(R.string.prompter_sample_text_zh).split("\n")), chinese);
            tap("English");
            GlassesLink.waitFor(() -> link.sent("LanguageChange"));
            GlassesLink.waitFor(() -> script(preview).equals(List.of(panel.getContext().getString(R.string.prompter_sample_text_en).split("\n"))));
            assertEquals(List.of(panel.getContext().getString(R.string.prompter_sample_text_en).split("\n")), script(preview));
            assertEquals("en", settingsSent("LanguageChange").get(0).get("language").getAsString());
            tap(R.string.prompter_manual_title); // manual mode card
            tap("Small");
            tap(R.string.prompter_offset_down); // second text position
            GlassesLink.waitFor(() -> link.sent("VerticalPositionChange") && link.sent("WindowSizeChange"));
            synchronized (link.glasses) { link.glasses.received.clear(); }

            link.push("{\"uri\":\"ble.response.prompter_message\",\"payload\":{\"cmd\":\"PromptActive\",\"data\":\"Prompt Active\"}}");
            GlassesLink.waitFor(() -> link.sent("AutoPromptStart"));
            assertFalse(link.sent("AIPromptStart"));
            JsonObject start = settingsSent("AutoPromptStart").get(0);
            assertEquals("SMALL", start.get("windowSize").getAsString());
            assertEquals("en", start.get("language").getAsString());
            assertEquals(114, start.get("verticalPosition").getAsInt());

            // "Done" takes the finger (the panel lies below it) and closes the prompter screen
            ScreenViews.tap(done);
            assertTrue(prompter.isFinishing());
        }

        /** The lines the preview's script shows (its scrolling text, one row a line). */
        static List<String> script(View preview) {
            View text = ScreenViews.all(preview).stream().filter(v -> v instanceof android.widget.ScrollView).findFirst().get();
            return ScreenViews.all(text).stream().filter(v -> v instanceof TextView && v.isShown()).map(v -> ((TextView) v).getText().toString()).collect(Collectors.toList());
        }

        static int top(View v) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            return at[1];
        }

        static int bottom(View v) {
            return top(v) + v.getHeight();
        }
    }

    /**
     * English picked, the preview reads on in it for a few seconds (its reading mark down its lines), then Chinese again,
     * then English again: each time the preview shows that language's lines. The card that shows the language says so.
     */
    @Config(instrumentedPackages = {"app.misc2.PrompterSettingsPanelTest$LanguageSwitch"})
    public static class LanguageSwitch extends Panel {
        @Test
        public void thePreviewFollowsTheSampleLanguageBackAndForth() throws Exception {
            assertTrue(ScreenViews.dump(panel), find(panel, "Language and scroll speed") != null && find(panel, "Scroll speed") == null);
            View preview = ((ViewGroup) find(panel, panel.getContext().getString(R.string.script_edit_title)).getParent().getParent().getParent()).getChildAt(1);
            List<String> chinese = List.of(panel.getContext().getString(R.string.prompter_sample_text_zh).split("\n"));
            List<String> english = List.of(panel.getContext().getString(R.string.prompter_sample_text_en).split("\n"));
            for (String language : new String[] {"English", "Chinese", "English"}) {
                List<String> lines = language.equals("English") ? english : chinese;
                tap(language);
                GlassesLink.waitFor(() -> Start.script(preview).equals(lines));
                assertEquals(lines, Start.script(preview));
                for (long end = System.currentTimeMillis() + 2500; System.currentTimeMillis() < end; Thread.sleep(20)) { // it reads on
                    ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
                }
                assertEquals(lines, Start.script(preview));
            }
        }
    }

    @Config(instrumentedPackages = {"app.misc2.PrompterSettingsPanelTest$Debounce"})
    public static class Debounce extends Panel {
        @Test
        public void quickTapsSendOnlyTheLastChoice() throws Exception {
            tap("Small");
            awaitStored(() -> PrompterSettings.INSTANCE.getWindowSize() == WindowSize.SMALL); // committed in the background
            tap("Large"); // within the debounce
            GlassesLink.waitFor(() -> link.sent("WindowSizeChange"));
            for (int i = 0; i < 20; i++, Thread.sleep(20)) { // past the first tap's debounce, had it not been dropped
                ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            }

            List<JsonObject> sent = settingsSent("WindowSizeChange");
            assertEquals(1, sent.size());
            assertEquals("BIG", sent.get(0).get("windowSize").getAsString());
        }
    }
}
