package com.taltenex.analytics.network

import cn.taltenex.mercury.network.NetworkResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The analytics upload endpoints (base URL Environment.getReportUrl()).
 */
interface ReportApi {
    @FormUrlEncoded
    @POST("report")
    suspend fun report(@Field("basicInfo") key: String, @Field("dataInfo") data: String): NetworkResponse<ReturnModel, Error>

    @FormUrlEncoded
    @POST("reportBulk")
    suspend fun reportBulk(@Field("data") data: String): NetworkResponse<ReturnModel, Error>

    @FormUrlEncoded
    @POST("reportBulkEncrypted")
    suspend fun reportBulkEncrypted(@Field("data") data: String): NetworkResponse<ReturnModel, Error>
}
