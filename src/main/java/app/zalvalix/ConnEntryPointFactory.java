/*
 * Lazy initializer for AnalyticsReporter.connEntryPointLazy: invoke asks LocalizedStrings.get for
 * the ConnectivityComponent.ConnEntryPoint tied to the Application from appLazy. The 0 given to
 * Lambda is the function's arity.
 */
package app.zalvalix;

import android.app.Application;

import cn.taltenex.mercury.connectivity.ConnectivityComponent;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.misc.LocalizedStrings;

public final class ConnEntryPointFactory extends Lambda implements Function0 {
    public static final ConnEntryPointFactory INSTANCE = new ConnEntryPointFactory(0);

    public ConnEntryPointFactory(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return LocalizedStrings.get(ConnectivityComponent.ConnEntryPoint.class, (Application) AnalyticsReporter.appLazy.getValue());
    }
}
