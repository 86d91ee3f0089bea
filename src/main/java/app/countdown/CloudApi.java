/*
 * Declares three suspending POST endpoints for the remember-data cloud service. Each takes a body
 * map and a coroutine continuation, and returns Object so the call can suspend. Upload returns a
 * CommonResp with an UpdateResult, while paged search and delta return a CommonResp wrapping a
 * list of RememberData.
 */
package app.countdown;

import cn.taltenex.mercury.remember.cloud.CommonListResp;
import cn.taltenex.mercury.remember.cloud.CommonResp;
import cn.taltenex.mercury.remember.entity.RememberData;
import cn.taltenex.mercury.remember.entity.UpdateResult;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CloudApi {
    @retrofit2.http.POST("/user/v1/upload_resource")
    @Nullable
    Object uploadResource(@retrofit2.http.Body @NotNull Map<String, Object> map,
            @NotNull kotlin.coroutines.Continuation<? super CommonResp<UpdateResult>> continuation);

    @retrofit2.http.POST("/user/v1/paged_search")
    @Nullable
    Object pagedSearch(@retrofit2.http.Body @NotNull Map<String, Object> map,
            @NotNull kotlin.coroutines.Continuation<? super CommonResp<CommonListResp<List<RememberData>>>> continuation);

    /**
     * The caller's entity tag is sent as If-None-Match, so the server can answer that nothing
     * changed since that tag.
     */
    @retrofit2.http.POST("/user/v1/delta")
    @Nullable
    Object fetchDelta(@retrofit2.http.Header("If-None-Match") @NotNull String etag, @retrofit2.http.Body @NotNull Map<String, Object> map,
            @NotNull kotlin.coroutines.Continuation<? super CommonResp<CommonListResp<List<RememberData>>>> continuation);
}
