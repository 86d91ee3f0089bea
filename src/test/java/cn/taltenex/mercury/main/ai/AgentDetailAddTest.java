package cn.taltenex.mercury.main.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import app.account.TokenRepository;
import app.di.AppComponentImpl;
import app.network2.ProductionEnvironment;
import app.network2.ServiceHolder;
import backend.AiServiceServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Job I3 (browse an agent and add it): AgentDetailActivity, opened from the agent list with the item's AgentBean, shows
 * the agent and its author and update date from the AI backend stand-in (ai/gpt/{id}); a tap on the add row adds it to
 * the user's agents there (ai/my/gpt/{id} PUT) and the row turns to the added state.
 */
public class AgentDetailAddTest {
    /** MyApplication's start needs the key store before the sandbox starts, so the detail runs in a run of its own. */
    @Test
    public void agentIsShownAndAdded() throws Exception {
        Result result = AppStartTest.runWithTheApp(Detail.class);
        assertTrue("the agent detail run failed", result.wasSuccessful() && result.getRunCount() == 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = AppStartTest.ShadowMMKV.class)
    public static class Detail {
        @Test
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void showAndAdd() throws Exception {
            AiServiceServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
            AiServiceServer.reset();
            AppComponentImpl app = (AppComponentImpl) ServiceHolder.getService();
            TokenRepository tokens = (TokenRepository) app.tokenRepository.get();
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> tokens.saveToken("token-1", (Continuation) c));

            AgentBean translator = new AgentBean(false, "Language", "", 2, "Translator agent", "Translator", 0, false);
            Intent intent = new Intent(Intent.ACTION_VIEW).setClassName("cn.taltenex.mercury", AgentDetailActivity.class.getName())
                    .putExtra("agentBean", translator);
            ActivityController<AgentDetailActivity> controller = Robolectric.buildActivity(AgentDetailActivity.class, intent).setup();
            AgentDetailActivity activity = controller.get();
            assertEquals("Translator", activity.getBinding().agentNameTv.getText().toString());
            assertEquals(activity.getString(R.string.add_to_my_agent), ((TextView) activity.getBinding().version_tv).getText().toString());
            TextView author = activity.getBinding().tvAuthor;
            waitFor(() -> author.getText().toString().endsWith("Mercury AI"));
            assertTrue(activity.getBinding().tvUpdateTime.getText().toString().startsWith("2024-05-02"));

            activity.getBinding().root_info_layout.performClick();
            waitFor(translator::getAdded);
            assertEquals(activity.getString(R.string.agent_added), ((TextView) activity.getBinding().version_tv).getText().toString());
            assertEquals(Boolean.TRUE, myAgentsHold(2));
            controller.pause().stop().destroy();
        }

        /** Whether the stand-in now lists the agent among the user's agents (what the agent list's sync reads). */
        private static Boolean myAgentsHold(int id) throws Exception {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                    ProductionEnvironment.INSTANCE.mercuryBaseUrl + "ai/gpt/" + id).openConnection();
            c.setRequestProperty("Authorization", "Bearer token-1");
            String body = new String(c.getInputStream().readAllBytes(), "UTF-8");
            return body.contains("\"added\":true");
        }

        private static void waitFor(BooleanSupplier condition) throws InterruptedException {
            for (long end = System.currentTimeMillis() + 30_000; !condition.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(10)) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue("timed out", condition.getAsBoolean());
        }
    }
}
