/*
 * Fetches two fixed dictionary entries with GET requests. The parentTag and tag pairs are written
 * into the paths, so neither method takes request arguments, and both responses are parsed into
 * FeatureModel.
 */
package api;

import cn.taltenex.mercury.main.mars.newfeature.FeatureModel;
import cn.taltenex.mercury.network.NetworkResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;

public interface FeatureApi {

    @GET("data/dict/getContent?parentTag=Mars&tag=Arapp_Opening")
    @Nullable
    Object getOpeningFeature(@NotNull Continuation<? super NetworkResponse<FeatureModel, Object>> continuation);

    @GET("data/dict/getContent?parentTag=service_code&tag=service_code")
    @Nullable
    Object getServiceCode(@NotNull Continuation<? super NetworkResponse<FeatureModel, Object>> continuation);
}
