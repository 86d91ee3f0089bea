package app.tracking;

import com.blankj.utilcode.util.Utils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the application from Utils.getApp() and is passed to M2_2.b to build
 * AnalyticsReporter.lazyAnalytics.
 */
public final class AnalyticsProviderFactory extends Lambda implements Function0 {
    public static final AnalyticsProviderFactory INSTANCE = new AnalyticsProviderFactory(0);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Utils.getApp();
    }

    public AnalyticsProviderFactory(int i) {
        super(i);
    }
}
