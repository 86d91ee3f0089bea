/*
 * Builds the basic report info from app details and manager state, serializes it with Gson, logs
 * it together with the data info, sends both through the manager's report source, and emits the
 * returned result to the collector.
 */
package com.taltenex.analytics

import com.taltenex.analytics.network.BasicInfo
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.reportFlow1(myAppInfo: AnalyticsManager.MyAppInfo, manager: AnalyticsManager, timestamp: Long, dataInfo: String, ): Unit {
    val basicInfo = BasicInfo(
        packageNm = myAppInfo.packageNm,
        appNm = myAppInfo.appNm,
        appVersion = myAppInfo.appVersion,
        appVersionCode = myAppInfo.appVersionCode,
        autoDid = manager.autoDid,
        userId = manager.environment.userId,
        projectId = manager.environment.projectId,
        sendTime = timestamp,
        sn = manager.sn,
    )
    val apiLog = manager.gson.toJson(basicInfo)
    manager.logger("basicInfo=$apiLog&dataInfo=$dataInfo")
    val result = manager.reportRemoteSource.report(apiLog, dataInfo)
    emit(result)
}
