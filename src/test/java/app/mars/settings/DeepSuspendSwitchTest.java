package app.mars.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.widget.SwitchCompat;

import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.mars.settings.MarsSettingsActivity;

import com.google.gson.JsonParser;

import java.time.Duration;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * E15 (deep-suspend switch): with the paired glasses' status known (deep suspend on, as the glasses report it by
 * default), the switch of the glasses settings list (MarsSettingsActivity's GlassesSettingsFragment) shows it on; the
 * user taps it off (FragmentClickHandler case 1); GeneralStatusRepository sends the status with deepSuspend 0 and the
 * glasses stand-in receives it.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: GeneralStatusRepository collects on the main thread from its first use on, and a test that
// ends with a report still queued there leaves that collector waiting for good (later status reports are not taken).
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"standin.glasses.status"})
public class DeepSuspendSwitchTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void turningDeepSuspendOffIsSentToTheGlasses() throws Exception {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        try (GlassesLink link = new GlassesLink()) {
            // The glasses are paired and report their status over the link.
            FlowKt.launchIn(ConnectivityStore.INSTANCE.getPairedAddress(), scope);
            ConnectivityStore.INSTANCE.savePairedAddress(link.glasses.address);
            GeneralStatusRepository.INSTANCE.getGeneralStatus();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            synchronized (link.glasses) {
                link.push(link.glasses.generalStatus());
            }
            GlassesLink.waitFor(() -> GeneralStatusRepository.INSTANCE.getGeneralStatus().getValue() != null);
            assertNotNull(GeneralStatusRepository.INSTANCE.getGeneralStatus().getValue());

            ActivityController<MarsSettingsActivity> controller = Robolectric.buildActivity(MarsSettingsActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idle();
            SwitchCompat toggle = controller.get().findViewById(R.id.main_row).findViewById(R.id.switch_view);
            GlassesLink.waitFor(toggle::isChecked);
            assertTrue(toggle.isChecked());
            GlassesLink.tap(toggle);
            GlassesLink.waitFor(() -> link.sent("ble.response.general.status.update"));

            synchronized (link.glasses) {
                assertEquals(0, JsonParser.parseString(link.glasses.settings.get("general.status.update")).getAsJsonObject()
                        .getAsJsonObject("generalStatus").get("deepSuspend").getAsInt());
            }
            assertFalse(toggle.isChecked());
            GlassesLink.finish(controller);
        } finally {
            ConnectivityStore.INSTANCE.savePairedAddress("");
            CoroutineScopeKt.cancel(scope, null);
        }
    }
}
