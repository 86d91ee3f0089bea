package cn.taltenex.mercury.main.ai.chatlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.SavedStateHandle;
import app.account.TokenRepository;
import app.di.AppComponentImpl;
import app.di.ViewModelComponentImpl;
import app.network2.ProductionEnvironment;
import app.network2.ServiceHolder;
import backend.AiServiceServer;
import cn.taltenex.mercury.AppStartTest;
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
import org.robolectric.annotation.Config;

/**
 * Job I2 (AI chat history): the AI tab's ChatViewModel, built by MyApplication's DI (ViewModelSwitchingProvider 5),
 * lists the signed-in user's conversation from the AI backend stand-in (AiServiceServer, ai/user/messages/list),
 * deletes a message there (ai/messages DELETE), which then leaves the list, and rates an answer (ai/messages/feedbacks).
 */
public class ChatHistoryTest {
    /** MyApplication's start needs the key store before the sandbox starts, so the history runs in a run of its own. */
    @Test
    public void historyIsListedAndADeletedMessageLeavesIt() throws Exception {
        Result result = AppStartTest.runWithTheApp(History.class);
        assertTrue("the history run failed", result.wasSuccessful() && result.getRunCount() == 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = AppStartTest.ShadowMMKV.class)
    public static class History {
        @Test
        public void listAndDelete() throws Exception {
            AiServiceServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
            AiServiceServer.reset();
            AppComponentImpl app = (AppComponentImpl) ServiceHolder.getService();
            TokenRepository tokens = (TokenRepository) app.tokenRepository.get();
            call((scope, c) -> tokens.saveToken("token-1", (Continuation) c));
            String question = AiServiceServer.addMessage("Bearer token-1", "user", "text", "What's the weather?");
            AiServiceServer.addMessage("Bearer token-1", "assistant", "text", "Sunny.");
            AiServiceServer.addMessage("Bearer token-2", "user", "text", "Someone else's question");

            ChatViewModel vm = (ChatViewModel) new ViewModelComponentImpl(app, new SavedStateHandle(), null).chatViewModelProvider.get();
            // Newest first.
            assertEquals(List.of("Sunny.", "What's the weather?"), contents(call((scope, c) -> vm.fetchChatList((Continuation) c))));

            assertEquals(Boolean.TRUE, call((scope, c) -> vm.deleteChats(List.of(question), (Continuation) c)));
            List<?> left = (List<?>) call((scope, c) -> vm.fetchChatList((Continuation) c));
            assertEquals(List.of("Sunny."), contents(left));

            // A thumbs-up on the answer is kept on the message, here and at the backend.
            ChatBean answer = (ChatBean) left.get(0);
            call((scope, c) -> vm.updateFeedbackType(answer, 1, (Continuation) c));
            assertEquals(1, answer.getFeedbackType());
            assertEquals(1, ((ChatBean) ((List<?>) call((scope, c) -> vm.fetchChatList((Continuation) c))).get(0)).getFeedbackType());
        }
    }

    private static List<String> contents(Object list) {
        List<String> out = new ArrayList<>();
        for (Object bean : (List<?>) list) out.add(((ChatBean) bean).getContent());
        return out;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object call(Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
}
