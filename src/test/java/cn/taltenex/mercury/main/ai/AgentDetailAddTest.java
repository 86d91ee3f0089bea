package cn.taltenex.mercury.main.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.ai.myagent.MyAgentActivity;
import java.net.HttpURLConnection;
import java.net.URL;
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
 * Browse an agent and add it: the agent list (MyAgentActivity, from the AI hub's settings page, the only
 * list of agents the app has) opens an agent's AgentDetailActivity on a tap on its row; the detail shows its author
 * from the AI backend stand-in (ai/gpt/{id}). The agent is one of the user's, so the add row first offers its removal
 * (confirmed: ai/my/gpt/{id} DELETE); a second tap adds it back (ai/my/gpt/{id} PUT) and the row turns to the added
 * state.
 */
public class AgentDetailAddTest {
    @Test
    public void agentIsShownAndAdded() throws Exception {
        Result result = AppStartTest.runWithTheApp(Detail.class);
        assertTrue("the agent detail run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.main.ai.AgentDetailAddTest"})
    public static class Detail {
        @Test
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void showAndAdd() throws Exception {
            String base = ProductionEnvironment.INSTANCE.mercuryBaseUrl;
            AiServiceServer.start(base);
            AiServiceServer.reset();
            TokenRepository tokens = (TokenRepository) ((AppComponentImpl) ServiceHolder.getService()).tokenRepository.get();
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> tokens.saveToken("token-1", (Continuation) c));
            assertEquals(200, call(base, "PUT", "ai/my/gpt/2").getResponseCode()); // Translator, added on another phone

            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            ActivityController<MyAgentActivity> agents = null;
            ActivityController<AgentDetailActivity> detail = null;
            GlassesLink link = new GlassesLink();
            try {
                GlassesLink.tap(AiHubTest.openHub(main.get(), link).requireView().findViewById(R.id.cl_settings));
                shadowOf(Looper.getMainLooper()).idle();
                NavHostFragment host = (NavHostFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
                GlassesLink.tap(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.tv_my_agents));
                agents = Robolectric.buildActivity(MyAgentActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup();
                RecyclerView list = agents.get().findViewById(R.id.my_agent_list);
                GlassesLink.waitFor(() -> row(list) != null);
                GlassesLink.tap(row(list));
                Intent started = shadowOf(main.get()).getNextStartedActivity();
                assertEquals(AgentDetailActivity.class.getName(), started.getComponent().getClassName());
                detail = Robolectric.buildActivity(AgentDetailActivity.class, started).setup();
                AgentDetailActivity activity = detail.get();
                assertEquals("Translator", activity.getBinding().agentNameTv.getText().toString());
                TextView author = activity.getBinding().tvAuthor;
                GlassesLink.waitFor(() -> author.getText().toString().endsWith("Mercury AI"));
                assertTrue(author.getText().toString().endsWith("Mercury AI"));
                TextView state = (TextView) activity.getBinding().version_tv;
                assertEquals(activity.getString(R.string.remove_from_my_agent), state.getText().toString());

                GlassesLink.tap(activity.getBinding().root_info_layout);
                shadowOf(Looper.getMainLooper()).idle();
                DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("agentDetailRemove");
                GlassesLink.tap(confirm.requireView().findViewById(R.id.confirm));
                // After a removal the row reads "Add" (AgentDeleteCoroutine), not the label a page of an agent not added opens with.
                GlassesLink.waitFor(() -> activity.getString(R.string.agent_add).contentEquals(state.getText()));
                assertEquals(Boolean.FALSE, myAgentsHold(base, 2));

                GlassesLink.tap(activity.getBinding().root_info_layout);
                GlassesLink.waitFor(() -> activity.getString(R.string.agent_added).contentEquals(state.getText()));
                assertEquals(activity.getString(R.string.agent_added), state.getText().toString());
                assertEquals(Boolean.TRUE, myAgentsHold(base, 2));
            } finally {
                if (detail != null) {
                    GlassesLink.finish(detail);
                }
                if (agents != null) {
                    GlassesLink.finish(agents);
                }
                DeviceManager devices = ConnectivityComponent.INSTANCE.getDeviceManager();
                devices.deleteAll(ConnectStateMachine.UnpairReason.Normal.INSTANCE);
                GlassesLink.waitFor(() -> devices.getDevices().getValue().isEmpty());
                main.destroy();
                // Unpaired above while the glasses still answer: closed first, they would leave the app waiting out their confirmation.
                link.close();
            }
        }

        /** The shown row's name (the part of the row that takes a tap), once the list has one. */
        private static View row(RecyclerView list) {
            return list.getChildCount() == 0 ? null : list.getChildAt(0).findViewById(R.id.item_section_tag_name);
        }

        /** Whether the stand-in lists the agent among the user's agents (what the agent list's sync reads). */
        private static Boolean myAgentsHold(String base, int id) throws Exception {
            return new String(call(base, "GET", "ai/gpt/" + id).getInputStream().readAllBytes(), "UTF-8").contains("\"added\":true");
        }

        private static HttpURLConnection call(String base, String verb, String method) throws Exception {
            HttpURLConnection c = (HttpURLConnection) new URL(base + method).openConnection();
            c.setRequestMethod(verb);
            c.setRequestProperty("Authorization", "Bearer token-1");
            return c;
        }
    }
}
