/*
 * Declares the Retrofit endpoints of the offline voice transcription backend: submitting audio for
 * minutes, polling a result, summarizing and translating a summary, and listing, rewriting,
 * updating or deleting records, plus a streamed download from any address. Every endpoint except
 * the download takes a signature header that the caller supplies. POST bodies arrive as prebuilt
 * RequestBody objects, so the caller does the request serialization. Replies are parsed into the
 * net.response types, not the same-named types in this package, and unwrapping their status is
 * left to the caller.
 */
package cn.taltenex.mercury.record.net.cloud;

import androidx.annotation.Keep;

import cn.taltenex.mercury.record.net.response.STTData;
import cn.taltenex.mercury.record.net.response.STTUploadStatus;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

@Keep
public interface ApiService {
    @POST("/offline/voiceTranscription/meetingMinutes")
    Call<cn.taltenex.mercury.record.net.response.STTResponse<STTUploadStatus>> getMeetingMinutes(@Header("signature") String signature, @Body RequestBody request);

    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String url);

    @POST("/offline/voiceTranscription/meetingSummary")
    Call<cn.taltenex.mercury.record.net.response.AIResponse> getMeetingSummary(@Header("signature") String signature, @Body RequestBody request);

    @POST("/offline/voiceTranscription/ai-translation")
    Call<cn.taltenex.mercury.record.net.response.AIResponse> getMeetingSummaryTranslation(@Header("signature") String signature, @Body RequestBody request);

    /**
     * This is a GET, so the task id and date go as query parameters rather than a body.
     */
    @GET("/offline/voiceTranscription/getResult")
    Call<cn.taltenex.mercury.record.net.response.STTResponse<STTUploadStatus>> getResult(@Header("signature") String signature, @Query("taskId") String taskId, @Query("dateStr") String dateStr);

    @POST("/offline/voiceTranscription/delete")
    Call<cn.taltenex.mercury.record.net.response.STTResponse<String>> delete(@Header("signature") String signature, @Body RequestBody request);

    @POST("/offline/voiceTranscription/list")
    Call<cn.taltenex.mercury.record.net.response.STTResponse<List<STTData>>> queryDataListById(@Header("signature") String signature, @Body RequestBody request);

    @POST("/offline/voiceTranscription/rewrite")
    Call<cn.taltenex.mercury.record.net.response.STTResponse<STTUploadStatus>> rewrite(@Header("signature") String signature, @Body RequestBody request);

    @POST("/offline/voiceTranscription/update")
    Call<cn.taltenex.mercury.record.net.response.STTResponse<String>> update(@Header("signature") String signature, @Body RequestBody request);
}
