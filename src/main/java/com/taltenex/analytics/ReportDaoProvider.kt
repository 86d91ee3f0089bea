/*
 * Returns the report DAO from the AnalyticsDatabase obtained for the current Application on each
 * call.
 */
package com.taltenex.analytics

import com.taltenex.analytics.database.AnalyticsDatabase
import com.taltenex.analytics.database.ReportDao

internal object ReportDaoProvider : () -> ReportDao {
    override fun invoke(): ReportDao = AnalyticsDatabase.get(Utils.getApp()).reportDao()
}
