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
    @wf.o("/user/v1/upload_resource")
    @Nullable
    Object uploadResource(@wf.a_2 @NotNull Map<String, Object> map,
            @NotNull kotlin.coroutines.Continuation<? super CommonResp<UpdateResult>> continuation);

    @wf.o("/user/v1/paged_search")
    @Nullable
    Object pagedSearch(@wf.a_2 @NotNull Map<String, Object> map,
            @NotNull kotlin.coroutines.Continuation<? super CommonResp<CommonListResp<List<RememberData>>>> continuation);

    @wf.o("/user/v1/delta")
    @Nullable
    Object fetchDelta(@wf.i_2("If-None-Match") @NotNull String etag, @wf.a_2 @NotNull Map<String, Object> map,
            @NotNull kotlin.coroutines.Continuation<? super CommonResp<CommonListResp<List<RememberData>>>> continuation);
}
