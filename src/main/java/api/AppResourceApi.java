/*
 * Declares two Retrofit POST calls written in suspend style. Each sends its request object as the
 * body and hands the parsed NetworkResponse to the given Continuation. The Object return value is
 * either the result or the coroutine suspension marker.
 */
package api;

import cn.taltenex.mercury.app.data.remote.AppResListModel;
import cn.taltenex.mercury.app.data.remote.AppResListRequest;
import cn.taltenex.mercury.app.data.remote.AppResModel;
import cn.taltenex.mercury.app.data.remote.AppResRequest;
import cn.taltenex.mercury.network.NetworkResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Both paths lack a leading slash, so Retrofit resolves them relative to the base URL's path. Both
 * responses use Object as their error type.
 */
public interface AppResourceApi {

    // 接口A: /resource/v2/getResourceByPackageName (POST)
    @POST("resource/v2/getResourceByPackageName")
    @Nullable
    Object getResourceByPackageName(
        @Body @NotNull AppResRequest request,
        @NotNull Continuation<? super NetworkResponse<AppResModel, Object>> continuation
    );

    // 接口B: /resource/v3/resourcePage (POST)
    @POST("resource/v3/resourcePage")
    @Nullable
    Object getResourcePage(
        @Body @NotNull AppResListRequest request,
        @NotNull Continuation<? super NetworkResponse<AppResListModel, Object>> continuation
    );
}
