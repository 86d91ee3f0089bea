package app.auth

import cn.taltenex.mercury.account.model.AccountResponse
import cn.taltenex.mercury.account.model.BindDeviceRequest
import cn.taltenex.mercury.account.model.BindInfo
import cn.taltenex.mercury.account.model.BindNewRequest
import cn.taltenex.mercury.account.model.BoundDevice
import cn.taltenex.mercury.account.model.CheckOriginBindNameRequest
import cn.taltenex.mercury.account.model.CheckTokenRequest
import cn.taltenex.mercury.account.model.CheckTokenResponse
import cn.taltenex.mercury.account.model.CheckVerifyCodeRequest
import cn.taltenex.mercury.account.model.DeleteAccountRequest
import cn.taltenex.mercury.account.model.LauncherResponse
import cn.taltenex.mercury.account.model.LoginResponse
import cn.taltenex.mercury.account.model.PasswordLoginRequest
import cn.taltenex.mercury.account.model.PasswordRequest
import cn.taltenex.mercury.account.model.QuickLoginRequest
import cn.taltenex.mercury.account.model.RefreshTokenRequest
import cn.taltenex.mercury.account.model.RefreshTokenResponse
import cn.taltenex.mercury.account.model.SendVerifyCodeRequest
import cn.taltenex.mercury.account.model.StsCreateResponse
import cn.taltenex.mercury.account.model.StsLocationRequest
import cn.taltenex.mercury.account.model.StsLocationResponse
import cn.taltenex.mercury.account.model.UserInfo
import cn.taltenex.mercury.network.NetworkResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Account backend (base accountBaseUrl). Every call is a suspend function returning a
 * NetworkResponse whose success body is an AccountResponse (createServiceToken: LauncherResponse).
 */
interface AccountApi {
    @POST("sendVerifyCode")
    suspend fun sendVerifyCode(@Body request: SendVerifyCodeRequest): NetworkResponse<AccountResponse<Any>, Any>

    @POST("checkVerifyCode")
    suspend fun checkVerifyCode(@Body request: CheckVerifyCodeRequest): NetworkResponse<AccountResponse<Any>, Any>

    @POST("quickLogin")
    suspend fun quickLogin(@Body request: QuickLoginRequest): NetworkResponse<AccountResponse<LoginResponse>, Any>

    @POST("passwordLogin")
    suspend fun passwordLogin(@Body request: PasswordLoginRequest): NetworkResponse<AccountResponse<LoginResponse>, Any>

    @POST("checkToken")
    suspend fun checkToken(@Body request: CheckTokenRequest): NetworkResponse<AccountResponse<CheckTokenResponse>, Any>

    @POST("refresh")
    suspend fun refresh(@Body request: RefreshTokenRequest): NetworkResponse<AccountResponse<RefreshTokenResponse>, Any>

    @POST("bindNew")
    suspend fun bindNew(@Body request: BindNewRequest): NetworkResponse<AccountResponse<List<BindInfo>>, Any>

    @POST("checkOriginBindName")
    suspend fun checkOriginBindName(@Body request: CheckOriginBindNameRequest): NetworkResponse<AccountResponse<Any>, Any>

    @POST("bindDevice")
    suspend fun bindDevice(@Body request: BindDeviceRequest): NetworkResponse<AccountResponse<Boolean>, Any>

    @GET("verifyDevice")
    suspend fun verifyDevice(@Query("sn") sn: String): NetworkResponse<AccountResponse<Boolean>, Any>

    @POST("deleteAccount")
    suspend fun deleteAccount(@Body request: DeleteAccountRequest): NetworkResponse<AccountResponse<Any>, Any>

    @POST("cancelAccount")
    suspend fun cancelAccount(): NetworkResponse<AccountResponse<Any>, Any>

    @POST("updateUserInfo")
    suspend fun updateUserInfo(@Body userInfo: UserInfo): NetworkResponse<AccountResponse<UserInfo>, Any>

    @POST("skipUserInfo")
    suspend fun skipUserInfo(): NetworkResponse<AccountResponse<Any>, Any>

    @POST("modifyPassword")
    suspend fun modifyPassword(@Body request: PasswordRequest): NetworkResponse<AccountResponse<Any>, Any>

    @POST("findPassword")
    suspend fun findPassword(@Body request: PasswordRequest): NetworkResponse<AccountResponse<Any>, Any>

    @Multipart
    @POST("uploadAvatar")
    suspend fun uploadAvatar(@Part avatar: MultipartBody.Part): NetworkResponse<AccountResponse<UserInfo>, Any>

    @GET("getBindInfoList")
    suspend fun getBindInfoList(): NetworkResponse<AccountResponse<List<BindInfo>>, Any>

    @GET("getUserInfo")
    suspend fun getUserInfo(): NetworkResponse<AccountResponse<UserInfo>, Any>

    @GET("getBoundDevices")
    suspend fun getBoundDevices(): NetworkResponse<AccountResponse<List<BoundDevice>>, Any>

    @POST("getStsLocation")
    suspend fun getStsLocation(@Body request: StsLocationRequest): NetworkResponse<AccountResponse<StsLocationResponse>, Any>

    // The location from getStsLocation is the address to post to.
    @POST
    suspend fun createServiceToken(@Url location: String): NetworkResponse<LauncherResponse<StsCreateResponse>, Any>

    @GET("getAccountStatus")
    suspend fun getAccountStatus(): NetworkResponse<AccountResponse<Int>, Any>

    @POST("logout")
    suspend fun logout(): NetworkResponse<AccountResponse<Any>, Any>
}
