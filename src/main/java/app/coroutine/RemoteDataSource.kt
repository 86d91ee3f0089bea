/*
 * Fetches the radio station list and the voice assistant list through DictApi and turns each
 * NetworkResponse into an ApiResult. Both methods follow the same mapping: a successful body with
 * errorCode 1000 and non-null data becomes Success, and null data becomes Failure. Other body
 * codes and HTTP API errors become ApiError, and network errors become Failure. Both share one
 * client created per instance.
 */
package app.coroutine

import api.DictApi
import app.install.ApiError
import app.install.ApiResult
import app.install.Failure
import app.install.Success
import app.network2.ServiceHolder
import cn.taltenex.mercury.main.mars.remote.MarsRadioStationRes
import cn.taltenex.mercury.main.mars.remote.MarsVoiceAssistantRes
import cn.taltenex.mercury.network.NetworkResponse

class RemoteDataSource {
    private val client = ServiceHolder.createScope(ServiceHolder.client)

    suspend fun fetchRadioStations(prompterDeviceId:String,accessToken:String):ApiResult{
        // A fresh DictApi proxy is built from the shared client's retrofit on every call.
        val service = client.retrofit.create(DictApi::class.java)
       val res =  service.getRadioStationList(prompterDeviceId, accessToken )
        when(res){
            is NetworkResponse.Success->{
                  res.body.run {
                      // 1000 is the only body code treated as success; a null errorCode is
                      // reported as 0.
                      return when(errorCode){
                          1000 -> data?.run{
                               Success(this)
                          }?: Failure(Exception("Null result"))
                          else -> ApiError(res.body,errorCode?:0)
                      }
                  }
            }
            is NetworkResponse.NetworkError->return Failure(res.error)
            is NetworkResponse.ApiError-> return ApiError(res.body,res.code)
            else -> {}
        }
        // Reached only for a NetworkResponse variant that none of the branches above matched.
        return Failure(Exception("Unknown"))
    }

    suspend fun fetchVoiceAssistants(prompterDeviceId:String,accessToken:String):ApiResult{
        val service = client.retrofit.create(DictApi::class.java)
        // The mapping here is the same as in fetchRadioStations, applied to the voice assistant
        // response.
        val res =  service.getVoiceAssistantList(prompterDeviceId, accessToken )
        when(res){
            is NetworkResponse.Success->{
                res.body.run {
                    return when(errorCode){
                        1000 -> data?.run{
                            Success(this)
                        }?: Failure(Exception("Null result"))
                        else -> ApiError(res.body,errorCode?:0)
                    }
                }
            }
            is NetworkResponse.NetworkError->return Failure(res.error)
            is NetworkResponse.ApiError-> return ApiError(res.body,res.code)
            else -> {}
        }
        return Failure(Exception("Unknown"))
    }
}
