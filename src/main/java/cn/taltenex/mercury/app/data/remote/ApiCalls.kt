package cn.taltenex.mercury.app.data.remote

import api.AppResourceApi
import api.MercuryListApi
import api.OperateUpgradeApi
import api.ProtocolApi
import api.PushDeviceApi
import api.UserConfigApi
import cn.taltenex.mercury.common.config.ConfigResponse
import cn.taltenex.mercury.network.NetworkResponse

// The endpoint interfaces are declared in Java with the continuation as their last parameter
// (Retrofit's suspend form); these let the repository call them as suspend functions.

@Suppress("UNCHECKED_CAST")
suspend fun AppResourceApi.getResourcePage(request: AppResListRequest): NetworkResponse<AppResListModel, Any> =
    getResourcePage(request)!!

@Suppress("UNCHECKED_CAST")
suspend fun AppResourceApi.getResourceByPackageName(request: AppResRequest): NetworkResponse<AppResModel, Any> =
    getResourceByPackageName(request)!!

suspend fun OperateUpgradeApi.getOperateUpgradeList(request: MercuryAppResListRequest): NetworkResponse<MercuryAppResListModel, Any> =
    getOperateUpgradeList(request)!!

suspend fun MercuryListApi.getMercuryList(params: Map<String, String>): NetworkResponse<AppListModel, Any> =
    getMercuryList(params)!!

suspend fun MercuryListApi.getRelByDriveName(driveName: String): NetworkResponse<ClientTypeModel, Any> =
    getRelByDriveName(driveName)!!

suspend fun ProtocolApi.getProtocolList(tag: String): NetworkResponse<PiaListModel, Any> =
    getProtocolList(tag)!!

suspend fun UserConfigApi.getUserConfig(
    accountId: String, deviceId: String, romVersion: String, appVersion: String, osVersion: String, deviceType: String
): NetworkResponse<ConfigResponse, Any> =
    getUserConfig(accountId, deviceId, romVersion, appVersion, osVersion, deviceType)!!

suspend fun PushDeviceApi.uploadDevice(
    contentType: String, token: String, accessToken: String, body: UploadDeviceInfoReq
): NetworkResponse<PushNotifyResp, Any> =
    uploadDevice(contentType, token, accessToken, body)!!
