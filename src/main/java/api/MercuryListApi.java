/*
 * Declares two Retrofit calls. A GET looks up a ClientTypeModel by drive name sent as a query
 * parameter, and a form-encoded POST sends a map of fields and parses an AppListModel.
 */
package api;

import cn.taltenex.mercury.app.data.remote.AppListModel;
import cn.taltenex.mercury.app.data.remote.ClientTypeModel;
import cn.taltenex.mercury.network.NetworkResponse;

import kotlin.coroutines.Continuation;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MercuryListApi {
    // 接口C: /drive/getRelByDriveName (GET)
    @GET("drive/getRelByDriveName")
    @Nullable
    Object getRelByDriveName(
        @Query("driveName") @NotNull String driveName,
        @NotNull Continuation<? super NetworkResponse<ClientTypeModel, Object>> continuation
    );

    // 接口D: /game/v2/mercury/list (POST) for AppList
    @FormUrlEncoded
    @POST("game/v2/mercury/list")
    @Nullable
    Object getMercuryList(
        @FieldMap @NotNull Map<String, String> params,
        @NotNull Continuation<? super NetworkResponse<AppListModel, Object>> continuation
    );
}
