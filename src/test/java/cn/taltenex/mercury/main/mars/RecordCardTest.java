package cn.taltenex.mercury.main.mars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.MainShellTabsTest;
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
}
