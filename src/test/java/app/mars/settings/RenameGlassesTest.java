package app.mars.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.connectivity.BleResponse;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.ModifyNameResponse;
import cn.taltenex.mercury.main.glasses.settings.SettingsActivity;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.glasses.GlassesStandIn;

/**
 * E2 (rename the glasses): in the glasses settings (SettingsActivity) the user opens the About page, taps the name item,
 * types a new name in DeviceNameFragment and saves; the rename goes out on the glasses link (Gson JSON, as BleClient writes it)
 * and the glasses stand-in takes the name and reports it back in its settings. Save stays disabled for a blank name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
public class RenameGlassesTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void savedNameIsSentToTheGlassesWhichTakeIt() throws Exception {
        GlassesStandIn glasses = new GlassesStandIn();
        List<BleResponse> sent = new CopyOnWriteArrayList<>();
        CoroutineScope link = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        FlowKt.launchIn(FlowKt.onEach(BleResponsePipeline.INSTANCE.observe(), (response, c) -> {
            if (response instanceof ModifyNameResponse) {
                sent.add(response);
            }
            return Unit.INSTANCE;
        }), link);

        DeviceNameFragment screen = openNameScreen();
        ((EditText) screen.binding.firstView).setText("Kitchen glasses");
        GlassesLink.tap(screen.binding.thirdView);

        long end = System.currentTimeMillis() + 30_000;
        while (sent.isEmpty() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(10);
        }
        assertEquals(1, sent.size());
        List<String> replies = glasses.onMessage(new Gson().toJson(sent.get(0)));
        CoroutineScopeKt.cancel(link, null);

        assertEquals("Kitchen glasses", glasses.name);
        assertEquals("Kitchen glasses", JsonParser.parseString(replies.get(0)).getAsJsonObject()
                .getAsJsonObject("generalSettings").get("deviceName").getAsString());
    }

    /** The glasses settings, shown; the user taps the About row, then the name item on the About page. */
    private static DeviceNameFragment openNameScreen() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        idle();
        GlassesLink.tapRow(controller.get(), R.id.rowD, R.id.outer_layout, R.id.container_view);
        return (DeviceNameFragment) GlassesLink.tapRow(controller.get(), R.id.view_find2, 0, R.id.container);
    }

    @Test
    public void aBlankNameCannotBeSaved() {
        DeviceNameFragment screen = openNameScreen();
        ((EditText) screen.binding.firstView).setText("   ");
        assertFalse(screen.binding.thirdView.isEnabled());
        ((EditText) screen.binding.firstView).setText("A");
        assertTrue(screen.binding.thirdView.isEnabled());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
