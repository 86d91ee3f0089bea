/*
 * Wraps several Retrofit-backed endpoints and turns each NetworkResponse into an ApiResult for
 * callers. Each method builds its API interface from one of the scopes held in fields, awaits a
 * suspend request and then maps the outcome. A Success body is cast to the endpoint's model and
 * accepted only on that endpoint's success code: 100000 for resource calls, 1000 for list and
 * protocol calls, 0 for config and push calls. NetworkError becomes Failure carrying the error,
 * and ApiError keeps the body and code, except where a method merges those cases.
 */
package cn.taltenex.mercury.app.data.remote

import api.AppResourceApi
import api.MercuryListApi
import api.OperateUpgradeApi
import api.ProtocolApi
import api.PushDeviceApi
import api.UserConfigApi
import cn.taltenex.mercury.common.config.ConfigResponse
import cn.taltenex.mercury.network.NetworkResponse
import app.di.AppComponentImpl
import app.install.ApiResult
import app.install.AppInfo
import app.install.AvailableStatus
import timber.log.Timber
import app.network2.ServiceHolder

class AppRemoteRepository {

    /**
     * The scopes are created once per repository instance. defaultApi, piaApi and configApi each
     * get their own scope over ServiceHolder.client, while the others use retrofit providers taken
     * from the component.
     */
    private val defaultApi = ServiceHolder.createScope(ServiceHolder.client)
    /**
     * The cast to AppComponentImpl runs while the repository is being constructed, so a
     * ServiceHolder.service of any other type throws ClassCastException before any method can be
     * called.
     */
    private val appResApi = ServiceHolder.createScope((ServiceHolder.service as AppComponentImpl).resourceRetrofitProvider.get())
    private val piaApi = ServiceHolder.createScope(ServiceHolder.client)
    private val mercuryApi = ServiceHolder.createScope((ServiceHolder.service as AppComponentImpl).resourceRetrofitProvider.get())
    private val pushApi = ServiceHolder.createScope((ServiceHolder.service as AppComponentImpl).pushRetrofitProvider.get())

    private val configApi = ServiceHolder.createScope(ServiceHolder.client)

    /**
     * Succeeds only when the code is 100000 and data.records is present. For example, code 100000
     * with null data gives Failure("Null result"), and code 5 gives ApiError(body, 5). A null code
     * is reported as 0.
     */
    suspend fun loadAppResList(): ApiResult {
        val api = appResApi.retrofit.create(AppResourceApi::class.java)
        val nr = api.getResourcePage(AppResListRequest())
        return when (nr) {
            is NetworkResponse.Success -> (nr.body as AppResListModel)
                .let { model ->
                    if (model.code == 100000) {
                        model.data?.records?.let { ApiResult.Success(it) } ?: ApiResult.Failure(Exception("Null result"))
                    } else {
                        ApiResult.ApiError(nr.body, model.code ?: 0)
                    }
                }
            is NetworkResponse.NetworkError -> ApiResult.Failure(nr.error)
            is NetworkResponse.ApiError -> ApiResult.ApiError(nr.body, nr.code)
            else -> ApiResult.Failure(Exception("Unknown"))
        }
    }

    /**
     * Same mapping as loadAppResList, but the Success value is the whole data object rather than a
     * records list inside it.
     */
    suspend fun loadMercuryAppResList(): ApiResult {
        val api = mercuryApi.retrofit.create(OperateUpgradeApi::class.java)
        val nr = api.getOperateUpgradeList(MercuryAppResListRequest())
        return when (nr) {
            is NetworkResponse.Success -> (nr.body as MercuryAppResListModel)
                .let { model ->
                    if (model.code == 100000) {
                        model.data?.let { ApiResult.Success(it) } ?: ApiResult.Failure(Exception("Null result"))
                    } else {
                        ApiResult.ApiError(nr.body, model.code ?: 0)
                    }
                }
            is NetworkResponse.NetworkError -> ApiResult.Failure(nr.error)
            is NetworkResponse.ApiError -> ApiResult.ApiError(nr.body, nr.code)
            else -> ApiResult.Failure(Exception("Unknown"))
        }
    }

    suspend fun loadAppList(): ApiResult {
        val api = defaultApi.retrofit.create(MercuryListApi::class.java)
        // Sends the fixed defaultParams map from the companion, so the page number, page size and
        // device fields are always those literals.
        val nr = api.getMercuryList(defaultParams)
        return when (nr) {
            is NetworkResponse.Success -> (nr.body as AppListModel)
                .let { model ->
                    if (model.errorCode == 1000) {
                        // Builds one AppInfo per item. packageName!! throws NullPointerException
                        // for any item without a package name, and nothing here catches it.
                        // Positions not taken from the item are filled with empty strings, 0L and
                        // false, and every entry is marked AVAILABLE.
                        val list = model.data?.data?.map { item ->
                            AppInfo(
                                item.packageName!!,
                                item.appName ?: "",
                                item.iconImg ?: "",
                                item.appDetail ?: "",
                                "",
                                0L,
                                "",
                                0L,
                                item.startVersion,
                                item.endVersion,
                                false,
                                item.labels,
                                AvailableStatus.AVAILABLE,
                                item.twoD,
                                item.width,
                                item.height,
                            )
                        }
                        // When the list is missing, the result is Success with an empty list. The
                        // other loaders report missing data as Failure instead.
                        ApiResult.Success(list ?: emptyList<Any>())
                    } else {
                        ApiResult.ApiError(nr.body, model.errorCode ?: 0)
                    }
                }
            is NetworkResponse.NetworkError -> ApiResult.Failure(nr.error)
            is NetworkResponse.ApiError -> ApiResult.ApiError(nr.body, nr.code)
            else -> ApiResult.Failure(Exception("Unknown"))
        }
    }

    suspend fun loadAppResByPackage(pkg: String): ApiResult {
        val api = appResApi.retrofit.create(AppResourceApi::class.java)
        val nr = api.getResourceByPackageName(AppResRequest(pkg))
        return when (nr) {
            is NetworkResponse.Success -> (nr.body as AppResModel)
                .let { model ->
                    val d = model.data
                    // Data is accepted only after three checks: code 100000, data present, and
                    // both packageName and ossUrl non-blank. For example, an ossUrl of "  " counts
                    // as blank and gives the packageName/ossUrl Failure.
                    if (model.code == 100000) {
                        if (d == null) {
                            ApiResult.Failure(Exception("Null result"))
                        } else if (d.packageName.isNullOrBlank() ||
                            d.ossUrl.isNullOrBlank()
                        ) {
                            ApiResult.Failure(Exception("packageName or ossUrl is null or blank"))
                        } else ApiResult.Success(d)
                    } else {
                        ApiResult.ApiError(nr.body, model.code ?: 0)
                    }
                }
            is NetworkResponse.NetworkError -> ApiResult.Failure(nr.error)
            is NetworkResponse.ApiError -> ApiResult.ApiError(nr.body, nr.code)
            else -> ApiResult.Failure(Exception("Unknown"))
        }
    }

    /**
     * runCatching wraps the body cast, so an unexpected body type gives Failure("Unknown") instead
     * of throwing. Every non-Success response, ApiError included, collapses to Failure("Network").
     * No response code is checked here.
     */
    suspend fun loadClientType(driveName: String): ApiResult {
        val api = defaultApi.retrofit.create(MercuryListApi::class.java)
        val nr = api.getRelByDriveName(driveName)
        return when (nr) {
            is NetworkResponse.Success -> runCatching {
                (nr.body as ClientTypeModel).data?.let { ApiResult.Success(it) }
                    ?: ApiResult.Failure(Exception("Empty data"))
            }.getOrElse { ApiResult.Failure(Exception("Unknown")) }
            else -> ApiResult.Failure(Exception("Network"))
        }
    }

    /**
     * Returns Success with model.data even when data is null, because only errorCode is checked.
     */
    suspend fun loadPiaList(protocolType: String): ApiResult {
        val api = piaApi.retrofit.create(ProtocolApi::class.java)
        val nr = api.getProtocolList(protocolType)
        return when (nr) {
            is NetworkResponse.Success -> (nr.body as PiaListModel)
                .let { model ->
                    if (model.errorCode == 1000) ApiResult.Success(model.data)
                    else ApiResult.ApiError(nr.body, model.errorCode ?: 0)
                }
            is NetworkResponse.NetworkError -> ApiResult.Failure(nr.error)
            is NetworkResponse.ApiError -> ApiResult.ApiError(nr.body, nr.code)
            else -> ApiResult.Failure(Exception("Unknown"))
        }
    }

    /**
     * 获取远端配置数据
     */
    suspend fun loadUserConfigData(
        accountId: String,
        deviceId: String,
        romVersion: String,
        appVersion: String,
        osVersion: String,
        deviceType: String
    ): ApiResult {
        Timber.d("getUserConfigData 获取远端配置信息，参数: accountId=$accountId, deviceId=$deviceId, romVersion=$romVersion, appVersion=$appVersion, osVersion=$osVersion, deviceType=$deviceType")
        val api = configApi.retrofit.create(UserConfigApi::class.java)

        val nr = api.getUserConfig(
            accountId,
            deviceId,
            romVersion,
            appVersion,
            osVersion,
            deviceType
        )
        // The when returns only on complete success: code 0 plus non-null feature_flags. Every
        // other path falls through to the check below.
        when(nr) {
            is NetworkResponse.Success -> {
                val resp = nr.body as ConfigResponse
                if (resp.code == 0) {
                    val configData = resp.data
                    Timber.d("getUserConfigData configData: $configData")
                    if (configData.feature_flags != null) {
                        Timber.d("getUserConfigData 获取远端配置信息[success] $configData")
                        return ApiResult.Success(configData)
                    }
                }
            }
            else ->Timber.d("getUserConfigData 获取远端配置信息[fail]")
        }

        // After the fall-through, only NetworkError keeps its cause. A Success with a nonzero code
        // or null feature_flags, and any ApiError, all end up as Failure("Unknown").
        if (nr is NetworkResponse.NetworkError) {
            Timber.d("getUserConfigData NetworkError: ${nr.error}")
            return ApiResult.Failure(nr.error)
        } else {
            Timber.d("getUserConfigData 返回Unknown错误")
            return ApiResult.Failure(Exception("Unknown"))
        }
    }

    // 上传当前终端信息
    suspend fun uploadPushNotifyInfo(
        accountId: String,
        deviceId: String,
        romVersion: String,
        deviceInfo: UploadDeviceInfoReq
    ): ApiResult {
        Timber.d("uploadPushNotifyInfo 上传终端信息")
        val api = pushApi.retrofit.create(PushDeviceApi::class.java)

        // The account, device and ROM values are passed to uploadDevice alongside the deviceInfo
        // request.
        val nr = api.uploadDevice(accountId, deviceId, romVersion, deviceInfo)
        // Returns the raw response body on code 0. A nonzero code and any ApiError both fall
        // through to Failure("Unknown").
        if (nr is NetworkResponse.Success) {
            val resp = nr.body as PushNotifyResp
            if (resp.code == 0) {
                Timber.d("uploadPushNotifyInfo 上传终端信息 ${nr}.body")
                return ApiResult.Success(nr.body)
            }
        }

        if (nr is NetworkResponse.NetworkError) {
            return ApiResult.Failure(nr.error)
        } else {
            return ApiResult.Failure(Exception("Unknown"))
        }
    }

    companion object {
        @JvmField
        var clientType = "FFALCON-XR-MERCURY-X3PRO"

        /**
         * clientType and glassesVersion are mutable, but defaultParams repeats the same literals
         * instead of reading them. Reassigning these vars therefore does not change the request
         * map.
         */
        @JvmField
        var glassesVersion = "2B83"

        // 参数
        @JvmField
        val defaultParams = linkedMapOf(
            "client_type" to "FFALCON-XR-MERCURY-X3PRO",
            "mac" to "0.0.0.0",
            "deviceId" to "default",
            "app_version" to "0.6.0",
            "sys_version" to "9.0",
            "is_recommend" to "0",
            "pageNum" to "1",
            "pageSize" to "50",
            "upStatus" to "1",
            "glassesVersion" to "2B83"
        )
    }
}
