/*
 * Supplies the connectivity entry point. invoke takes the Application held by
 * AnalyticsReporter.lazyAnalytics, checks that it is non-null and looks up
 * ConnectivityComponent.ConnEntryPoint for it through LocalizedStrings.getEntryPoint. The
 * singleton INSTANCE is passed to M2_2.b from AnalyticsReporter's static initializer.
 */
package app.tracking;

import android.app.Application;

import app.misc.LocalizedStrings;

import cn.taltenex.mercury.connectivity.ConnectivityComponent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConnEntryPointProvider extends Lambda implements Function0 {
    public static final ConnEntryPointProvider INSTANCE = new ConnEntryPointProvider(0);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Reads the application through lazyAnalytics rather than Utils.getApp(), so both providers
        // work from the same application value.
        Application value = (Application) AnalyticsReporter.lazyAnalytics.getValue();
        // Throws if lazyAnalytics yields null, before the entry point lookup runs.
        Intrinsics.checkNotNullExpressionValue(value, "access$getApp(...)");
        return (ConnectivityComponent.ConnEntryPoint) LocalizedStrings.getEntryPoint(ConnectivityComponent.ConnEntryPoint.class, value);
    }

    public ConnEntryPointProvider(int i) {
        super(i);
    }
}
