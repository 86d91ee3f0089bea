package cn.taltenex.mercury.main.glasses;

import cn.taltenex.mercury.ScreenViews;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.BleRequest;
import cn.taltenex.mercury.connectivity.BleRequestPipeline;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.connectivity.MessageKt;
import cn.taltenex.mercury.connectivity.MixRecordResponse;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.gallery.utils.ShareUtils;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
 * D7: on the X3 glasses home (GlassesFragment) of glasses that support it, the mix-record card (after its first-use
 * notice, whose confirm says "Start recording") starts a recording (ble.response.mix_record type 0); the glasses'
 * ble.request.mix_record type 1 (MixRecordHandler) shows it running, and a second tap stops it (type 1).
 */
public class MixRecordTest {
    @Test
    public void theMixRecordCardStartsAndStopsARecording() throws Exception {
        Result result = AppStartTest.runWithTheApp(Home.class);
        assertTrue("the mix record run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 1);
    }

    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.main.glasses.MixRecordTest"})
    public static class Home {
        @Test
        public void mixRecordFromThePhone() throws Exception {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            ConnectivityComponent.INSTANCE.getDeviceManager().addDevice("00:11:22:33:44:66", Device.Type.X3.INSTANCE, Device.BLE_ROLE_UNKNOWN);
            waitFor(() -> page(activity) instanceof GlassesFragment && ((GlassesFragment) page(activity)).binding != null);
            GlassesFragment home = (GlassesFragment) page(activity);
            boolean dialogBefore = ShareUtils.getNeedMixRecordDialog();
            ShareUtils.setNeedMixRecordDialog(true); // a new user: the card asks first

            List<MixRecordResponse> sent = new CopyOnWriteArrayList<>();
            CoroutineScope glasses = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
            FlowKt.launchIn(FlowKt.onEach(BleResponsePipeline.INSTANCE.observe(), (response, c) -> {
                if (response instanceof MixRecordResponse) sent.add((MixRecordResponse) response);
                return Unit.INSTANCE;
            }), glasses);
            // The glasses report settings that support the mix record.
            GlassesStandIn standIn = new GlassesStandIn();
            standIn.deviceType = "TalteNexX3";
            JsonObject settings = JsonParser.parseString(standIn.generalSettings()).getAsJsonObject();
            settings.getAsJsonObject("generalSettings").addProperty("supportMixRecord", true);
            push(settings.toString());
            waitFor(() -> GeneralSettingsRepository.INSTANCE.getGeneralSettings().getValue().getSupportMixRecord());
            // The glasses are connected (set by hand, as GlassesHome does: Robolectric runs no GATT link): the home
            // blocks its cards while they are not.
            ConnectStateMachine.State linkBefore = ConnectStateMachine.INSTANCE.getStateFlow().getValue();
            ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Connected.INSTANCE);
            waitFor(() -> home.getGlassesViewModel().uiState.getValue() instanceof app.glasses.ConnectedState
                    && !home.binding.interceptLayout.getBlocked());

            ScreenViews.tap(home.binding.sectionTwo);
            // The notice's confirm button says what it does, and does it.
            waitFor(() -> home.getChildFragmentManager().findFragmentByTag("show") != null);
            DialogFragment notice = (DialogFragment) home.getChildFragmentManager().findFragmentByTag("show");
            View window = notice.requireDialog().getWindow().getDecorView();
            readsQuestionThenButtons(window, home.getString(R.string.mix_record_title), "Start recording");
            ScreenViews.tap(window, "Start recording");
            waitFor(() -> !sent.isEmpty());
            assertEquals(0, sent.get(0).getType());
            // The glasses start recording.
            push("{\"uri\":\"ble.request.mix_record\",\"id\":\"r1\",\"type\":1,\"timestamp\":1}");
            waitFor(() -> home.mixRecordRunning);
            assertTrue(home.mixRecordRunning);
            assertEquals(View.VISIBLE, home.binding.pagOne.getVisibility());

            ScreenViews.tap(home.binding.sectionTwo);
            waitFor(() -> sent.size() > 1);
            assertEquals(1, sent.get(1).getType());
            assertFalse(home.mixRecordRunning);

            CoroutineScopeKt.cancel(glasses, null);
            ShareUtils.setNeedMixRecordDialog(dialogBefore);
            ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(linkBefore);
            controller.destroy();
        }

        /**
         * The notice reads its question, then Cancel and the confirm side by side, each 48 dp, with no blank line, all on
         * a panel they read on.
         */
        static void readsQuestionThenButtons(View window, String question, String confirm) {
            ScreenViews.waitFor(() -> ScreenViews.text(window, confirm) != null, "the notice shows");
            TextView cancel = ScreenViews.text(window, window.getContext().getString(R.string.action_cancel));
            ScreenViews.readsTopDown(new View[] {ScreenViews.text(window, question)}, cancel, ScreenViews.text(window, confirm));
            ScreenViews.assertReachable(cancel);
            ScreenViews.assertReachable(ScreenViews.text(window, confirm));
            assertFalse(ScreenViews.dump(window), ScreenViews.all(window).stream().anyMatch(v -> v instanceof TextView && v.isShown() && ((TextView) v).length() == 0));
            // each reads on the panel that paints behind it (not on the dimmed page through the dialog's clear window)
            for (TextView line : new TextView[] {ScreenViews.text(window, question), cancel, ScreenViews.text(window, confirm)}) {
                Integer ground = null;
                for (View v = line; ground == null && v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                    if (v.getBackground() instanceof android.graphics.drawable.ColorDrawable
                            && ((android.graphics.drawable.ColorDrawable) v.getBackground()).getAlpha() == 255) {
                        ground = ((android.graphics.drawable.ColorDrawable) v.getBackground()).getColor();
                    }
                }
                assertTrue("no panel behind " + line.getText() + "\n" + ScreenViews.dump(window), ground != null);
                assertTrue(line.getText() + " reads on its panel", app.glasses.settings.ScreenTimeoutTest.contrast(line.getCurrentTextColor(), ground) >= 4.5);
            }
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
