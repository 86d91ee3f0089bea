package cn.taltenex.mercury.main.mars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import app.mars.glasses.DisconnectedState;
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
import cn.taltenex.mercury.connectivity.MessageKt;
import cn.taltenex.mercury.connectivity.NotesResponse;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.record.util.SpsUtil;
import com.google.gson.Gson;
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
 * D8: on the Mars home of connected glasses, a tap on the recording card (RecordToggleHandler) sends the glasses
 * p_note_start_record; their g_note_state reply (RECORDING, ordinary) turns the card into its recording form.
 */
public class RecordCardTest {
    @Test
    public void theRecordingCardStartsARecording() throws Exception {
        Result result = AppStartTest.runWithTheApp(Card.class);
        assertTrue("the recording card run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 1);
    }

    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.main.mars.RecordCardTest"})
    public static class Card {
        @Test
        public void tapStartsARecordingOnTheGlasses() throws Exception {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            ConnectivityComponent.INSTANCE.getDeviceManager().addDevice("00:11:22:33:44:66", Device.Type.Mars.INSTANCE, Device.BLE_ROLE_UNKNOWN);
            waitFor(() -> page(activity) instanceof MarsGlassesFragment);
            MarsGlassesFragment mars = (MarsGlassesFragment) page(activity);
            SpsUtil.INSTANCE.setAiRecordGuide(activity, false); // the user has seen the recording guide

            List<NotesResponse> sent = new CopyOnWriteArrayList<>();
            CoroutineScope glasses = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
            FlowKt.launchIn(FlowKt.onEach(BleResponsePipeline.INSTANCE.observe(), (response, c) -> {
                if (response instanceof NotesResponse) sent.add((NotesResponse) response);
                return Unit.INSTANCE;
            }), glasses);
            // The glasses are connected and report their settings (an OS that can record).
            GlassesStandIn glassesState = new GlassesStandIn();
            glassesState.osVersion = "1.2.0";
            push(glassesState.generalSettings());
            Object before = ConnectStateMachine.INSTANCE.get_stateFlow$mercury().getValue();
            ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Connected.INSTANCE);
            waitFor(() -> mars.getMarsGlassesViewModel().model.getValue() == DisconnectedState.INSTANCE);

            Thread.sleep(600); // the app ignores a second tap within 500 ms
            mars.binding.frameContainer.performClick();
            waitFor(() -> sent.stream().anyMatch(r -> "p_note_start_record".equals(r.getPayload().getCmd())));
            assertTrue(sent.stream().anyMatch(r -> "p_note_start_record".equals(r.getPayload().getCmd())));

            push(GlassesStandIn.request("notes", "g_note_state", "{\"recordStatus\":\"RECORDING\",\"recordType\":1,\"owner\":1}"));
            waitFor(() -> mars.binding.footerRow.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, mars.binding.footerRow.getVisibility());
            assertEquals(View.GONE, mars.binding.statusText.getVisibility());
            assertEquals(activity.getString(R.string.record_type_ordinary_record), mars.binding.timeText.getText().toString());

            CoroutineScopeKt.cancel(glasses, null);
            ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue((ConnectStateMachine.State) before);
            SpsUtil.INSTANCE.setAiRecordGuide(activity, true);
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
