package cn.taltenex.mercury.main.mars.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.glasses.settings.GlassesSettingsOpenTest;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsGestureSettingsActivity;
import cn.taltenex.mercury.main.mars.guide.fragments.GuideInfo;
import cn.taltenex.mercury.main.mars.settings.MarsSettingsActivity;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsGestureKeySettingsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import standin.glasses.GlassesStandIn;

/**
 * E18 (guided tutorial): from the Mars glasses' home (function menu item 4, gestures, then the key row) the user opens
 * the action-button screen (MarsGestureKeySettingsActivity) and taps the guide link, which
 * opens the gesture guide (GuideActivity, type gesture_guide); the guide tells the glasses it starts
 * (cmd_guide_start); the glasses report they are worn (their general status), so the first page shows its card; the
 * user taps the card and the first step's gesture (double_click_play_music) goes to the glasses. The glasses report the
 * gestures they see: a report for a later step is ignored, the current step's success moves the guide on to the next
 * step (slide_change_volume).
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"cn.taltenex.mercury.main.mars.guide.GuideStepCheckTest"})
public class GuideStepCheckTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void onlyTheCurrentStepsReportMovesTheGuideOn() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            GlassesLink link = home.link;
            // The gestures row stands below the fold of the home's scroll view: the user scrolls it up (clear of the
            // bottom bar) first.
            View gesturesRow = ScreenViews.text(home.page().requireView(), "手势设置");
            gesturesRow.requestRectangleOnScreen(new android.graphics.Rect(0, 0, gesturesRow.getWidth(), gesturesRow.getHeight() * 4), true);
            shadowOf(Looper.getMainLooper()).idle();
            MarsGestureSettingsActivity gestures = home.open(MarsGestureSettingsActivity.class, gesturesRow);
            shadowOf(Looper.getMainLooper()).idle();
            MarsGestureKeySettingsActivity keys = home.open(MarsGestureKeySettingsActivity.class,
                    gestures.findViewById(R.id.gesturesetting));
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = home.tap(keys.findViewById(R.id.relay_controller_first_label));
            assertEquals("gesture_guide", opened.getStringExtra("type"));
            GuideActivity guide = home.show(GuideActivity.class, opened);
            GlassesLink.waitFor(() -> link.sent("ble.response.user_guide", "cmd_guide_start"));
            assertTrue(link.sent("ble.response.user_guide", "cmd_guide_start"));

            // The card shows once the glasses are worn: the user has them on, the glasses report it in their general
            // status (deviceWearingState 1), then the user taps the card.
            link.push(link.glasses.generalStatus());
            GlassesLink.waitFor(() -> guide.findViewById(R.id.cardView).isShown());
            GlassesLink.tap(guide.findViewById(R.id.cardView));
            GlassesLink.waitFor(() -> link.sent("ble.response.user_guide", "double_click_play_music"));
            assertTrue(link.sent("ble.response.user_guide", "double_click_play_music"));

            // The glasses report a gesture of a later step: the guide stays on its step.
            link.push(GlassesStandIn.request("user_guide", "slide_change_volume", "success"));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
            assertFalse(link.sent("ble.response.user_guide", "slide_change_volume"));

            // The step's own gesture: the guide moves on and asks for the next one.
            link.push(GlassesStandIn.request("user_guide", "double_click_play_music", "success"));
            GlassesLink.waitFor(() -> link.sent("ble.response.user_guide", "slide_change_volume"));
            assertTrue(link.sent("ble.response.user_guide", "slide_change_volume"));
        }
    }

    /**
     * E18, Back on a step of the guide from Mars settings: the guide asks whether to skip the part the user is on
     * ("Skip" / "Cancel"), as its button does: Cancel keeps the step, Skip moves the guide on to its next part.
     */
    @Test
    public void backOnAStepAsksToSkipIt() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            GlassesLink link = home.link;
            MarsSettingsActivity settings = home.open(MarsSettingsActivity.class, GlassesSettingsOpenTest.settingsIcon(home.page()));
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = home.tap(ScreenViews.text(settings.getWindow().getDecorView(), settings.getString(R.string.guide_gesture_title)));
            GuideActivity guide = home.show(GuideActivity.class, opened);
            GlassesLink.waitFor(() -> link.sent("ble.response.user_guide", "cmd_guide_start"));
            link.push(link.glasses.generalStatus());
            GlassesLink.waitFor(() -> guide.findViewById(R.id.cardView).isShown());
            GlassesLink.tap(guide.findViewById(R.id.cardView));
            View root = guide.getWindow().getDecorView();
            String step = guide.getString(R.string.mars_guide_resume_play_one_task);
            ScreenViews.waitFor(() -> ScreenViews.text(root, step) != null && ScreenViews.text(root, "1/7") != null, "the first step shows");

            // Back on the step asks to skip its part, the gestures; Cancel keeps the step.
            String ask = "Skip \"" + guide.getString(R.string.mars_guide_one_pixel_page_title) + "\"?";
            ScreenViews.tap(guide.findViewById(R.id.mars_click_handler_iv_close));
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertNotNull("the guide asks: " + ScreenViews.dump(dialog.getWindow().getDecorView()), ScreenViews.text(dialog.getWindow().getDecorView(), ask));
            ScreenViews.tap(dialog.getWindow().getDecorView(), "Cancel");
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            assertTrue("Cancel keeps the step", !dialog.isShowing() && ScreenViews.text(root, step) != null && ScreenViews.text(root, "1/7") != null);

            // Asked again, Skip moves the guide on to its next part, the AI assistant's page, whose card shows.
            ScreenViews.tap(guide.findViewById(R.id.mars_click_handler_iv_close));
            android.app.Dialog again = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertNotNull(ScreenViews.text(again.getWindow().getDecorView(), ask));
            ScreenViews.tap(again.getWindow().getDecorView(), "Skip");
            View aiPage = guide.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof app.guide.GuideFragment2).findFirst().get().requireView();
            GlassesLink.waitFor(() -> aiPage.isShown() && aiPage.findViewById(R.id.card_view).isShown());
            assertTrue("Skip moves on to the next part", aiPage.isShown() && ScreenViews.text(root, step) == null);
            assertFalse("the guide stays open", guide.isFinishing());
        }
    }

    /**
     * E18 from Mars settings, the guide's "Pause the guide" on a step: the guide holds the step (the glasses' report of
     * its gesture does not move it on); a second tap brings the step back: it shows its number, title and text, and its
     * gesture moves the guide on.
     */
    @Test
    public void pauseTheGuideTwiceBringsTheStepBack() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            GlassesLink link = home.link;
            MarsSettingsActivity settings = home.open(MarsSettingsActivity.class, GlassesSettingsOpenTest.settingsIcon(home.page()));
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = home.tap(ScreenViews.text(settings.getWindow().getDecorView(), settings.getString(R.string.guide_gesture_title)));
            GuideActivity guide = home.show(GuideActivity.class, opened);
            GlassesLink.waitFor(() -> link.sent("ble.response.user_guide", "cmd_guide_start"));
            link.push(link.glasses.generalStatus());
            GlassesLink.waitFor(() -> guide.findViewById(R.id.cardView).isShown());
            GlassesLink.tap(guide.findViewById(R.id.cardView));
            GlassesLink.waitFor(() -> link.sent("ble.response.user_guide", "double_click_play_music"));
            assertStepShows(guide, 0, 0);

            // Paused, the guide holds the step: the step's gesture does not move it on.
            View root = guide.getWindow().getDecorView();
            ScreenViews.tap(ScreenViews.text(root, guide.getString(R.string.w4_guide_pause)));
            shadowOf(Looper.getMainLooper()).idle();
            link.push(GlassesStandIn.request("user_guide", "double_click_play_music", "success"));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            assertFalse("the paused guide holds its step", link.sent("ble.response.user_guide", "slide_change_volume"));

            // The second tap brings the step back: it shows, and its gesture moves the guide on.
            ScreenViews.tap(ScreenViews.text(root, guide.getString(R.string.w4_guide_pause)));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            assertStepShows(guide, 0, 0);
            link.push(GlassesStandIn.request("user_guide", "double_click_play_music", "success"));
            GlassesLink.waitFor(() -> link.sent("ble.response.user_guide", "slide_change_volume"));
            assertTrue("the step is back: its gesture moves the guide on", link.sent("ble.response.user_guide", "slide_change_volume"));
        }
    }

    /**
     * Fails unless the guide's step page shows step item of page page: its number (as "2/7"), title and text, each
     * shown, seen (no view holding it quite see-through) and within the window.
     */
    private static void assertStepShows(GuideActivity guide, int page, int item) {
        java.util.List<?> infos = guide.getGuideViewModel().guideItems.get(page).getDatas();
        GuideInfo info = (GuideInfo) infos.get(item);
        View stepPage = guide.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.guide.GuideStepFragment).findFirst().get().requireView();
        String[] texts = {(item + 1) + "/" + infos.size(), info.getTitle(), info.getContentText()};
        ScreenViews.waitFor(() -> java.util.Arrays.stream(texts).allMatch(t -> ScreenViews.text(stepPage, t) != null), "step " + texts[0] + " shows");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        View window = guide.getWindow().getDecorView();
        for (String text : texts) {
            View v = ScreenViews.text(stepPage, text);
            assertNotNull(text + " shows", v);
            float alpha = 1f;
            for (View at = v; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
                alpha *= at.getAlpha();
            }
            int[] at = new int[2];
            v.getLocationInWindow(at);
            assertTrue("'" + text + "' is seen (alpha " + alpha + ") at " + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight(),
                    alpha > 0f && v.getWidth() > 0 && v.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                            && at[0] + v.getWidth() <= window.getWidth() && at[1] + v.getHeight() <= window.getHeight());
        }
    }

    /**
     * E18 from Mars settings: the guide row (titled as the gestures) opens the guide (type settings_guide) on its first
     * page, not ended at once: the glasses are told it starts and nothing tells them it is complete; the first page's
     * card starts its first step, whose gesture goes to the glasses and whose page shows the step. As the glasses report
     * each step's gesture (and the user starts each later page from its card; the last, about wearing, fades in, and a
     * call on it shows the guide's in-call tip, covering the page, which Close hides and waiting brings back), the guide reaches its
     * completion page,
     * which plays its finger video; a tap on the page's card ends the guide.
     */
    @Test
    public void theGuideFromMarsSettingsShowsItsSteps() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            GlassesLink link = home.link;
            MarsSettingsActivity settings = home.open(MarsSettingsActivity.class, GlassesSettingsOpenTest.settingsIcon(home.page()));
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = home.tap(ScreenViews.text(settings.getWindow().getDecorView(), settings.getString(R.string.guide_gesture_title)));
            assertEquals("settings_guide", opened.getStringExtra("type"));
            GuideActivity guide = home.show(GuideActivity.class, opened);
            GlassesLink.waitFor(() -> link.sent("ble.response.user_guide", "cmd_guide_start"));
            assertTrue(link.sent("ble.response.user_guide", "cmd_guide_start"));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            assertFalse("the guide stays open", guide.isFinishing());
            assertFalse("nothing tells the glasses the guide is complete", link.sent("ble.response.user_guide", "cmd_guide_complete"));
            View root = guide.getWindow().getDecorView();
            assertNull("the connected glasses are not asked to connect", ScreenViews.text(root, "Connect your glasses"));
            assertNotNull("the first page asks the user to put the glasses on", ScreenViews.text(root, guide.getString(R.string.guide_bind_title)));

            // The card shows once the glasses are worn: the user has them on, the glasses report it in their general
            // status (deviceWearingState 1), then the user taps the card.
            link.push(link.glasses.generalStatus());
            GlassesLink.waitFor(() -> guide.findViewById(R.id.cardView).isShown());
            GlassesLink.tap(guide.findViewById(R.id.cardView));
            GlassesLink.waitFor(() -> link.sent("ble.response.user_guide", "double_click_play_music"));
            assertTrue(link.sent("ble.response.user_guide", "double_click_play_music"));
            // The step page shows the first step of seven.
            String step = guide.getString(R.string.mars_guide_resume_play_one_task);
            ScreenViews.waitFor(() -> ScreenViews.text(root, step) != null && ScreenViews.text(root, "1/7") != null, "the first step shows");
            assertNotNull(ScreenViews.text(root, step));
            assertFalse(link.sent("ble.response.user_guide", "cmd_guide_complete"));

            // The glasses report each step's gesture and the user starts each later page from its card: after the last
            // step the completion page shows and, once it has faded in, plays its finger video.
            String[][] steps = {
                    {"double_click_play_music", "slide_change_volume", "triple_click_next_music", "double_click_pause_music",
                            "action_button_click_capture", "action_button_long_click_record", "action_button_click_record_pause"},
                    {"assistant_question", "assistant_open_camera"},
                    {"triple_long_click_play_recommend", "triple_long_click_pause_recommend"}};
            int[] cards = {R.id.cardView, R.id.card_view, R.id.dynamic_radius_card_view2};
            for (int page = 0; page < steps.length; page++) {
                int card = cards[page];
                if (page > 0) {
                    // The page about wearing the glasses (GuideFragment3) fades in: its title comes see-through, then opaque.
                    // (The frames are held to the looper's clock here, so the fade's frames can be seen.)
                    View wearTitle = guide.getSupportFragmentManager().getFragments().stream()
                            .filter(f -> f instanceof app.guide.GuideFragment3).findFirst().get()
                            .requireView().findViewById(R.id.guide_fragment3_view_12);
                    float[] least = {1f};
                    org.robolectric.shadows.ShadowChoreographer.setPaused(true);
                    GlassesLink.waitFor(() -> {
                        if (wearTitle.isShown()) {
                            least[0] = Math.min(least[0], wearTitle.getAlpha());
                        }
                        return guide.findViewById(card) != null && guide.findViewById(card).isShown()
                                && (!wearTitle.isShown() || wearTitle.getAlpha() == 1f);
                    });
                    org.robolectric.shadows.ShadowChoreographer.setPaused(false);
                    if (card == R.id.dynamic_radius_card_view2) {
                        assertTrue("the wearing page fades in (its title's least alpha " + least[0] + ")",
                                wearTitle.isShown() && least[0] < 1f && wearTitle.getAlpha() == 1f);
                        // A call comes in: the glasses report it in their general status (phoneState) and the guide
                        // shows its in-call tip over the page. Close hides the tip and asks whether to leave the
                        // guide; waiting (再等等) brings the tip back; when the call ends the wearing page is back.
                        View tipPage = guide.getSupportFragmentManager().getFragments().stream()
                                .filter(f -> f instanceof app.guide.GuideTipFragment).findFirst().get().requireView();
                        View tip = tipPage.findViewById(R.id.content_container);
                        link.glasses.phoneState = 1;
                        link.push(link.glasses.generalStatus());
                        GlassesLink.waitFor(tip::isShown);
                        assertTrue("the in-call tip shows over the wearing page", tip.isShown());
                        // It covers the page it stands over: all of it, on an opaque background (not the wearing page's
                        // texts showing through its line).
                        View wearPage = (View) wearTitle.getParent();
                        while (wearPage.getParent() != tipPage.getParent()) wearPage = (View) wearPage.getParent();
                        int[] tipAt = new int[2], wearAt = new int[2];
                        tipPage.getLocationInWindow(tipAt);
                        wearPage.getLocationInWindow(wearAt);
                        assertTrue("the tip page covers the wearing page", tipPage.getBackground() != null
                                && tipPage.getBackground().getOpacity() == android.graphics.PixelFormat.OPAQUE
                                && new android.graphics.Rect(tipAt[0], tipAt[1], tipAt[0] + tipPage.getWidth(), tipAt[1] + tipPage.getHeight())
                                        .contains(new android.graphics.Rect(wearAt[0], wearAt[1], wearAt[0] + wearPage.getWidth(), wearAt[1] + wearPage.getHeight())));
                        ScreenViews.tap(tipPage.findViewById(R.id.fill_close));
                        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                        assertTrue("Close hides the tip and asks", ask.isShowing() && !tip.isShown());
                        ScreenViews.tap(ask.getWindow().getDecorView(), "再等等");
                        shadowOf(Looper.getMainLooper()).idle();
                        assertTrue("the tip comes back", tip.isShown() && !ask.isShowing());
                        link.glasses.phoneState = 0;
                        link.push(link.glasses.generalStatus());
                        GlassesLink.waitFor(() -> !tipPage.isShown() && wearTitle.isShown() && wearTitle.getAlpha() == 1f);
                        assertTrue("the call ended: the wearing page is back", !tipPage.isShown() && guide.findViewById(card).isShown());
                    }
                    GlassesLink.tap(guide.findViewById(card));
                }
                for (int i = 0; i < steps[page].length; i++) {
                    String gesture = steps[page][i];
                    GlassesLink.waitFor(() -> link.sent("ble.response.user_guide", gesture));
                    assertTrue(gesture, link.sent("ble.response.user_guide", gesture));
                    // Each step shows its number, title and text.
                    assertStepShows(guide, page, i);
                    link.push(GlassesStandIn.request("user_guide", gesture, "success"));
                }
            }
            GlassesLink.waitFor(() -> guide.findViewById(R.id.vv_finger) != null
                    && ((android.widget.VideoView) guide.findViewById(R.id.vv_finger)).isPlaying());
            assertTrue(((android.widget.VideoView) guide.findViewById(R.id.vv_finger)).isPlaying());

            // The page's title, its card (the guide's end) and its texts stand inside the page, above the guide's bottom
            // buttons; a finger on the card ends the guide: the glasses are told it is complete and it closes. (The earlier
            // pages' views, with the same ids, may still stand in the container: the last page's are found in its root.)
            View last = (View) guide.findViewById(R.id.vv_finger).getParent();
            View page = guide.findViewById(R.id.container);
            int[] at = new int[2];
            page.getLocationInWindow(at);
            int pageTop = at[1];
            int pageBottom = at[1] + page.getHeight();
            guide.findViewById(R.id.guide_activity_view).getLocationInWindow(at);
            assertTrue("the page ends above the bottom buttons", pageBottom <= at[1]);
            for (int id : new int[] {R.id.vv_finger, R.id.tv_title_sub_desc, R.id.card_view, R.id.tv_view_second_desc, R.id.tv_view_first_desc}) {
                View v = last.findViewById(id);
                v.getLocationInWindow(at);
                assertTrue(guide.getResources().getResourceEntryName(id) + (v.isShown() ? "" : " (hidden)") + " at y " + at[1] + "-"
                        + (at[1] + v.getHeight()) + " of the page's " + pageTop + "-" + pageBottom,
                        v.isShown() && v.getHeight() > 0 && at[1] >= pageTop && at[1] + v.getHeight() <= pageBottom);
            }
            ScreenViews.tap(last.findViewById(R.id.card_view));
            GlassesLink.waitFor(() -> link.sent("ble.response.user_guide", "cmd_guide_complete") && guide.isFinishing());
            assertTrue(link.sent("ble.response.user_guide", "cmd_guide_complete"));
            assertTrue("the guide closes", guide.isFinishing());
        }
    }

}
