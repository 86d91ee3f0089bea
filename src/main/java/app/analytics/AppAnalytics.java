package app.analytics;

import analytics3.AnalyticsErrorEvent;

/**
 * Where screens and tasks report analytics events; AnalyticsTracker is the implementation the
 * application component binds.
 */
public interface AppAnalytics {
    void track(AnalyticsErrorEvent event);
}
