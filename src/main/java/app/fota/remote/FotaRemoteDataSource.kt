/*
 * Sends firmware update checks through a RomApi and maps each NetworkResponse to an ApiResult.
 * Both methods build a RequestBuilder target, apply their FotaRequestConfigs hook, log the body,
 * then call the API. checkNewFota posts through checkUpdate.
 */
package app.fota.remote

import api.RomApi
import app.debug.LogPrinter
import timber.log.Timber
import app.di.AppComponentImpl
import app.install.ApiError
import app.install.ApiResult
import app.install.Failure
import app.install.Success
import app.network2.ServiceHolder
import app.network2.UnknownErrorResponse
import app.request.RequestBuilder
import app.fota.remote.MetadataMap as FotaRequest
import cn.taltenex.mercury.main.mars.fota.data.RomUpdateModel
import cn.taltenex.mercury.network.NetworkResponse
import retrofit2.Retrofit

class FotaRemoteDataSource {

    /**
     * Both methods read serviceLazy.value to create their RomApi, so they share one Retrofit
     * source; the cast throws if the service is not an AppComponentImpl.
     */
    val serviceLazy = ServiceHolder.createScope<
            Retrofit>(
        (ServiceHolder.getService() as AppComponentImpl)
            .network.get() as Retrofit
    )

    suspend fun checkNewFota(fv:String,ps:String,cu:String): ApiResult {
        Timber.d("checkNewFota fv = $fv  tableSn = $ps")
        val api = serviceLazy.value.create(RomApi::class.java)
        val builder = RequestBuilder(11)
        builder.putMetadata(fv,"fv")
        builder.setSn(ps,cu)
        // The hook runs on builder.target before body is read, so its changes to that object are
        // logged and sent.
        FotaRequestConfigs.checkNewFota.invoke(builder.target as FotaRequest)
        val body = builder.target as FotaRequest
        LogPrinter.print(body)
        // NetworkError becomes Failure, ApiError and Success keep their body. An
        // UnknownErrorResponse with code 500 becomes ApiError(RomUpdateModel(), 500), but code -1
        // falls out of the when.
        when (val response = api.checkUpdate(body)) {
            is NetworkResponse.Success ->
                return Success(response.body)

            is UnknownErrorResponse  -> {
                if (response.code != -1){
                   return ApiError(RomUpdateModel(),response.code)
                }
            }

            is NetworkResponse.NetworkError ->{
                return Failure(response.error)
            }

            is NetworkResponse.ApiError ->
                return ApiError(response.body, response.code)
        }
        // Reached for an UnknownErrorResponse with code -1 or any unmatched response type.
        return Failure(Exception("Unknown"))
    }

    /**
     * This follows checkNewFota but adds tv and fw_id, sends via downloadRequest, and logs nothing
     * through Timber.
     */
    suspend fun checkFotaUpdate(
        fv:String,
        tv:String,
        fwId:Int,
        ps:String,
        cu:String
    ): ApiResult {
        val api = serviceLazy.value.create(RomApi::class.java)
        val builder = RequestBuilder(11)
        builder.putMetadata(fv,"fv")
        builder.putMetadata(tv,"tv")
        builder.putMetadata(fwId,"fw_id")
        builder.setSn(ps,cu)
        FotaRequestConfigs.checkFotaUpdate.invoke(builder.target as FotaRequest)
        val body = builder.target as FotaRequest
        LogPrinter.print(body)
        when (val response = api.downloadRequest(body)) {
            is NetworkResponse.Success ->
                return Success(response.body)
            is UnknownErrorResponse  -> {
                // Same rule as in checkNewFota: only code -1 skips this return.
                if (response.code != -1){
                    return ApiError(RomUpdateModel(),response.code)
                }
            }
            is NetworkResponse.NetworkError ->{
                return Failure(response.error)
            }
            is NetworkResponse.ApiError ->
                return ApiError(response.body, response.code)
        }
        return Failure(Exception("Unknown"))
    }
}
