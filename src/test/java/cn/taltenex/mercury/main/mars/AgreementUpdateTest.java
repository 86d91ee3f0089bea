package cn.taltenex.mercury.main.mars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import app.dialog3.InfoDialog;
import app.glasses.AgreementPrefs;
import app.misc.LegalDocuments;
import app.network2.ProductionEnvironment;
import backend.DictApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A5: opening the Mars home asks the backend (ProtocolApi, loadPiaList) for the privacy policy's versions; a version
 * newer than the one the user accepted is saved as privacy_policy_time and the update dialog (pia_update) is shown.
 */
public class AgreementUpdateTest {
    @Test
    public void aNewerPrivacyPolicyIsAnnounced() throws Exception {
        Result result = AppStartTest.runWithTheApp(Home.class);
        assertTrue("the agreement update run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 1);
    }

    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.main.mars.AgreementUpdateTest", "backend.DictApiServer"})
    public static class Home {
        @Test
        public void newerPolicyPromptsTheUser() throws Exception {
            DictApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
            DictApiServer.reset();
            Map<String, Object> policy = new LinkedHashMap<>();
            policy.put("name", "privacy policy");
            policy.put("tag", 20250601L);
            policy.put("fieldType", "text");
            DictApiServer.addProtocol(LegalDocuments.privacyPolicyAssetName(), policy);
            AgreementPrefs.savePrivacyPolicyTime(20240101L); // the version the user accepted

            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            ConnectivityComponent.INSTANCE.getDeviceManager().addDevice("00:11:22:33:44:66", Device.Type.Mars.INSTANCE, Device.BLE_ROLE_UNKNOWN);
            waitFor(() -> host(activity).getPrimaryNavigationFragment() instanceof MarsGlassesFragment);
            waitFor(() -> host(activity).findFragmentByTag("pia_update") != null);

            assertTrue(host(activity).findFragmentByTag("pia_update") instanceof InfoDialog);
            cn.taltenex.mercury.ScreenViews.assertReadsOnItsPanel(((InfoDialog) host(activity).findFragmentByTag("pia_update")).requireDialog().getWindow().getDecorView());
            assertEquals(20250601L, AgreementPrefs.getPrefs().getLong("privacy_policy_time", 0L));
            AgreementPrefs.getPrefs().edit().remove("privacy_policy_time").commit();
            DictApiServer.reset();
            controller.destroy();
        }

        private static FragmentManager host(MainActivity activity) {
            Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            return ((NavHostFragment) host).getChildFragmentManager();
        }

        private static void waitFor(BooleanSupplier condition) throws InterruptedException {
            for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
