package cn.taltenex.mercury;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.KeyboardResponse;
import cn.taltenex.mercury.main.MainShellTabsTest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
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
 * D10 (type on the glasses): on KeyboardActivity's keypad the user taps 4, 2 and the up key; each key goes to the
 * glasses stand-in as ble.response.keyboard (the digits as typed, the up key as DPAD_UP), in order.
 * No first-commit code starts KeyboardActivity (no request in MessageKt.REQUEST_MAP, handler or lambda does; AppActionLambda
 * and NumberKeyClickHandler only send keys from it), so the test opens it itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
public class KeyboardTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void tappedKeysReachTheGlassesInOrder() throws Exception {
        GlassesStandIn glasses = new GlassesStandIn();
        Gson gson = new Gson();
        CoroutineScope link = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        FlowKt.launchIn(FlowKt.onEach(BleResponsePipeline.INSTANCE.observe(), (response, c) -> {
            if (response instanceof KeyboardResponse) {
                synchronized (glasses) {
                    glasses.onMessage(gson.toJson(response));
                }
            }
            return Unit.INSTANCE;
        }), link);
        KeyboardActivity keypad = Robolectric.buildActivity(KeyboardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = keypad.getWindow().getDecorView();

        List<String> keys = new ArrayList<>();
        for (String label : new String[]{"4", "2", "\u25B2"}) {
            ScreenViews.tap(key(root, label));
            // The link sends off the main thread: each key is in before the next is tapped.
            long end = System.currentTimeMillis() + 30_000;
            while (System.currentTimeMillis() < end) {
                synchronized (glasses) {
                    if (glasses.received.size() > keys.size()) {
                        JsonObject sent = JsonParser.parseString(glasses.received.get(keys.size())).getAsJsonObject();
                        assertEquals("ble.response.keyboard", sent.get("uri").getAsString());
                        keys.add(sent.getAsJsonObject("payload").get("cmd").getAsString());
                        break;
                    }
                }
                Thread.sleep(10);
            }
        }
        CoroutineScopeKt.cancel(link, null);
        assertEquals(List.of("4", "2", "DPAD_UP"), keys);
    }

    /** The keypad key showing the label (its text, or the clickable row around it). */
    private static View key(View view, String label) {
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            View key = view;
            while (!key.hasOnClickListeners() && key.getParent() instanceof View) {
                key = (View) key.getParent();
            }
            return key;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = key(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
