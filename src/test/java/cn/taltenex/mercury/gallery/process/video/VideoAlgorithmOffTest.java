package cn.taltenex.mercury.gallery.process.video;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import app.connectivity3.PairingManager;
import app.di.AppComponentImpl;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.gallery.R;
import cn.taltenex.mercury.gallery.database.room.dao.PhotoAlgoDao;
import cn.taltenex.mercury.gallery.settings.SettingsActivity;
import cn.taltenex.mercury.gallery.utils.ShareUtils;
import cn.taltenex.mercury.gallery.x3.GalleryImportTest;
import cn.taltenex.mercury.gallery.x3.GlassesImport;
import cn.taltenex.mercury.main.MainShellTabsTest;
import java.io.File;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * H9 (video algorithm): in the gallery settings, opened with the Gallery tab's settings icon, the user turns the video
 * algorithm off and confirms the question it asks; a recording then imported from the glasses (the tab's "import")
 * is stored without an enhancement task.
 */
@RunWith(PagTestRunner.class)
// A sandbox of its own (the instrumented package only sets it apart), as GalleryImportTest's: after an import of an
// earlier test in the same sandbox, the next one asks the glasses for their transfer but never opens its socket (the
// Wi-Fi Direct side keeps what the sandbox's first application left).
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class,
        GalleryImportTest.P2pWifi.class, GalleryImportTest.P2pGroup.class},
        instrumentedPackages = {"cn.taltenex.mercury.gallery.process.video.VideoAlgorithmOffTest"})
public class VideoAlgorithmOffTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass public static void keyStore() { TestAndroidKeyStore.install(); }

    @Test
    public void videoAlgorithmSwitchedOffInTheSettingsStoresNoTask() throws Exception {
        File held = tmp.newFolder("glasses");
        VideoEnhanceTest.recording(new File(held, "VID_1.zip"));
        PhotoAlgoDao algoDao = (PhotoAlgoDao) ((AppComponentImpl) ((MyApplication) RuntimeEnvironment.getApplication())
                .generatedComponent()).photoAlgoDao.get();
        try (GlassesImport glasses = new GlassesImport(held).open()) {
            ActivityController<SettingsActivity> settings = glasses.openSettings();
            SwitchCompat algorithm = settings.get().findViewById(R.id.sc_algo);
            assertTrue(algorithm.isChecked());
            GlassesLink.tap(algorithm);
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment ask = (DialogFragment) settings.get().getSupportFragmentManager().findFragmentByTag("algoSwitcher");
            // The ask reads top down: its title and text over its cancel (the layout's word) and confirm side by side.
            View asked = ask.requireView();
            cn.taltenex.mercury.ScreenViews.readsTopDown(new View[] {asked.findViewById(R.id.tvTitle), asked.findViewById(R.id.desTv)},
                    asked.findViewById(R.id.tvCancel), asked.findViewById(R.id.tvConfirm));
            GlassesLink.tap(find(ask.requireView(), settings.get().getString(R.string.dialog_algo_close_positv)));
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(algorithm.isChecked());
            GlassesLink.finish(settings);

            VideoEnhanceTest.signIn();
            glasses.tapImport();
            // The import stores a task, when it does, before it has the glasses delete their copy: none is seen meanwhile.
            boolean[] task = {false};
            GlassesLink.waitFor(() -> {
                VideoEnhanceTest.signIn();
                task[0] |= !VideoEnhanceTest.tasks(algoDao).isEmpty();
                return glasses.link.sent("delete_remote_files", "VID_1.zip") && !glasses.photos().isEmpty();
            });
            assertTrue("the import did not end", glasses.link.sent("delete_remote_files", "VID_1.zip"));
            assertFalse("the import stored an enhancement task", task[0] || !VideoEnhanceTest.tasks(algoDao).isEmpty());
            assertEquals("VID_1/VID_1.mp4", glasses.photos().get(0).getDisplayName());
        }
    }

    @After public void putBack() {
        PairingManager.deviceNameFlow.i(PairingManager.deviceName = "");
        ShareUtils.setVideoAlgoEnabler(RuntimeEnvironment.getApplication(), true);
    }

    private static View find(View v, String text) {
        View found = v instanceof TextView && text.contentEquals(((TextView) v).getText()) ? v : null;
        for (int i = 0; found == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            found = find(((ViewGroup) v).getChildAt(i), text);
        }
        return found;
    }
}
