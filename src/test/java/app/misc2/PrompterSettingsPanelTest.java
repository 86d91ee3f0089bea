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
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.zalvalix.model.local.entity.WindowSize;
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * L6 (tune the teleprompter): on the prompter screen (ZalvalixActivity, whose content EditScreenContent shows the
 * settings panel, SettingsScreens.settingsFooter) the user picks manual mode, the small window and the lower text
 * position; the start sent when the glasses report the prompter active carries them in its PromptStartBean. Quick taps
 * on one setting reach the glasses once (the panel's Debouncer).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStartTest.ShadowMMKV.class)
public class PrompterSettingsPanelTest {
    private ActivityController<ZalvalixActivity> screen;
    private GlassesLink link;
    private View panel;

    @BeforeClass
    public static void keyStore() { TestAndroidKeyStore.install(); }

    @Before
    public void openPanel() {
        screen = Robolectric.buildActivity(ZalvalixActivity.class).setup();
        link = new GlassesLink();
        ShadowLooper.idleMainLooper();
        panel = screen.get().getWindow().getDecorView();
    }

    @After
    public void reset() throws Exception {
        link.close();
        GlassesLink.finish(screen);
        PrompterSettings settings = PrompterSettings.INSTANCE;
        PrompterSettings.aiPromptProp.setValue(settings, PrompterSettings.properties[1], Boolean.TRUE);
        PrompterSettings.verticalPositionProp.setValue(settings, PrompterSettings.properties[8], 0);
        settings.setWindowSize(WindowSize.DEFAULT);
        awaitStored(() -> settings.isAiPrompt() && settings.getVerticalPosition() == 0 && settings.getWindowSize() == WindowSize.DEFAULT);
        app.history.TimerHolder.getTimerManager().reset(); // what the start left running, as "Prompt Die" stops it
        PrompterMessageRouter.setTimerRunning(false);
        PrompterMessageRouter.promptActiveState.setValue(Boolean.FALSE);
    }

    @Test
    public void chosenSettingsGoOutWithTheNextStart() throws Exception {
        tap(2132019407); // manual mode card
        tap(2132019174); // third window size (small)
        tap(2132019162); // second text position
        GlassesLink.waitFor(() -> link.sent("VerticalPositionChange") && link.sent("WindowSizeChange"));
        synchronized (link.glasses) { link.glasses.received.clear(); }

        link.push("{\"uri\":\"ble.response.prompter_message\",\"payload\":{\"cmd\":\"PromptActive\",\"data\":\"Prompt Active\"}}");
        GlassesLink.waitFor(() -> link.sent("AutoPromptStart"));
        assertFalse(link.sent("AIPromptStart"));
        JsonObject start = settingsSent("AutoPromptStart").get(0);
        assertEquals("SMALL", start.get("windowSize").getAsString());
        assertEquals(114, start.get("verticalPosition").getAsInt());
    }

    @Test
    public void quickTapsSendOnlyTheLastChoice() throws Exception {
        tap(2132019174); // small
        awaitStored(() -> PrompterSettings.INSTANCE.getWindowSize() == WindowSize.SMALL); // committed in the background
        tap(2132017442); // big, within the debounce
        GlassesLink.waitFor(() -> link.sent("WindowSizeChange"));
        for (int i = 0; i < 20; i++, Thread.sleep(20)) { // past the first tap's debounce, had it not been dropped
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        }

        List<JsonObject> sent = settingsSent("WindowSizeChange");
        assertEquals(1, sent.size());
        assertEquals("BIG", sent.get(0).get("windowSize").getAsString());
    }

    /** Waits (at most 2 s, without running the main looper) until the settings' background commits show. */
    private static void awaitStored(BooleanSupplier stored) {
        for (long end = System.currentTimeMillis() + 30_000; !stored.getAsBoolean() && System.currentTimeMillis() < end; ) Thread.yield();
    }

    /** The PromptStartBean settings of each prompter message of the command the glasses got, in order. */
    private List<JsonObject> settingsSent(String command) {
        synchronized (link.glasses) {
            return link.glasses.received.stream().map(m -> JsonParser.parseString(m).getAsJsonObject().getAsJsonObject("payload"))
                    .filter(p -> p != null && command.equals(p.get("cmd").getAsString()))
                    .map(p -> JsonParser.parseString(p.get("data").getAsString()).getAsJsonObject()).collect(Collectors.toList());
        }
    }

    /** Taps the clickable node that holds the text of the string resource, as a user would. */
    private void tap(int label) {
        View view = find(panel, panel.getContext().getString(label));
        while (view != null && !view.isClickable()) view = (View) view.getParent();
        assertTrue(view != null && view.performClick());
    }

    private static View find(View v, String text) {
        View found = v instanceof TextView && text.contentEquals(((TextView) v).getText()) ? v : null;
        for (int i = 0; found == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) found = find(((ViewGroup) v).getChildAt(i), text);
        return found;
    }
}
