/*
 * Fetches feature data from two FeatureApi endpoints and turns each NetworkResponse into an
 * ApiResult, with both methods mapping results the same way. A body with errorCode 1000 and data
 * gives Success, and 1000 without data gives Failure. Any other code gives ApiError with the body,
 * a network error gives Failure with its error, and an API error keeps its body and code. Any
 * other response type gives Failure.
 */
package app.feature

import api.FeatureApi
import app.install.ApiError
import app.install.ApiResult
import app.install.Failure
import app.install.Success
import app.network2.ServiceHolder
import cn.taltenex.mercury.main.mars.newfeature.FeatureData
import cn.taltenex.mercury.network.NetworkResponse

class FeatureRepository {
    /**
     * Built once per repository and shared by both methods.
     */
    private val api = ServiceHolder.createScope(ServiceHolder.getClient())

    suspend fun loadFeature(): ApiResult {
        // Retrofit creates a new FeatureApi proxy on each call from the shared client.
        val featureApi = api.retrofit.create(FeatureApi::class.java)
        return when (val response = featureApi.getServiceCode()) {
            is NetworkResponse.Success -> {
                with(response.body) {
                    when (errorCode) {
                        1000 -> {
                            data?.let { Success(it) }
                                ?: Failure(Exception("Null result"))
                        }

                        else -> {
                            // A null errorCode is passed as 0; for example a body with errorCode
                            // 500 yields ApiError(body, 500).
                            ApiError(this, errorCode ?: 0)
                        }
                    }
                }
            }

            is NetworkResponse.NetworkError -> {
                Failure(response.error)
            }

            is NetworkResponse.ApiError -> {
                ApiError(response.body, response.code)
            }

            else -> {
                Failure(Exception("Unknown"))
            }
        }
    }
    /**
     * Same mapping as loadFeature, but against getOpeningFeature.
     */
    suspend fun loadFeatureList(): ApiResult {
        val featureApi = api.retrofit.create(FeatureApi::class.java)
        return when (val response = featureApi.getOpeningFeature()) {
            is NetworkResponse.Success -> {
                with(response.body) {
                    when (errorCode) {
                        1000 -> {
                            data?.let { Success(it) }
                                ?: Failure(Exception("Null result"))
                        }

                        else -> {
                            ApiError(this, errorCode ?: 0)
                        }
                    }
                }
            }

            is NetworkResponse.NetworkError -> {
                Failure(response.error)
            }

            is NetworkResponse.ApiError -> {
                ApiError(response.body, response.code)
            }

            else -> {
                Failure(Exception("Unknown"))
            }
        }
    }
}
