/*
 * Retrofit declaration of the single multipart endpoint, POST /upload/{tenant}. App id, secret,
 * package and action travel as headers, and the action header selects the step (initiate,
 * transfer, complete or abort in the callbacks). The file part is null when only form fields are
 * sent, and partMap carries the fields.
 */
package com.ralsadex.ttvs.component.upload.net.api;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.ralsadex.ttvs.component.upload.bean.UploadResult;

import java.util.Map;

import retrofit2.Call;

import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

public interface UploadApi {

    @POST("/upload/{tenant}")
    @Multipart
    Call<UploadResult> uploadFile(@Header("T-UPLOAD-APP-ID") String appId,
                                  @Header("T-UPLOAD-APP-SECRET") String appSecret,
                                  @Header("T-UPLOAD-APP-PACKAGE") String appPackage,
                                  @Header("T-UPLOAD-ACTION") String action,
                                  @Path("tenant") String tenant,
                                  @Part MultipartBody.Part file,
                                  @PartMap Map<String, RequestBody> partMap
    );
}
