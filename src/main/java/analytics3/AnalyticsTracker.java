package analytics3;

import com.taltenex.analytics.AnalyticsEvent;

/**
 * AnalyticsReporter under the name the prompter's reporter uses: events go through the same
 * consent check and queue.
 */
public final class AnalyticsTracker {
    public static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    private AnalyticsTracker() {
    }

    public static boolean trackEvent(AnalyticsEvent event) {
        return AnalyticsReporter.trackEvent(event);
    }
}
