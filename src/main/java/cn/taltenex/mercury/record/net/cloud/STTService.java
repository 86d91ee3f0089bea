/*
 * Retrofit interface for three of the transcription calls: submitting audio for minutes,
 * requesting a summary, and polling a result by task id and date. Unlike ApiService, it parses
 * replies into this package's STTResponse and AIResponse. Each call needs a signature header.
 */
package cn.taltenex.mercury.record.net.cloud;

import androidx.annotation.Keep;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

@Keep
public interface STTService {

    @POST("/offline/voiceTranscription/meetingMinutes")
    Call<STTResponse> getMeetingMinutes(@Header("signature") String signature, @Body RequestBody request);

    @POST("/offline/voiceTranscription/meetingSummary")
    Call<AIResponse> getMeetingSummary(@Header("signature") String signature, @Body RequestBody request);

    @GET("/offline/voiceTranscription/getResult")
    Call<STTResponse> getResult(@Header("signature") String signature, @Query("taskId") String taskId, @Query("dateStr") String dateStr);
}
