package cn.taltenex.mercury.connectivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import app.glasses.settings.GlassesLink;
import app.views.BatteryLevelBinding;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.glasses.X2GlassesFragment;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import java.time.Duration;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import standin.glasses.GlassesStandIn;

/**
 * C11: the X2 home's header shows the battery the paired glasses report (ble.request.general.status): its level as
 * digits and its charging icon; a report of other glasses is not taken.
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"cn.taltenex.mercury.connectivity.GlassesBatteryStatusTest"})
public class GlassesBatteryStatusTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void theHomeShowsTheBatteryOfThePairedGlassesOnly() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.X2.INSTANCE)) {
            X2GlassesFragment x2 = (X2GlassesFragment) home.page();
            BatteryLevelBinding level = x2.binding.viewBatteryLevel;
            String status;
            synchronized (home.link.glasses) {
                home.link.glasses.battery = 35;
                home.link.glasses.charging = true;
                status = home.link.glasses.generalStatus();
            }
            home.link.push(status);
            GlassesLink.waitFor(() -> digit((ImageView) level.imgLevel1) == 3 && digit((ImageView) level.imgLevel2) == 5);
            assertEquals(3, digit((ImageView) level.imgLevel1));
            assertEquals(5, digit((ImageView) level.imgLevel2));
            assertEquals(View.GONE, ((ImageView) level.imgLevel3).getVisibility());
            assertEquals("charging", View.VISIBLE, ((ImageView) x2.binding.imgCharge).getVisibility());

            // Other glasses nearby report 5 %, not charging: the header keeps the paired glasses' battery.
            GlassesStandIn other = new GlassesStandIn();
            other.address = "00:11:22:33:44:66";
            other.battery = 5;
            String report = other.generalStatus();
            String uri = JsonParser.parseString(report).getAsJsonObject().get("uri").getAsString();
            BleRequest request = (BleRequest) new Gson().fromJson(report, JvmClassMappingKt.getJavaClass(MessageKt.getREQUEST_MAP().get(uri)));
            request.setDevice(other.address);
            BleRequestPipeline.INSTANCE.push(request);
            // Give the report the time the paired glasses' took to show (a negative check: bounded, not waited out).
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(50);
            }
            assertEquals(3, digit((ImageView) level.imgLevel1));
            assertEquals(View.VISIBLE, ((ImageView) x2.binding.imgCharge).getVisibility());
        }
    }

    /** The battery digit an image shows (ic_battery_N), or -1. */
    private static int digit(ImageView view) {
        if (view.getVisibility() != View.VISIBLE || view.getDrawable() == null) return -1;
        String name = view.getResources().getResourceEntryName(shadowOf(view.getDrawable()).getCreatedFromResId());
        return name.startsWith("ic_battery_") ? Integer.parseInt(name.substring("ic_battery_".length())) : -1;
    }
}
