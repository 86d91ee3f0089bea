/*
 * A Retrofit interface for the AI backend. Every method is marked @Authenticated, takes a
 * Continuation as a suspend call, and yields a NetworkResponse with a LauncherResponse success
 * type; the detail and list reads type it with a payload bean. It covers deleting chat messages,
 * sorting agents, posting feedback, updating, reading and deleting the user's agents, and paging
 * agents and chat history.
 */
package app.ai;

import app.auth.Authenticated;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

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
    @DELETE("ai/messages")
    @Nullable
    Object deleteMessages(@Query("messageIds") @NotNull List<String> list, @NotNull Continuation<? super NetworkResponse<LauncherResponse, Object>> continuation);

    @Authenticated
    @PUT("ai/gpt/sort")
    @Nullable
    Object sortAgents(@Body @NotNull List<SortAgentRequest> list, @NotNull Continuation<? super NetworkResponse<LauncherResponse, Object>> continuation);

    @Authenticated
    @POST("ai/messages/feedbacks")
    @Nullable
    Object postFeedback(@Body @NotNull FeedRequest feedRequest, @NotNull Continuation<? super NetworkResponse<LauncherResponse, Object>> continuation);

    @Authenticated
    @PUT("ai/my/gpt/{id}")
    @Nullable
    Object updateMyAgent(@Path("id") int i, @NotNull Continuation<? super NetworkResponse<LauncherResponse, Object>> continuation);

    @Authenticated
    @GET("ai/gpt/{id}")
    @Nullable
    Object getAgentDetail(@Path("id") int i, @NotNull Continuation<? super NetworkResponse<LauncherResponse<AgentDetailBean>, Object>> continuation);

    @Authenticated
    @GET("ai/my/gpt/list")
    @Nullable
    Object listMyAgents(@Query("pageNum") int i, @Query("pageSize") int i2, @NotNull Continuation<? super NetworkResponse<LauncherResponse<AgentListBean>, Object>> continuation);

    @Authenticated
    @DELETE("ai/my/gpt/{id}")
    @Nullable
    Object deleteMyAgent(@Path("id") int i, @NotNull Continuation<? super NetworkResponse<LauncherResponse, Object>> continuation);

    @Authenticated
    @GET("ai/user/messages/list")
    @Nullable
    Object listUserMessages(@Query("pageNum") int i, @Query("pageSize") int i2, @Query("deadline") Number number, @NotNull Continuation<? super NetworkResponse<LauncherResponse<ChatListBean>, Object>> continuation);
}
