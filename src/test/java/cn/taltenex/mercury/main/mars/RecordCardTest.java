package cn.taltenex.mercury.main.mars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.record.data.remote.RemoteRecordManager;
import cn.taltenex.mercury.record.util.SpsUtil;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * D8: on the Mars home of connected glasses whose OS can record, a tap on the recording card (RecordToggleHandler)
 * sends the glasses p_note_start_record; their g_note_state answer (recording, ordinary) turns the card into its
 * recording form.
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"cn.taltenex.mercury.main.mars.RecordCardTest"})
public class RecordCardTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void tapStartsARecordingOnTheGlasses() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            MarsGlassesFragment mars = (MarsGlassesFragment) home.page();
            SpsUtil.INSTANCE.setAiRecordGuide(home.activity, false); // the user has seen the recording guide
            // The glasses report an OS that can record.
            String settings;
            synchronized (home.link.glasses) {
                home.link.glasses.osVersion = "1.2.0";
                settings = home.link.glasses.generalSettings();
            }
            home.link.push(settings);
            GlassesLink.waitFor(() -> mars.binding.frameContainer.isShown());
            // The recording button shows its microphone, inside it, and is tall enough to tap.
            assertTrue("the record button holds no shown microphone",
                    mars.binding.micIcon.isShown() && mars.binding.micIcon.getParent() == mars.binding.frameContainer);
            assertTrue("the record button is " + mars.binding.frameContainer.getHeight() + " px tall",
                    mars.binding.frameContainer.getHeight() > 0);

            GlassesLink.tap(mars.binding.frameContainer);
            GlassesLink.waitFor(() -> home.link.sent("p_note_start_record") && mars.binding.footerRow.getVisibility() == View.VISIBLE);
            assertTrue(home.link.sent("p_note_start_record"));
            assertEquals(View.VISIBLE, mars.binding.footerRow.getVisibility());
            assertEquals(View.GONE, mars.binding.statusText.getVisibility());
            assertEquals(home.activity.getString(R.string.record_type_ordinary_record), mars.binding.timeText.getText().toString());
            SpsUtil.INSTANCE.setAiRecordGuide(home.activity, true);
        }
    }

    /**
     * A new user's first tap on the recording card shows the recording guide (AiRecordGuideDialog) in place of starting:
     * its close button, title, text, "don't show again" row and Start recording read one under another, each word on
     * its panel; a tap on the row ticks its box (the guide is then not shown again), and Start recording closes the
     * guide and starts the recording on the glasses.
     */
    @Test
    public void aNewUsersFirstTapShowsTheRecordingGuide() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            MarsGlassesFragment mars = (MarsGlassesFragment) home.page();
            SpsUtil.INSTANCE.setAiRecordGuide(home.activity, true); // a new user has not seen the recording guide
            String settings;
            synchronized (home.link.glasses) {
                home.link.glasses.osVersion = "1.2.0";
                settings = home.link.glasses.generalSettings();
            }
            home.link.push(settings);
            GlassesLink.waitFor(() -> mars.binding.frameContainer.isShown());

            GlassesLink.tap(mars.binding.frameContainer);
            ScreenViews.waitFor(() -> mars.aiRecordGuideDialog != null && mars.aiRecordGuideDialog.getView() != null
                    && mars.aiRecordGuideDialog.getView().isShown(), "the recording guide shows");
            assertFalse("the recording started before the guide was read", home.link.sent("p_note_start_record"));
            View sheet = mars.aiRecordGuideDialog.requireView();
            View close = sheet.findViewById(R.id.ai_record_guide_dialog_close_view);
            TextView title = sheet.findViewById(R.id.ai_record_guide_dialog_view_9);
            TextView text = sheet.findViewById(R.id.ai_record_guide_dialog_view_10);
            View row = sheet.findViewById(R.id.toggle_layout);
            TextView hide = sheet.findViewById(R.id.ai_record_guide_dialog_view_11);
            CheckBox box = sheet.findViewById(R.id.ai_record_guide_dialog_view);
            TextView start = sheet.findViewById(R.id.confirm_view);
            ScreenViews.assertReachable(close);
            ScreenViews.assertReachable(row);
            ScreenViews.assertReachable(start);
            assertTrue("the guide has no title or text", title.isShown() && title.length() > 0 && text.isShown() && text.length() > 0);
            ScreenViews.assertReadsDown(close, title, text, row, start);
            ScreenViews.assertReadsOnItsPanel(sheet);
            assertEquals(home.activity.getString(R.string.w4_ai_record_start), start.getText().toString());

            assertFalse(box.isChecked());
            ScreenViews.tap(hide);
            assertTrue("the row's box is not ticked", box.isChecked());
            assertFalse("the guide would show again", SpsUtil.INSTANCE.getAiRecordGuide(home.activity));

            ScreenViews.tap(start);
            GlassesLink.waitFor(() -> home.link.sent("p_note_start_record") && mars.binding.footerRow.getVisibility() == View.VISIBLE);
            assertTrue(home.link.sent("p_note_start_record"));
            assertFalse("the guide stays open", mars.aiRecordGuideDialog.isAdded());
            SpsUtil.INSTANCE.setAiRecordGuide(home.activity, true);
            // The glasses' record state is held app-wide: the next test's glasses have started no recording.
            RemoteRecordManager.INSTANCE.cleanRemoteRecordState();
        }
    }
}
