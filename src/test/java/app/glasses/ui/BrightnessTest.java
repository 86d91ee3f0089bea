package app.glasses.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.taltenex.mercury.R;

import cn.taltenex.mercury.AppStartTest;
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

import standin.glasses.GlassesStandIn;

/**
 * D2 (adjust brightness): with the paired glasses' status known, the user drags the brightness bar on
 * GeneralStatusActivity (type=brightness, BrightnessFragment); GeneralStatusRepository sends the new status
 * on the glasses link (Gson JSON, as BleClient writes it) and the glasses stand-in receives brightness 60.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
public class BrightnessTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    /** ConnectivityStore keeps its preferences for the sandbox's life: unpair, or the next app's first start carries
     *  the glasses over as a paired device (its home then shows the glasses page). */
    @After
    public void unpair() {
        ConnectivityStore.INSTANCE.savePairedAddress("");
    }

    @Test
    public void draggingTheBarSendsTheBrightnessToTheGlasses() throws Exception {
        GlassesStandIn glasses = new GlassesStandIn();
        Gson gson = new Gson();
        CoroutineScope link = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        FlowKt.launchIn(FlowKt.onEach(BleResponsePipeline.INSTANCE.observe(), (response, c) -> {
            if (response instanceof UpdateGeneralStatusResponse) {
                synchronized (glasses) {
                    glasses.onMessage(gson.toJson(response));
                }
            }
            return Unit.INSTANCE;
        }), link);
        // The glasses are paired and report their status over the link.
        FlowKt.launchIn(ConnectivityStore.INSTANCE.getPairedAddress(), link);
        ConnectivityStore.INSTANCE.savePairedAddress(glasses.address);
        GeneralStatusRepository.INSTANCE.getGeneralStatus();
        idle(100);
        GeneralStatusRequest status = gson.fromJson(glasses.generalStatus(), GeneralStatusRequest.class);
        status.setDevice(glasses.address);
        BleRequestPipeline.INSTANCE.push(status);
        idle(500);
        assertNotNull(GeneralStatusRepository.INSTANCE.getGeneralStatus().getValue());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeneralStatusActivity.class).putExtra("type", "brightness");
        GeneralStatusActivity activity = Robolectric.buildActivity(GeneralStatusActivity.class, intent).setup().get();
        idle(100);
        SeekBar bar = activity.findViewById(R.id.seekBar);
        bar.setProgress(60);
        // A drag reaches the listener as a change from the user.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 60, true);
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            idle(100);
            synchronized (glasses) {
                if (glasses.settings.containsKey("general.status.update")) {
                    break;
                }
            }
            Thread.sleep(10);
        }
        CoroutineScopeKt.cancel(link, null);

        assertEquals("60%", ((TextView) activity.findViewById(R.id.valueText)).getText().toString());
        synchronized (glasses) {
            assertEquals(60, JsonParser.parseString(glasses.settings.get("general.status.update")).getAsJsonObject()
                    .getAsJsonObject("generalStatus").get("brightness").getAsInt());
        }
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
