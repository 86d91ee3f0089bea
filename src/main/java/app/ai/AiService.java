package app.ai;

import app.auth.Authenticated;

import coroutine.context.d_2;

import wf.a_2;
import wf.b_2;
import wf.f_2;
import wf.o;
import wf.p_2;
import wf.s_2;
import wf.t_2;

import cn.taltenex.mercury.account.model.LauncherResponse;
import cn.taltenex.mercury.main.ai.AgentDetailBean;
import cn.taltenex.mercury.main.ai.AgentListBean;
import cn.taltenex.mercury.main.ai.FeedRequest;
import cn.taltenex.mercury.main.ai.SortAgentRequest;
import cn.taltenex.mercury.main.ai.chatlog.ChatListBean;
import cn.taltenex.mercury.network.NetworkResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AiService {
    @Authenticated
    @b_2("ai/messages")
    @Nullable
    Object deleteMessages(@t_2("messageIds") @NotNull List<String> list, @NotNull d_2<? super NetworkResponse<LauncherResponse, Object>> continuation);

    @Authenticated
    @p_2("ai/gpt/sort")
    @Nullable
    Object sortAgents(@a_2 @NotNull List<SortAgentRequest> list, @NotNull d_2<? super NetworkResponse<LauncherResponse, Object>> continuation);

    @Authenticated
    @o("ai/messages/feedbacks")
    @Nullable
    Object postFeedback(@a_2 @NotNull FeedRequest feedRequest, @NotNull d_2<? super NetworkResponse<LauncherResponse, Object>> continuation);

    @Authenticated
    @p_2("ai/my/gpt/{id}")
    @Nullable
    Object updateMyAgent(@s_2("id") int i, @NotNull d_2<? super NetworkResponse<LauncherResponse, Object>> continuation);

    @Authenticated
    @f_2("ai/gpt/{id}")
    @Nullable
    Object getAgentDetail(@s_2("id") int i, @NotNull d_2<? super NetworkResponse<LauncherResponse<AgentDetailBean>, Object>> continuation);

    /**
     * pageNum and pageSize are passed under exactly those names.
     */
    @Authenticated
    @f_2("ai/my/gpt/list")
    @Nullable
    Object listMyAgents(@t_2("pageNum") int i, @t_2("pageSize") int i2, @NotNull d_2<? super NetworkResponse<LauncherResponse<AgentListBean>, Object>> continuation);

    @Authenticated
    @b_2("ai/my/gpt/{id}")
    @Nullable
    Object deleteMyAgent(@s_2("id") int i, @NotNull d_2<? super NetworkResponse<LauncherResponse, Object>> continuation);

    /**
     * deadline is typed as Number, so int or long values both fit.
     */
    @Authenticated
    @f_2("ai/user/messages/list")
    @Nullable
    Object listUserMessages(@t_2("pageNum") int i, @t_2("pageSize") int i2, @t_2("deadline") @NotNull Number number, @NotNull d_2<? super NetworkResponse<LauncherResponse<ChatListBean>, Object>> continuation);
}
