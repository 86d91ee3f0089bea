package app.glasses.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.BleRequestPipeline;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import cn.taltenex.mercury.connectivity.UpdateGeneralStatusResponse;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.glasses.status.GeneralStatusActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.Duration;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import standin.glasses.GlassesStandIn;

/**
 * D4 (whisper mode): on GeneralStatusActivity (type=whisper, DeviceSettingsFragment) the user flips the whisper
 * switch; GeneralStatusRepository.toggleWhisperMode sends the status with voice mode 1 to the glasses stand-in.
 * Glasses that report no voice mode (-1) get nothing sent and the user a "not supported" toast.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
public class WhisperModeTest {
    private final GlassesStandIn glasses = new GlassesStandIn();
    private final Gson gson = new Gson();
    private final CoroutineScope link = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    /** Also unpairs: ConnectivityStore keeps its preferences for the sandbox's life, and the next app's first start
     *  would carry the glasses over as a paired device (its home then shows the glasses page). */
    @After
    public void closeLink() {
        CoroutineScopeKt.cancel(link, null);
        ConnectivityStore.INSTANCE.savePairedAddress("");
    }

    @Test
    public void flippingTheSwitchTurnsWhisperModeOnInTheGlasses() throws Exception {
        SwitchCompat whisper = openWhisperPage(0);
        assertFalse(whisper.isChecked());
        whisper.performClick();
        waitForUpdate(5000);
        synchronized (glasses) {
            assertEquals(1, JsonParser.parseString(glasses.settings.get("general.status.update")).getAsJsonObject()
                    .getAsJsonObject("generalStatus").get("voiceMode").getAsInt());
        }
    }

    @Test
    public void glassesWithoutVoiceModeAreNotSentAnything() throws Exception {
        SwitchCompat whisper = openWhisperPage(-1);
        whisper.performClick();
        waitForUpdate(1000);
        assertFalse(updated());
        // The app's toast is a custom view with the message in its text row.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.r_i_n_toast_not_support_op),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_utils_view_4)).getText().toString());
    }

    /** Pairs the glasses, lets them report a status with the given voice mode, and opens the whisper page. */
    private SwitchCompat openWhisperPage(int voiceMode) {
        FlowKt.launchIn(FlowKt.onEach(BleResponsePipeline.INSTANCE.observe(), (response, c) -> {
            if (response instanceof UpdateGeneralStatusResponse) {
                synchronized (glasses) {
                    glasses.onMessage(gson.toJson(response));
                }
            }
            return Unit.INSTANCE;
        }), link);
        FlowKt.launchIn(ConnectivityStore.INSTANCE.getPairedAddress(), link);
        ConnectivityStore.INSTANCE.savePairedAddress(glasses.address);
        GeneralStatusRepository.INSTANCE.getGeneralStatus();
        idle(100);
        JsonObject json = JsonParser.parseString(glasses.generalStatus()).getAsJsonObject();
        if (voiceMode >= 0) {
            json.getAsJsonObject("generalStatus").addProperty("voiceMode", voiceMode);
        }
        GeneralStatusRequest status = gson.fromJson(json, GeneralStatusRequest.class);
        status.setDevice(glasses.address);
        BleRequestPipeline.INSTANCE.push(status);
        idle(500);
        assertEquals(voiceMode, GeneralStatusRepository.INSTANCE.getGeneralStatus().getValue().getVoiceMode());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeneralStatusActivity.class).putExtra("type", "whisper");
        GeneralStatusActivity activity = Robolectric.buildActivity(GeneralStatusActivity.class, intent).setup().get();
        idle(100);
        return activity.findViewById(R.id.switch_view);
    }

    private void waitForUpdate(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end && !updated(); Thread.sleep(10)) {
            idle(100);
        }
    }

    private boolean updated() {
        synchronized (glasses) {
            return glasses.settings.containsKey("general.status.update");
        }
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
