/*
 * Posts a MercuryAppResListRequest as the body to the operate upgrade-list endpoint. The resulting
 * NetworkResponse, carrying a MercuryAppResListModel, is delivered through the coroutine
 * continuation.
 */
package api;

import cn.taltenex.mercury.app.data.remote.MercuryAppResListModel;
import cn.taltenex.mercury.app.data.remote.MercuryAppResListRequest;
import cn.taltenex.mercury.network.NetworkResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OperateUpgradeApi {

    @POST("f-operate/v3/getOperateUpgradeList")
    @Nullable
    Object getOperateUpgradeList(@Body @NotNull MercuryAppResListRequest req,
        @NotNull Continuation<? super NetworkResponse<MercuryAppResListModel, Object>> continuation);
}
