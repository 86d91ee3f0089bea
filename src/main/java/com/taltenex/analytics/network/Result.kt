package com.taltenex.analytics.network

import java.io.IOException

/**
 * The outcome of one report call, as AnalyticsRemoteSource makes it from the NetworkResponse.
 */
sealed class Result<out T> {
    data class Success<T>(val body: T) : Result<T>()

    data class ApiError(val msg: Any?, val code: String) : Result<Nothing>()

    data class NetworkError(val error: IOException) : Result<Nothing>()

    data class Failure(val exception: Exception) : Result<Nothing>()
}
