package app.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.account.TokenRepository;
import app.di.AppComponentImpl;
import app.glasses.settings.GlassesLink;
import app.network2.ProductionEnvironment;
import app.network2.ServiceHolder;
import backend.AiServiceServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.ai.AiHubTest;
import cn.taltenex.mercury.main.ai.myagent.MyAgentActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * My agents: the signed-in user has three agents at the AI backend stand-in (AiServiceServer); the AI hub's
 * settings page opens MyAgentActivity, which lists them (ai/my/gpt/list); a row dragged below the next and the
 * toolbar's action keep the new order at the backend (ai/gpt/sort), and a row's delete button with the confirmation
 * removes that agent there (ai/my/gpt/{id} DELETE) and from the list. The confirmation reads top down (its question over
 * Cancel and Delete side by side), and its Cancel keeps the agent.
 */
public class MyAgentsTest {
    /** MyApplication's start needs the key store before the sandbox starts, so the agents run in a run of its own. */
    @Test
    public void agentsAreListedReorderedAndDeleted() throws Exception {
        Result result = AppStartTest.runWithTheApp(Agents.class);
        assertTrue("the agents run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 1);
    }

    @RunWith(RobolectricTestRunner.class)
    // A sandbox of its own: the app keeps its DataStore and preference singletons in statics.
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"app.ai.MyAgentsTest"})
    public static class Agents {
        @Test
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void listAndDelete() throws Exception {
            String base = ProductionEnvironment.INSTANCE.mercuryBaseUrl;
            AiServiceServer.start(base);
            AiServiceServer.reset();
            TokenRepository tokens = (TokenRepository) ((AppComponentImpl) ServiceHolder.getService()).tokenRepository.get();
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> tokens.saveToken("token-1", (Continuation) c));
            // The user's agents, as added on another phone.
            for (int id : new int[] {1, 2, 3}) {
                HttpURLConnection put = (HttpURLConnection) new URL(base + "ai/my/gpt/" + id).openConnection();
                put.setRequestMethod("PUT");
                put.setRequestProperty("Authorization", "Bearer token-1");
                assertEquals(200, put.getResponseCode());
            }

            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            ActivityController<MyAgentActivity> screen = null;
            try (GlassesLink link = new GlassesLink()) {
                GlassesLink.tap(AiHubTest.openHub(main.get(), link).requireView().findViewById(R.id.cl_settings));
                shadowOf(Looper.getMainLooper()).idle();
                NavHostFragment host = (NavHostFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
                GlassesLink.tap(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.tv_my_agents));
                Intent started = shadowOf(main.get()).getNextStartedActivity();
                screen = Robolectric.buildActivity(MyAgentActivity.class, started).setup();
                MyAgentActivity agents = screen.get();
                List<String> rows = new ArrayList<>();
                GlassesLink.waitFor(() -> rows(agents, rows).size() == 3);
                assertEquals(List.of("Assistant", "Translator", "Writer"), rows);

                // Assistant dragged below Translator, the order kept with the toolbar's action.
                drag(list(agents), 0, 1);
                GlassesLink.tap((View) agents.toolBarBinding.actionTextView);
                // Writer deleted with its row's button and the confirmation.
                GlassesLink.tap(list(agents).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.myagent_delete));
                shadowOf(Looper.getMainLooper()).idle();
                // The ask reads top down, its question over Cancel and Delete side by side; Cancel keeps the agent.
                DialogFragment ask = (DialogFragment) agents.getSupportFragmentManager().findFragmentByTag("MyagentRemove");
                View asked = ask.requireView();
                assertEquals("Delete this agent from My agents?", ((TextView) asked.findViewById(R.id.title)).getText().toString());
                assertEquals("Cancel", ((TextView) asked.findViewById(R.id.cancel)).getText().toString());
                assertEquals("Delete", ((TextView) asked.findViewById(R.id.confirm)).getText().toString());
                ScreenViews.readsTopDown(new View[] {asked.findViewById(R.id.title)}, asked.findViewById(R.id.cancel), asked.findViewById(R.id.confirm));
                GlassesLink.tap(asked.findViewById(R.id.cancel));
                GlassesLink.waitFor(() -> !ask.isAdded());
                assertEquals(3, rows(agents, rows).size());
                GlassesLink.tap(list(agents).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.myagent_delete));
                shadowOf(Looper.getMainLooper()).idle();
                DialogFragment confirm = (DialogFragment) agents.getSupportFragmentManager().findFragmentByTag("MyagentRemove");
                GlassesLink.tap(confirm.requireView().findViewById(R.id.confirm));
                GlassesLink.waitFor(() -> rows(agents, rows).size() == 2);
                assertEquals(List.of("Translator", "Assistant"), rows);
                // The backend keeps the new order without Writer.
                GlassesLink.waitFor(() -> List.of("Translator", "Assistant").equals(myAgents(base)));
                assertEquals(List.of("Translator", "Assistant"), myAgents(base));
            } finally {
                if (screen != null) {
                    GlassesLink.finish(screen);
                }
                DeviceManager devices = ConnectivityComponent.INSTANCE.getDeviceManager();
                devices.deleteAll(ConnectStateMachine.UnpairReason.Normal.INSTANCE);
                GlassesLink.waitFor(() -> devices.getDevices().getValue().isEmpty());
                main.destroy();
            }
        }
    }

    /** Fills the list with the names the agent list shows. */
    private static List<String> rows(MyAgentActivity screen, List<String> rows) {
        rows.clear();
        RecyclerView list = list(screen);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.item_section_tag_name);
            if (name != null) {
                rows.add(name.getText().toString());
            }
        }
        return rows;
    }

    /** The names in the user's agent list at the backend, in its order. */
    private static List<String> myAgents(String base) {
        List<String> names = new ArrayList<>();
        try {
            HttpURLConnection get = (HttpURLConnection) new URL(base + "ai/my/gpt/list?pageNum=1&pageSize=10").openConnection();
            get.setRequestProperty("Authorization", "Bearer token-1");
            JsonObject reply = JsonParser.parseReader(new InputStreamReader(get.getInputStream(), "UTF-8")).getAsJsonObject();
            for (JsonElement agent : reply.getAsJsonObject("data").getAsJsonArray("data")) {
                names.add(agent.getAsJsonObject().get("name").getAsString());
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return names;
    }

    /** Drags the row at from (long press, move, release) onto the place of the row at to. */
    private static void drag(RecyclerView list, int from, int to) {
        View row = list.findViewHolderForAdapterPosition(from).itemView;
        View onto = list.findViewHolderForAdapterPosition(to).itemView;
        float x = 10;
        float y = row.getTop() + row.getHeight() / 2f;
        float end = onto.getTop() + onto.getHeight() * 0.9f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        for (int step = 1; step <= 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + (end - y) * step / 10f, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, end, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static RecyclerView list(MyAgentActivity screen) {
        return screen.findViewById(R.id.my_agent_list);
    }
}
