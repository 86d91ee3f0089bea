/*
 * Makes one Retrofit GET that fetches the protocol list for the given tag, sent as the tag query
 * parameter. A NetworkResponse with a PiaListModel is handed to the continuation.
 */
package api;

import cn.taltenex.mercury.app.data.remote.PiaListModel;
import cn.taltenex.mercury.network.NetworkResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ProtocolApi {
    @GET("data/dict/getProtocolList")
    @Nullable
    Object getProtocolList(
        @Query("tag") @NotNull String tag,
        @NotNull Continuation<? super NetworkResponse<PiaListModel, Object>> continuation
    );
}
