package com.taltenex.analytics

import android.content.pm.PackageManager
import android.util.Log
import com.google.gson.Gson
import com.taltenex.analytics.database.EventEntity
import com.taltenex.analytics.network.AnalyticsRemoteSource
import com.taltenex.analytics.network.Environment
import com.taltenex.analytics.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The analytics core: logEvent queues an event in the analytics database, then the queue is
 * uploaded in bulk (at most MAX_BULK_LIMIT a request) through ReportApi; events the server took
 * are deleted. The user's consent (1 authorized, 0 refused, -1 not asked) is kept in the
 * "analytics" preferences and shared by every instance.
 */
class AnalyticsManager(
    private val debug: Boolean,
    val isOverseas: Boolean,
    private val isTest: Boolean,
    val autoDid: String,
) {
    class MyAppInfo(
        val packageNm: String = Utils.getPackageName(),
        val appNm: String = Utils.getAppName(),
        appVersion: String? = Utils.getVersionName(),
        val appVersionCode: Int = Utils.getVersionCode(),
    ) {
        /** An app without a version name reports an empty one. */
        val appVersion: String = appVersion ?: ""
    }

    companion object {
        private const val KEY_USER_AUTHORIZED = "user_authorized"

        private val authorizedState: MutableStateFlow<Int> by lazy {
            MutableStateFlow(AnalyticsSharedPreferencesProvider().getInt(KEY_USER_AUTHORIZED, -1))
        }
    }

    val environment = Environment(userId = autoDid, projectId = Utils.getPackageName())

    var sn: String? = null

    val gson: Gson = GsonProvider()

    val logger: (String) -> Unit = { message -> if (debug || isTest) Log.d(Utils.TAG, message) else Log.v(Utils.TAG, message) }

    val packageManager: PackageManager
        get() = AppProvider().packageManager

    val reportRemoteSource: AnalyticsRemoteSource by lazy { AnalyticsRemoteSource(environment) }

    private val reportDao by lazy { ReportDaoProvider() }

    private val scope = MainScopeProvider()

    private val uploadLock = Mutex()

    /** False after disable(); events logged meanwhile are dropped. setUserAuthorized(true) collects again. */
    @Volatile
    var collecting = true
        private set

    val userAuthorizedFlow: Flow<Int>
        get() = authorizedState

    val userAuthorized: Int
        get() = authorizedState.value

    fun isUserAuthorized(): Boolean = userAuthorized == 1

    fun setUserAuthorized(authorized: Boolean) {
        val value = if (authorized) 1 else 0
        AnalyticsSharedPreferencesProvider().edit().putInt(KEY_USER_AUTHORIZED, value).apply()
        authorizedState.value = value
        if (authorized) {
            collecting = true
            upload()
        }
    }

    fun disable() {
        collecting = false
    }

    fun logEvent(event: AnalyticsEvent) {
        if (!collecting) {
            logger("logEvent dropped (disabled): ${event.type}")
            return
        }
        val data = gson.toJson(
            mapOf(
                "type" to event.type,
                "packageName" to event.packageName,
                "timestamp" to event.timestamp,
                "sensitive" to event.sensitive,
            ) + event.extras,
        )
        scope.launch(Dispatchers.IO) {
            reportDao.insert(EventEntity(data = data, timestamp = event.timestamp))
            logger("logEvent --> $data")
            uploadPending()
        }
    }

    /** Starts an upload of the queued events. */
    fun upload() {
        scope.launch(Dispatchers.IO) { uploadPending() }
    }

    private suspend fun uploadPending() {
        uploadLock.withLock {
            try {
                while (true) {
                    val events = reportDao.getEvents(AnalyticsRemoteSource.MAX_BULK_LIMIT)
                    if (events.isEmpty()) return
                    val myAppInfo = MyAppInfoCreator(Utils.getPackageName(), this)() ?: return
                    val reports = flow<Any?> { ReportBulkFlowBlock(events.map { it.data }, this@AnalyticsManager, myAppInfo)(this) }
                    var done = false
                    PendingEventsPairMap(reports, Pair(null, events)).collect { value ->
                        val pair = value as Pair<*, *>
                        val result = pair.first
                        if (result is Result.Success<*>) {
                            @Suppress("UNCHECKED_CAST")
                            reportDao.delete(pair.second as List<Long>)
                            done = true
                        } else {
                            logger("upload failed: $result")
                        }
                    }
                    if (!done) return
                }
            } catch (e: Exception) {
                logger("upload failed: $e")
            }
        }
    }
}
