/*
 * Records the end of an app session. It stops the tracker's analytics trace to get the session
 * duration. It then reports one analytics event carrying that duration, the send time, and the
 * matched glasses' type and serial number, both read from the common preferences.
 */
package analytics3

import app.dialog4.MatchedGlassStore
import app.policy.PolicyLinkHelper
import com.taltenex.analytics.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class AppExitLogger(private val tracker: ActivityLifecycleTracker, completion: Any? = null) : suspend (CoroutineScope) -> Unit {

    // Launched by ActivityLifecycleTracker when the last activity stops.
    override suspend fun invoke(scope: CoroutineScope) = logAppExit()

    /**
     * The same type string serves as the event type, the map's "type" entry and the enabled check,
     * so all three must change together.
     */
    fun logAppExit() {
        val duration = tracker.analyticsTrace.end() // AnalyticsTrace.end()
        Timber.d("logAppExit --> duration=$duration")
        val sendTime = System.currentTimeMillis()
        val map = mapOf(
            "duration" to duration,
            "sendTime" to sendTime,
            "type" to "3D6189ED46",
            "glassesType" to MatchedGlassStore.getGlassType(
                PolicyLinkHelper.getCommonPrefs()
            ),
            "glassesSN" to MatchedGlassStore.getSerialNumber(
                PolicyLinkHelper.getCommonPrefs()
            )
        )
        AnalyticsReporter.trackEvent(
            AnalyticsEvent(
                type = "3D6189ED46",
                extras = map,
                sensitive = AnalyticsReporter.isTypeEnabled("3D6189ED46")
            ))
    }
}
