package cn.taltenex.mercury.main.mars;

import cn.taltenex.mercury.ScreenViews;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import app.mars.glasses.StreamMusicFlows;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.BleRequest;
import cn.taltenex.mercury.connectivity.BleRequestPipeline;
import cn.taltenex.mercury.connectivity.BleResponse;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.MarsSetStreamMusicControlResponse;
import cn.taltenex.mercury.connectivity.MessageKt;
import cn.taltenex.mercury.connectivity.StreamMusicCollectionResponse;
import cn.taltenex.mercury.connectivity.device.data.Device;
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
 * D13: the glasses report the song they stream (ble.request.stream_music_state, StreamMusicStateHandler); the Mars
 * home's music card shows it, and its play/pause and star icons (MusicControlClickHandler) send the glasses
 * ble.response.stream_music_control (play) and ble.response.favorite_stream_music (favourite the song).
 */
public class MusicCardControlTest {
    @Test
    public void theMusicCardControlsTheGlassesPlayback() throws Exception {
        Result result = AppStartTest.runWithTheApp(Card.class);
        assertTrue("the music card run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 1);
    }

    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.main.mars.MusicCardControlTest"})
    public static class Card {
        @Test
        public void playAndFavouriteFromTheCard() throws Exception {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            ConnectivityComponent.INSTANCE.getDeviceManager().addDevice("00:11:22:33:44:66", Device.Type.Mars.INSTANCE, Device.BLE_ROLE_UNKNOWN);
            waitFor(() -> page(activity) instanceof MarsGlassesFragment);
            MarsGlassesFragment mars = (MarsGlassesFragment) page(activity);

            List<BleResponse> sent = new CopyOnWriteArrayList<>();
            CoroutineScope glasses = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
            FlowKt.launchIn(FlowKt.onEach(BleResponsePipeline.INSTANCE.observe(), (response, c) -> {
                sent.add((BleResponse) response);
                return Unit.INSTANCE;
            }), glasses);

            // The glasses report the streaming account the user authorised on them (StreamUserInfoHandler): the home
            // shows its music card (StreamMusicFlows.authRequired).
            push(GlassesStandIn.request("set_user_info", "set",
                    new Gson().toJson(new StreamUserInfo("u-1", "Listener", "", false, ""))));
            waitFor(() -> ((View) mars.binding.secondaryIndicator.root).getVisibility() == View.VISIBLE);

            // The glasses report a paused song that is not a favourite yet.
            String song = new Gson().toJson(new StreamMusicState("Blue Lake", 1, "Album", "Artist", "", false, "m-7", 0, 1));
            push(GlassesStandIn.request("stream_music_state", "stream_music_state", song));
            TextView title = (TextView) mars.binding.secondaryIndicator.titleView;
            waitFor(() -> "Blue Lake".contentEquals(title.getText()));
            assertEquals("Blue Lake", title.getText().toString());

            // Play/pause: the paused song is played (control 1).
            ScreenViews.tap(mars.binding.secondaryIndicator.stateIcon);
            waitFor(() -> find(sent, MarsSetStreamMusicControlResponse.class) != null);
            MarsSetStreamMusicControlResponse control = find(sent, MarsSetStreamMusicControlResponse.class);
            assertEquals(1, data(control.getPayload().getData()).get("action").getAsInt());
            assertTrue(mars.pendingUpdateFlag);

            // The star favourites the song on the glasses.
            Thread.sleep(600); // the app ignores a second tap within 500 ms
            ScreenViews.tap(mars.binding.secondaryIndicator.favoriteIcon);
            waitFor(() -> find(sent, StreamMusicCollectionResponse.class) != null);
            StreamMusicCollectionResponse favourite = find(sent, StreamMusicCollectionResponse.class);
            assertEquals("set", favourite.getPayload().getCmd());
            JsonObject favourited = data(favourite.getPayload().getData());
            assertEquals("m-7", favourited.get("songId").getAsString());
            assertTrue(favourited.get("isFavorite").getAsBoolean());
            CoroutineScopeKt.cancel(glasses, null);
            StreamMusicFlows.authRequiredState.j(null, Boolean.FALSE);
            controller.destroy();
        }

        private static JsonObject data(String json) {
            return JsonParser.parseString(json).getAsJsonObject();
        }

        private static <T> T find(List<BleResponse> sent, Class<T> type) {
            for (BleResponse r : sent) if (type.isInstance(r)) return type.cast(r);
            return null;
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
