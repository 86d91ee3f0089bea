package cn.taltenex.mercury.connectivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.TestAndroidKeyStore;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.glasses.GlassesStandIn;

/**
 * C4 (keeping the link): ConnectStateMachine answers every heartbeat the glasses send (ble.request.new_heartbeat,
 * read off the link as BleClient reads it) with ble.response.new_heartbeat, which the glasses stand-in receives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStartTest.ShadowMMKV.class)
public class GlassesHeartbeatTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void everyHeartbeatOfTheGlassesIsAnswered() throws Exception {
        RuntimeEnvironment.getApplication();
        GlassesStandIn glasses = new GlassesStandIn();
        List<String> toGlasses = new CopyOnWriteArrayList<>();
        CoroutineScope link = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        FlowKt.launchIn(FlowKt.onEach(BleResponsePipeline.INSTANCE.observe(), (response, c) -> {
            String json = new Gson().toJson(response);
            if (json.contains("new_heartbeat")) {
                toGlasses.add(json);
                glasses.onMessage(json);
            }
            return Unit.INSTANCE;
        }), link);
        // The machine starts answering once the app has it (its observers start on the IO dispatcher).
        ConnectStateMachine.INSTANCE.getStateFlow();

        String heartbeat = GlassesStandIn.request("new_heartbeat", "ping", null);
        for (int i = 0; i < 2; i++) {
            String uri = JsonParser.parseString(heartbeat).getAsJsonObject().get("uri").getAsString();
            BleRequest request = (BleRequest) new Gson().fromJson(heartbeat,
                    JvmClassMappingKt.getJavaClass(MessageKt.getREQUEST_MAP().get(uri)));
            request.setDevice(glasses.address);
            int answered = i + 1;
            for (int wait = 0; wait < 1500 && toGlasses.size() < answered; wait++) {
                // Until the machine's observer has subscribed, the glasses repeat the first heartbeat each second.
                if (wait == 0 || (i == 0 && wait % 50 == 0)) BleRequestPipeline.INSTANCE.push(request);
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        }
        CoroutineScopeKt.cancel(link, null);

        assertEquals(2, toGlasses.size());
        assertEquals("response", JsonParser.parseString(toGlasses.get(0)).getAsJsonObject()
                .getAsJsonObject("payload").get("cmd").getAsString());
    }
}
