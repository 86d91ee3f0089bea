package cn.taltenex.mercury.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.glasses.GlassesFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import standin.glasses.GlassesStandIn;

/**
 * D9 (phone as touchpad): the glasses ask for the touch panel (ble.request.touch type 200) and MainActivity opens
 * TouchPanelActivity, which tells the glasses it took the touch input (touch codes 1 and 100); a tap on its main panel
 * reaches the glasses stand-in as a press and release (50, 53), and the close icon hands the input back (1) and
 * closes the panel. The home's own touch-panel button asks first, its question over its two buttons.
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"cn.taltenex.mercury.main.TouchPanelTest"})
public class TouchPanelTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void aTapOnThePanelIsAPressAndReleaseOnTheGlasses() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            TouchPanelActivity panel = opened(home);
            // Each push goes out on a coroutine of its own, so codes pushed together may arrive in either order.
            assertEquals(Set.of(1, 100), new HashSet<>(touches(home.link.glasses, 2)));

            GlassesLink.tap(panel.binding.primaryPanel);
            assertEquals(Set.of(50, 53), new HashSet<>(touches(home.link.glasses, 4).subList(2, 4)));

            GlassesLink.tap(panel.toolBarBinding.closeIcon);
            List<Integer> codes = touches(home.link.glasses, 5);
            assertEquals(5, codes.size());
            assertEquals(1, (int) codes.get(4));
            assertTrue(panel.isFinishing());
        }
    }

    /** A tap on the tool bar's normal-mode icon turns the panel to game mode: its label says so, the icons swap. */
    @Test
    public void theNormalModeIconTurnsThePanelToGameMode() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            TouchPanelActivity panel = opened(home);
            touches(home.link.glasses, 2);

            GlassesLink.tap(panel.toolBarBinding.normalIcon);
            assertEquals(panel.getString(R.string.mode_game), panel.binding.switchModeLabel.getText().toString());
            assertEquals(View.GONE, panel.toolBarBinding.normalIcon.getVisibility());
            assertEquals(View.VISIBLE, panel.toolBarBinding.activeIcon.getVisibility());
            assertEquals(View.GONE, panel.binding.hintPanel.getVisibility());
        }
    }

    /**
     * The glasses disconnect while the panel is open: the panel says so in its dialog (none shows at opening), and its
     * button closes the panel.
     */
    @Test
    public void theGlassesDisconnectingClosesThePanel() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            TouchPanelActivity panel = opened(home);
            touches(home.link.glasses, 2);
            String said = panel.getString(R.string.touch_panel_disconnected);
            assertNull("no dialog at opening", panel.getSupportFragmentManager().findFragmentByTag("exit_confirm_dialog"));

            // The link drops (set by hand, as GlassesHome sets it up: Robolectric runs no GATT link).
            ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Disconnected.INSTANCE);
            GlassesLink.waitFor(() -> panel.getSupportFragmentManager().findFragmentByTag("exit_confirm_dialog") != null);
            DialogFragment dialog = (DialogFragment) panel.getSupportFragmentManager().findFragmentByTag("exit_confirm_dialog");
            assertNotNull("the disconnect dialog shows", dialog);
            View shown = dialog.requireDialog().getWindow().getDecorView();
            ScreenViews.waitFor(() -> ScreenViews.text(shown, said) != null, "the dialog says the glasses disconnected");
            ScreenViews.readsTopDown(new View[] {ScreenViews.text(shown, said)}, ScreenViews.text(shown, panel.getString(R.string.touch_panel_exit)));
            assertFalse(panel.isFinishing());
            ScreenViews.tap(shown, panel.getString(R.string.touch_panel_exit));
            GlassesLink.waitFor(panel::isFinishing);
            assertTrue("its button closes the panel", panel.isFinishing());
        }
    }

    /**
     * While the glasses run the prompter, the home's touch-panel button asks first: its question reads over Cancel and
     * "Open touch panel" side by side. Cancel closes the ask; asked again, Open opens the panel.
     */
    @Test
    public void theHomeAsksBeforeItOpensThePanel() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.X3.INSTANCE)) {
            GlassesFragment page = (GlassesFragment) home.page();
            home.link.push(PROMPTER + "\"Prompt Active\"}}");
            try {
                GlassesLink.waitFor(page.binding.iconView::isShown);
                GlassesLink.tap(page.binding.iconView);
                DialogFragment ask = (DialogFragment) page.getParentFragmentManager().findFragmentByTag("touch_panel_dialog");
                View asked = ask.requireView();
                TextView question = asked.findViewById(R.id.tv_title);
                TextView cancel = asked.findViewById(R.id.btn_cancel);
                TextView open = asked.findViewById(R.id.btn_confirm);
                assertEquals(page.getString(R.string.touch_panel_prompt), question.getText().toString());
                assertEquals("Cancel", cancel.getText().toString());
                assertEquals(page.getString(R.string.touch_panel_open), open.getText().toString());
                ScreenViews.readsTopDown(new View[] {question}, cancel, open);
                GlassesLink.tap(cancel);
                GlassesLink.waitFor(() -> !ask.isAdded());
                assertFalse("Cancel closes the ask", ask.isAdded());

                GlassesLink.tap(page.binding.iconView);
                DialogFragment again = (DialogFragment) page.getParentFragmentManager().findFragmentByTag("touch_panel_dialog");
                GlassesLink.tap(again.requireView().findViewById(R.id.btn_confirm));
                home.show(TouchPanelActivity.class, home.started(TouchPanelActivity.class));
                assertFalse("Open closes the ask", again.isAdded());
            } finally {
                // The prompter ends on the glasses: its timer stops (app-wide state, cleared for later tests).
                home.link.push(PROMPTER + "\"Prompt Die\"}}");
                GlassesLink.waitFor(() -> !page.binding.iconView.isShown());
            }
        }
    }

    /** The glasses' prompter report (ble.response.prompter_message, PromptActive), up to its data. */
    private static final String PROMPTER = "{\"uri\":\"ble.response.prompter_message\",\"payload\":{\"cmd\":\"PromptActive\",\"data\":";

    /** The panel as the glasses open it (their touch request, type 200), shown. */
    private static TouchPanelActivity opened(GlassesHome home) throws InterruptedException {
        JsonObject request = JsonParser.parseString(GlassesStandIn.request("touch", null, null)).getAsJsonObject();
        request.addProperty("type", 200);
        home.link.push(request.toString());
        return home.show(TouchPanelActivity.class, home.started(TouchPanelActivity.class));
    }

    /** The touch codes the glasses received, once there are as many as expected (the link sends off the main thread). */
    private static List<Integer> touches(GlassesStandIn glasses, int expected) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            List<Integer> codes = new ArrayList<>();
            synchronized (glasses) {
                for (String message : glasses.received) {
                    JsonObject sent = JsonParser.parseString(message).getAsJsonObject();
                    if ("brt".equals(sent.get("uri").getAsString())) { // the touch messages
                        codes.add(sent.get("t").getAsInt());
                    }
                }
            }
            if (codes.size() >= expected || System.currentTimeMillis() > end) {
                return codes;
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
