/*
 * Builds a new AnalyticsTrace on every invoke; it holds no state, so the shared INSTANCE, built
 * with arity 0 because invoke takes no arguments, serves every caller.
 */
package remember.ui;

import com.taltenex.analytics.AnalyticsTrace;
import kotlin.jvm.internal.Lambda;

public final class AnalyticsTraceProvider extends Lambda implements me.a_2 {
    public static final AnalyticsTraceProvider INSTANCE = new AnalyticsTraceProvider(0);

    @Override
    public final Object invoke() {
        return new AnalyticsTrace();
    }

    public AnalyticsTraceProvider(int arity) {
        super(arity);
    }
}
