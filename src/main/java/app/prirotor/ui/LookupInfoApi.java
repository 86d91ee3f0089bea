/*
 * Retrofit declaration of a GET lookup call: itemCode goes into the query string and userId into
 * the user_id header, and the trailing Continuation makes it a suspend call yielding a
 * NetworkResponse of either a LookupInfoItem list or an Error.
 */
package app.prirotor.ui;

import cn.taltenex.mercury.main.me.prirotor.LookupInfoItem;
import cn.taltenex.mercury.network.NetworkResponse;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface LookupInfoApi {
    @GET("/rmapi/lookup/getLookupInfoByCode")
    @Nullable
    Object getLookupInfoByCode(@Query("itemCode") @NotNull String itemCode, @Header("user_id") @NotNull String userId, @NotNull Continuation<? super NetworkResponse<? extends ArrayList<LookupInfoItem>, ? extends Error>> continuation);
}
