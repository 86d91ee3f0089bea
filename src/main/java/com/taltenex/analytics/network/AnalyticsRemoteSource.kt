/*
 * Sends analytics reports over HTTP and turns each NetworkResponse into a Result. A lazily built
 * OkHttp client feeds a lazily built Retrofit builder, which creates ReportApi against the
 * environment's report URL on first use. Each public suspend method calls one ReportApi endpoint
 * and passes its response through handleResponse, so callers only ever see Result variants.
 */
package com.taltenex.analytics.network

import cn.taltenex.mercury.network.NetworkResponse
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * @description 统计接口请求
 */
class AnalyticsRemoteSource(private val environment: Environment) {

    companion object {
        /**
         * An HTTP success still counts as an API error unless the body's returnCode equals this
         * string exactly.
         */
        private const val RETURN_CODE_OK = "200"
        private const val CONNECT_TIMEOUT = 30L
        private const val READ_TIMEOUT = 30L
        private const val WRITE_TIMEOUT = 30L
        /**
         * Upper bound on events per bulk report, exposed for callers; this class does not check
         * it.
         */
        const val MAX_BULK_LIMIT = 20
    }

    private val okHttpClient = lazy {
        val logging = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
        logging.level = HttpLoggingInterceptor.Level.BASIC
        val builder = OkHttpClient.Builder()
        builder.retryOnConnectionFailure(true)
        // Added through interceptors(), so BASIC logging records each call's request and response
        // lines once, not once per retry.
        builder.interceptors().add(logging)
        builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
        builder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
        builder.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
        builder.build()
    }

    private val baseBuilder = lazy {
        Retrofit.Builder()
            .apply {
                client(okHttpClient.value)
                addCallAdapterFactory(app.network2.CallAdapterFactory(0))
                addConverterFactory(GsonConverterFactory.create( Gson()))
            }
    }

    /**
     * The report URL is read from the environment only when the first request is made, and the API
     * object is reused after that.
     */
    private val reportApi: ReportApi by lazy {
        baseBuilder.value.baseUrl(environment.getReportUrl()).build().create(ReportApi::class.java)
    }


    /**
     * A transport success whose returnCode is not "200" becomes ApiError with the body's message
     * and code; an HTTP error becomes ApiError with its status code as text.
     */
    private fun handleResponse(response: NetworkResponse<ReturnModel, out Error>) =
        when(response) {
            is NetworkResponse.Success -> {
                if (response.body.returnCode != RETURN_CODE_OK) {
                    Result.ApiError(
                        msg = response.body.returnMessage,
                        code = response.body.returnCode
                    )
                } else {
                    Result.Success(response.body)
                }
            }
            is NetworkResponse.NetworkError -> {
                Result.NetworkError(response.error)
            }
            is NetworkResponse.ApiError -> {
                Result.ApiError(
                    msg = response.body,
                    code = "${response.code}"
                )
            }
            else -> {
                // Any NetworkResponse variant not matched above ends as a Failure with an
                // "Unknown" exception.
                Result.Failure(Exception("Unknown"))
            }

        }

    suspend fun report(key: String, data: String): Result<ReturnModel> {
        return handleResponse(reportApi.report(key, data))
    }

    suspend fun reportBulk(data: String): Result<ReturnModel> {
        return handleResponse(reportApi.reportBulk(data))
    }

    suspend fun reportBulkEncrypted(data: String): Result<ReturnModel> {
        return handleResponse(reportApi.reportBulkEncrypted(data))
    }
}
