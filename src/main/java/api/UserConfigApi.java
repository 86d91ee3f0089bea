/*
 * Fetches the user configuration with one GET request. Its six string arguments each become a
 * named query parameter: account, device, ROM version, app version, OS version and device type.
 * The response is parsed into a ConfigResponse.
 */
package api;

import cn.taltenex.mercury.common.config.ConfigResponse;
import cn.taltenex.mercury.network.NetworkResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UserConfigApi {
    @GET("fun/getUserConfig")
    @Nullable
    Object getUserConfig(
        @Query("accountId") @NotNull String accountId,
        @Query("deviceId") @NotNull String deviceId,
        @Query("romVersion") @NotNull String romVersion,
        @Query("appVersion") @NotNull String appVersion,
        @Query("osVersion") @NotNull String osVersion,
        @Query("deviceType") @NotNull String deviceType,
        @NotNull Continuation<? super NetworkResponse<ConfigResponse, Object>> continuation
    );
}
