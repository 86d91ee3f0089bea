/*
 * Turns stored JSON event strings into one bulk report and emits the remote source's response into
 * a flow collector. Each string is parsed to a map. The maps are wrapped with device and app
 * identity taken from the manager and MyAppInfo, and the result is serialized back to JSON. When
 * not overseas, the plain JSON is sent; overseas, it is AES-encrypted and sent through a separate
 * endpoint.
 */
package com.taltenex.analytics

import com.taltenex.analytics.network.AppInfo
import com.taltenex.analytics.network.BasicInfo
import com.taltenex.analytics.network.BulkData
import com.taltenex.analytics.network.SysInfo
import java.lang.reflect.Type
import kotlinx.coroutines.flow.FlowCollector

internal class ReportBulkFlowBlock(
    private val dataInfos: List<String>,
    private val manager: AnalyticsManager,
    private val myAppInfo: AnalyticsManager.MyAppInfo,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Each entry must be a JSON object, and the order of dataInfos is kept in the payload.
        val mapList: List<Map<String, Any?>> = dataInfos.map { json ->
            val type: Type = BulkMapTypeToken().type
            manager.gson.fromJson(json, type)
        }
        // A single AppInfo holds all events, so every event in the batch is reported under the
        // same app and user identity.
        val bulkData = BulkData(
            sysInfo = SysInfo(
                did = manager.autoDid,
            ),
            appInfoList = listOf(
                AppInfo(
                    appBasic = BasicInfo(
                        packageNm = myAppInfo.packageNm,
                        appNm = myAppInfo.appNm,
                        appVersion = myAppInfo.appVersion,
                        appVersionCode = myAppInfo.appVersionCode,
                        userId = manager.environment.userId,
                        projectId = manager.environment.projectId,
                        autoDid = manager.autoDid,
                        sn = manager.sn,
                    ),
                    dataInfos = mapList,
                ),
            ),
        )
        manager.logger("reportBulkFlow isOverseas:${manager.isOverseas}--> bulkData=${bulkData}")
        // Exactly one response is emitted per invocation, whichever branch runs.
        if (!manager.isOverseas) {
            collector.emit(manager.reportRemoteSource.reportBulk(manager.gson.toJson(bulkData)))
        } else {
            manager.logger("gson.toJson(bulkData)  = ${manager.gson.toJson(bulkData)}      aesresult = ${AESEncryptor.encrypt("YOUR_AES_KEY_16B", manager.gson.toJson(bulkData))}")
            collector.emit(
                manager.reportRemoteSource.reportBulkEncrypted(
                    AESEncryptor.encrypt(
                        "YOUR_AES_KEY_16B",
                        manager.gson.toJson(bulkData),
                    ),
                ),
            )
        }
    }
}
