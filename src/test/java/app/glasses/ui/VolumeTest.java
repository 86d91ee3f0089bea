package app.glasses.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;
import cn.taltenex.mercury.R;
import app.di.AppComponentImpl;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.BleRequestPipeline;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import cn.taltenex.mercury.connectivity.UpdateGeneralStatusResponse;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;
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
 * D3 (adjust volumes): with X2 glasses paired and their status known, the user drags the media volume bar on
 * GeneralStatusActivity (type=volume, VoiceGuideFragment for non-Mars glasses); VolumeViewModel.applyVolume
 * has GeneralStatusRepository send the status with the new volume (type 3) on the glasses link (Gson JSON,
 * as BleClient writes it), and the glasses stand-in receives it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
public class VolumeTest {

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
    public void draggingTheMediaVolumeBarSendsTheVolumeToTheGlasses() throws Exception {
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
        // Pairing stores the glasses as a device (here X2 glasses, which get the generic volume page).
        DeviceManager devices = ((AppComponentImpl) ((MyApplication) RuntimeEnvironment.getApplication()).generatedComponent()).deviceManager();
        // (A device the database's first start carried over from an earlier paired address is replaced.)
        long end = System.currentTimeMillis() + 30_000;
        long added = 0;
        while (!pairedAsX2(devices) && System.currentTimeMillis() < end) {
            if (System.currentTimeMillis() - added > 500) {
                devices.addDevice(glasses.address, Device.Type.X2.INSTANCE, 0);
                added = System.currentTimeMillis();
            }
            idle(50);
            Thread.sleep(10);
        }
        idle(100);
        GeneralStatusRequest status = gson.fromJson(glasses.generalStatus(), GeneralStatusRequest.class);
        status.setDevice(glasses.address);
        BleRequestPipeline.INSTANCE.push(status);
        idle(500);
        assertNotNull(GeneralStatusRepository.INSTANCE.getGeneralStatus().getValue());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeneralStatusActivity.class).putExtra("type", "volume");
        GeneralStatusActivity activity = Robolectric.buildActivity(GeneralStatusActivity.class, intent).setup().get();
        idle(100);
        SeekBar bar = activity.findViewById(R.id.seek_bar1);
        bar.setProgress(70);
        // A drag reaches the listener as a change from the user.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 70, true);
        end = System.currentTimeMillis() + 30_000;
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
        synchronized (glasses) {
            assertEquals(70, JsonParser.parseString(glasses.settings.get("general.status.update")).getAsJsonObject()
                    .getAsJsonObject("generalStatus").getAsJsonObject("volumes").get("3").getAsInt());
        }
    }

    private static boolean pairedAsX2(DeviceManager devices) {
        Device current = devices.getCurrentDevice().getValue();
        return current != null && current.getType() instanceof Device.Type.X2 && !devices.getDevices().getValue().isEmpty()
                && devices.getDevices().getValue().stream().allMatch(d -> d.getType() instanceof Device.Type.X2);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
