package cn.taltenex.mercury.main.mars.stream.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.SwitchCompat;
import app.prefs.PrefsStore;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.BleRequest;
import cn.taltenex.mercury.connectivity.BleRequestPipeline;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.MessageKt;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import standin.glasses.GlassesStandIn;

/**
 * N3 (toggle the AI DJ): on the music profile screen (CompleteKuGouInfoActivity with KuGouProfileFragment) the DJ
 * switch starts from the stored kugou_ray_neo_dj_switch; turning it off sends ble.response.switch_taltenex_dj
 * ("set", enable false) to the glasses, and the glasses' report (ble.request.pull_taltenex_dj_switch) is stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStartTest.ShadowMMKV.class)
public class MusicDjSwitchTest {
    private static final String KEY = "kugou_ray_neo_dj_switch";

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @After
    public void clear() {
        PrefsStore.getPrefs().edit().remove(KEY).commit();
    }

    @Test
    public void turningTheDjOffReachesTheGlassesAndTheirReportIsStored() throws Exception {
        RuntimeEnvironment.getApplication();
        List<JsonObject> toGlasses = new CopyOnWriteArrayList<>();
        CoroutineScope link = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        FlowKt.launchIn(FlowKt.onEach(BleResponsePipeline.INSTANCE.observe(), (response, c) -> {
            JsonObject json = JsonParser.parseString(new Gson().toJson(response)).getAsJsonObject();
            if (new Gson().toJson(response).contains("switch_taltenex_dj")) toGlasses.add(json);
            return Unit.INSTANCE;
        }), link);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompleteKuGouInfoActivity.class).putExtra("name", "Lin");
        ActivityController<CompleteKuGouInfoActivity> c = Robolectric.buildActivity(CompleteKuGouInfoActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        SwitchCompat dj = find(c.get().getWindow().getDecorView());
        // nothing stored: the DJ is on
        assertTrue(dj.isChecked());
        assertTrue(toGlasses.isEmpty());

        dj.performClick();
        for (int i = 0; i < 1500 && toGlasses.isEmpty(); i++) idle();
        CoroutineScopeKt.cancel(link, null);
        assertEquals(1, toGlasses.size());
        JsonObject payload = toGlasses.get(0).getAsJsonObject("payload");
        assertEquals("set", payload.get("cmd").getAsString());
        assertFalse(JsonParser.parseString(payload.get("data").getAsString()).getAsJsonObject().get("enable").getAsBoolean());

        // the glasses report the switch back; the app keeps it
        push(GlassesStandIn.request("pull_taltenex_dj_switch", "get", "{\"enable\":false}"));
        for (int i = 0; i < 1500 && PrefsStore.getPrefs().getBoolean(KEY, true); i++) idle();
        assertFalse(PrefsStore.getPrefs().getBoolean(KEY, true));
        c.pause().stop().destroy();
    }

    private static SwitchCompat find(View view) {
        if (view instanceof SwitchCompat) return (SwitchCompat) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SwitchCompat found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        Thread.sleep(20);
    }

    /** Reads a message off the link as BleClient does and publishes it. */
    private static void push(String json) {
        String uri = JsonParser.parseString(json).getAsJsonObject().get("uri").getAsString();
        BleRequest request = (BleRequest) new Gson().fromJson(json, JvmClassMappingKt.getJavaClass(MessageKt.getREQUEST_MAP().get(uri)));
        request.setDevice("00:11:22:33:44:55");
        BleRequestPipeline.INSTANCE.push(request);
    }
}
