/*
 * Uploads device information as a POST body. The content type, account id and access token are
 * sent as request headers, and the caller supplies each value.
 */
package api;

import cn.taltenex.mercury.app.data.remote.PushNotifyResp;
import cn.taltenex.mercury.app.data.remote.UploadDeviceInfoReq;
import cn.taltenex.mercury.network.NetworkResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface PushDeviceApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root of the base URL,
     * dropping any path the base URL has.
     */
    @POST("/api/v1/push/device")
    @Nullable
    Object uploadDevice(
        @Header("Content-Type") @NotNull String contentType,
        @Header("account_id") @NotNull String token,
        @Header("access_token") @NotNull String accessToken,
        @Body @NotNull UploadDeviceInfoReq body,
        @NotNull Continuation<? super NetworkResponse<PushNotifyResp, Object>> continuation
    );
}
