package cn.taltenex.mercury.main.glasses;

import cn.taltenex.mercury.ScreenViews;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.BleRequest;
import cn.taltenex.mercury.connectivity.BleRequestPipeline;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.connectivity.MessageKt;
import cn.taltenex.mercury.connectivity.MixShotResponse;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.gallery.utils.ShareUtils;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import standin.glasses.GlassesStandIn;

/**
 * D6: on the X2 glasses home (X2GlassesFragment) of glasses that support it, the mix-shot button (after its first-use
 * notice, whose confirm says "Shoot") starts a shot
 * (ble.response.mix_shot type 0), runs the 3 s countdown (MixShotCountdown) and then has the glasses capture (type 10).
 */
public class MixShotTest {
    @Test
    public void theMixShotButtonCapturesAfterTheCountdown() throws Exception {
        Result result = AppStartTest.runWithTheApp(Home.class);
        assertTrue("the mix shot run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 1);
    }

    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.main.glasses.MixShotTest"})
    public static class Home {
        private final List<MixShotResponse> sent = new CopyOnWriteArrayList<>();
        private ActivityController<MainActivity> controller;
        private CoroutineScope glasses;
        private boolean dialogBefore;

        @Test
        public void mixShotFromThePhone() throws Exception {
            X2GlassesFragment x2 = openAndShoot();
            for (int i = 0; i < 100 && sent.size() < 2; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(5);
            }
            assertEquals(2, sent.size());
            assertEquals(10, sent.get(1).getType()); // the capture
            assertEquals(-1, x2.mixShotCountdown);
            close();
        }

        /** Opens the X2 home of glasses that support the mix shot and taps the mix-shot button and its notice's confirm (type 0 sent). */
        private X2GlassesFragment openAndShoot() throws Exception {
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            ConnectivityComponent.INSTANCE.getDeviceManager().addDevice("00:11:22:33:44:66", Device.Type.X2.INSTANCE, Device.BLE_ROLE_UNKNOWN);
            waitFor(() -> page(activity) instanceof X2GlassesFragment);
            X2GlassesFragment x2 = (X2GlassesFragment) page(activity);
            dialogBefore = ShareUtils.getNeedMixShotDialog();
            ShareUtils.setNeedMixShotDialog(true); // a new user: the button asks first
            glasses = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
            FlowKt.launchIn(FlowKt.onEach(BleResponsePipeline.INSTANCE.observe(), (response, c) -> {
                if (response instanceof MixShotResponse) sent.add((MixShotResponse) response);
                return Unit.INSTANCE;
            }), glasses);
            GlassesStandIn standIn = new GlassesStandIn();
            standIn.deviceType = "TalteNexX2";
            JsonObject settings = JsonParser.parseString(standIn.generalSettings()).getAsJsonObject();
            settings.getAsJsonObject("generalSettings").addProperty("supportMixShot", true);
            push(settings.toString());
            waitFor(() -> GeneralSettingsRepository.INSTANCE.getGeneralSettings().getValue().getSupportMixShot());
            Thread.sleep(1100); // the button ignores a tap within a second of the last
            ScreenViews.tap((View) x2.binding.mixShotLayout);
            // The notice's confirm button says what it does, and does it.
            waitFor(() -> x2.getChildFragmentManager().findFragmentByTag("show") != null);
            DialogFragment notice = (DialogFragment) x2.getChildFragmentManager().findFragmentByTag("show");
            View window = notice.requireDialog().getWindow().getDecorView();
            MixRecordTest.Home.readsQuestionThenButtons(window, x2.getString(R.string.mix_shot_title), "Shoot");
            ScreenViews.tap(window, "Shoot");
            waitFor(() -> !sent.isEmpty());
            assertEquals(0, sent.get(0).getType());
            return x2;
        }

        private void close() {
            CoroutineScopeKt.cancel(glasses, null);
            ShareUtils.setNeedMixShotDialog(dialogBefore);
            controller.destroy();
        }

        /** Reads a message off the link as BleClient does and publishes it. */
        private static void push(String json) {
            String uri = JsonParser.parseString(json).getAsJsonObject().get("uri").getAsString();
            BleRequest request = (BleRequest) new Gson().fromJson(json, JvmClassMappingKt.getJavaClass(MessageKt.getREQUEST_MAP().get(uri)));
            request.setDevice("00:11:22:33:44:66");
            BleRequestPipeline.INSTANCE.push(request);
        }

        private static Fragment page(MainActivity activity) {
            NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            return host.getChildFragmentManager().getPrimaryNavigationFragment();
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
