package cn.taltenex.mercury.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.TouchResponse;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.glasses.GlassesStandIn;

/**
 * D9 (phone as touchpad): TouchPanelActivity tells the glasses it took the touch input (touch codes 1 and 100);
 * a tap on its main panel reaches the glasses stand-in as a press and release (50, 53), and the close icon hands
 * the input back (1) and closes the panel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
public class TouchPanelTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void aTapOnThePanelIsAPressAndReleaseOnTheGlasses() throws Exception {
        GlassesStandIn glasses = new GlassesStandIn();
        Gson gson = new Gson();
        CoroutineScope link = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        FlowKt.launchIn(FlowKt.onEach(BleResponsePipeline.INSTANCE.observe(), (response, c) -> {
            if (response instanceof TouchResponse) {
                synchronized (glasses) {
                    glasses.onMessage(gson.toJson(response));
                }
            }
            return Unit.INSTANCE;
        }), link);
        TouchPanelActivity panel = Robolectric.buildActivity(TouchPanelActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Each push goes out on a coroutine of its own, so codes pushed together may arrive in either order.
        assertEquals(Set.of(1, 100), new HashSet<>(touches(glasses, 2)));

        // Taps closer than half a second apart count as one (ViewClicks, also across tests), so each tap comes after a pause.
        Thread.sleep(600);
        panel.binding.primaryPanel.performClick();
        assertEquals(Set.of(50, 53), new HashSet<>(touches(glasses, 4).subList(2, 4)));

        Thread.sleep(600);
        panel.toolBarBinding.closeIcon.performClick();
        List<Integer> codes = touches(glasses, 5);
        assertEquals(5, codes.size());
        assertEquals(1, (int) codes.get(4));
        assertTrue(panel.isFinishing());
        CoroutineScopeKt.cancel(link, null);
    }

    /** The touch codes the glasses received, once there are as many as expected (the link sends off the main thread). */
    private static List<Integer> touches(GlassesStandIn glasses, int expected) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            List<Integer> codes = new ArrayList<>();
            synchronized (glasses) {
                for (String message : glasses.received) {
                    codes.add(JsonParser.parseString(message).getAsJsonObject().get("t").getAsInt());
                }
            }
            if (codes.size() >= expected || System.currentTimeMillis() > end) {
                return codes;
            }
            Thread.sleep(10);
        }
    }
}
