package app.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import app.account.TokenRepository;
import app.account2.LauncherResponseUtils;
import app.di.AppComponentImpl;
import cn.taltenex.mercury.network.NetworkResponse;
import app.network2.ProductionEnvironment;
import app.network2.ServiceHolder;
import backend.AiServiceServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.main.ai.AgentBean;
import cn.taltenex.mercury.main.ai.AgentListBean;
import cn.taltenex.mercury.main.ai.SortAgentRequest;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Job I4 (my agents): MyAgentActivity's AgentViewModel lists the signed-in user's agents from the AI backend
 * stand-in (AiServiceServer, ai/my/gpt/list via syncAgent), reorders them (ai/gpt/sort) and deletes one
 * (ai/my/gpt/{id} DELETE); the next sync shows the new order and the agent gone.
 */
public class MyAgentsTest {
    /** MyApplication's start needs the key store before the sandbox starts, so the agents run in a run of its own. */
    @Test
    public void agentsAreListedReorderedAndDeleted() throws Exception {
        Result result = AppStartTest.runWithTheApp(Agents.class);
        assertTrue("the agents run failed", result.wasSuccessful() && result.getRunCount() == 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = AppStartTest.ShadowMMKV.class)
    public static class Agents {
        @Test
        public void listSortDelete() throws Exception {
            AiServiceServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
            AiServiceServer.reset();
            AppComponentImpl app = (AppComponentImpl) ServiceHolder.getService();
            TokenRepository tokens = (TokenRepository) app.tokenRepository.get();
            call((scope, c) -> tokens.saveToken("token-1", (Continuation) c));
            AgentViewModel vm = new AgentViewModel();
            for (int id : new int[] {1, 2, 3}) {
                assertEquals(Boolean.TRUE, call((scope, c) -> vm.addAgent(id, (Continuation) c)));
            }
            assertEquals(List.of("Assistant", "Translator", "Writer"), sync(vm));

            ArrayList<Object> order = new ArrayList<>(List.of(new SortAgentRequest(3, 0), new SortAgentRequest(1, 1), new SortAgentRequest(2, 2)));
            assertEquals(Boolean.TRUE, call((scope, c) -> vm.sortAgents(order, (Continuation) c)));
            assertEquals(Boolean.TRUE, call((scope, c) -> vm.deleteAgent(1, (Continuation) c)));
            assertEquals(List.of("Writer", "Translator"), sync(vm));
        }

        /** What the screen does on (re)load: syncAgent, then the names in the agents flow. */
        private static List<String> sync(AgentViewModel vm) throws Exception {
            Object before = vm.getAgentsStateFlow().getValue();
            vm.syncAgent(1, 10);
            for (long end = System.currentTimeMillis() + 30_000; vm.getAgentsStateFlow().getValue() == before
                    && System.currentTimeMillis() < end; Thread.sleep(10)) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            AgentListBean page = (AgentListBean) LauncherResponseUtils.dataOrNull((NetworkResponse) vm.getAgentsStateFlow().getValue());
            List<String> names = new ArrayList<>();
            for (AgentBean agent : page.getData()) names.add(agent.getName());
            return names;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object call(Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
}
