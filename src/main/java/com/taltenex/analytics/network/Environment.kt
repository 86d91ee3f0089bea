package com.taltenex.analytics.network

import app.network2.EnvironmentConfig

/**
 * Where and as whom the analytics events are reported. The report URL is "report/" under the
 * backend root that EnvironmentConfig.backend() names.
 */
class Environment(
    val userId: String,
    val projectId: String,
    private val reportUrl: String = EnvironmentConfig.backend() + "report/",
) {
    fun getReportUrl(): String = reportUrl
}
