/*
 * Declares two Retrofit GET calls that share the dictionary endpoint data/dict/getContent. They
 * differ only in the model the response is parsed into: voice-assistant resources or radio
 * stations.
 */
package api;

import cn.taltenex.mercury.main.mars.remote.MarsRadioStationListModel;
import cn.taltenex.mercury.main.mars.remote.MarsVoiceAssistantResListModel;
import cn.taltenex.mercury.network.NetworkResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DictApi {
    /**
     * parentTag and tag become query parameters, so passing "a" and "b" requests
     * data/dict/getContent?parentTag=a&tag=b.
     */
    @GET("data/dict/getContent")
    @Nullable
    Object getVoiceAssistantList(
        @Query("parentTag") @NotNull String parentTag,
        @Query("tag") @NotNull String tag,
        @NotNull Continuation<? super NetworkResponse<MarsVoiceAssistantResListModel, Object>> continuation
    );

    @GET("data/dict/getContent")
    @Nullable
    Object getRadioStationList(
        @Query("parentTag") @NotNull String parentTag,
        @Query("tag") @NotNull String tag,
        @NotNull Continuation<? super NetworkResponse<MarsRadioStationListModel, Object>> continuation
    );
}
