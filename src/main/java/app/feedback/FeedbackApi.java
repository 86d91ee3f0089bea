/*
 * Declares the HTTP endpoints of the feedback flow for Retrofit: fetching an order number, the
 * problem tree for given glasses types and a temporary access key, then creating an order,
 * reporting user info and updating an order's log file path. Every suspend method takes the
 * caller's user id as the user_id header and completes with a NetworkResponse. The one non-suspend
 * method returns a Retrofit Call instead.
 */
package app.feedback;

import cn.taltenex.mercury.main.me.feedback.AliLogSecret;
import cn.taltenex.mercury.main.me.feedback.CreateOrderResRequest;
import cn.taltenex.mercury.main.me.feedback.FeedBackResponse;
import cn.taltenex.mercury.main.me.feedback.FeedBackUserInfoRequest;
import cn.taltenex.mercury.main.me.feedback.ProblemTreeItem;
import cn.taltenex.mercury.main.me.feedback.UpdateLogFilePathRequest;
import cn.taltenex.mercury.network.NetworkResponse;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FeedbackApi {
    @GET("/rmapi/order/getOrderNo")
    @Nullable
    Object getOrderNo(@Header("user_id") @NotNull String str, @NotNull Continuation<? super NetworkResponse<FeedBackResponse<String>, Object>> continuation);

    /**
     * glassesTypes goes out as a query parameter. The response body is a plain list, not wrapped
     * in FeedBackResponse as it is for the other suspend calls.
     */
    @GET("/rmapi/problem/getProblemTreeList")
    @Nullable
    Object getProblemTreeList(@Query("glassesTypes") @NotNull String str, @Header("user_id") @NotNull String str2, @NotNull Continuation<? super NetworkResponse<? extends ArrayList<ProblemTreeItem>, Object>> continuation);

    @GET("/rmapi/user/getTempAk")
    @Nullable
    Object getTempAk(@Header("user_id") @NotNull String str, @NotNull Continuation<? super NetworkResponse<FeedBackResponse<AliLogSecret>, Object>> continuation);

    /**
     * This method and sendOrderAsync post to the same path. Only this one carries the user_id
     * header and suspends until the response arrives.
     */
    @POST("/rmapi/order/createRepBarOrder")
    @Nullable
    Object createRepairOrder(@Header("user_id") @NotNull String str, @Body @NotNull CreateOrderResRequest createOrderResRequest, @NotNull Continuation<? super NetworkResponse<FeedBackResponse, Object>> continuation);

    /**
     * The same order creation as createRepairOrder, as a plain call the caller executes itself.
     */
    @POST("/rmapi/order/createRepBarOrder")
    @NotNull
    Call<FeedBackResponse> sendOrderAsync(@Body @NotNull CreateOrderResRequest createOrderResRequest);

    @POST("/rmapi/user/reportInfo")
    @Nullable
    Object reportUserInfo(@Header("user_id") @NotNull String str, @Body @NotNull FeedBackUserInfoRequest feedBackUserInfoRequest, @NotNull Continuation<? super NetworkResponse<FeedBackResponse, Object>> continuation);

    @POST("/rmapi/order/updateLogFilePath")
    @Nullable
    Object updateLogFilePath(@Header("user_id") @NotNull String str, @Body @NotNull UpdateLogFilePathRequest updateLogFilePathRequest, @NotNull Continuation<? super NetworkResponse<FeedBackResponse, Object>> continuation);
}
