/*
 * Declares two form-encoded POST calls, an update check and a download request, whose form fields
 * come from a map the caller builds. Both are tagged with an XML response format and parse into
 * the ROM update and download models.
 */
package api;

import cn.taltenex.mercury.main.mars.fota.data.RomDownloadModel;
import cn.taltenex.mercury.main.mars.fota.data.RomUpdateModel;
import cn.taltenex.mercury.network.NetworkResponse;

import kotlin.coroutines.Continuation;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.network2.DataFormat;
import app.network2.ResponseFormat;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RomApi {
    /**
     * The leading slash resolves both paths from the host root of the base URL rather than below
     * its path.
     */
    @POST("/check_new.php")
    @FormUrlEncoded
    @ResponseFormat(type = DataFormat.XML)
    @Nullable
    Object checkUpdate(@FieldMap @NotNull Map<String, String> params,
        @NotNull Continuation<? super NetworkResponse<? extends RomUpdateModel, Object>> continuation);

    @POST("/download_request_new.php")
    @FormUrlEncoded
    @ResponseFormat(type = DataFormat.XML)
    @Nullable
    Object downloadRequest(@FieldMap @Nullable Map<String, String> params,
        @NotNull Continuation<? super NetworkResponse<? extends RomDownloadModel, Object>> continuation);
}
