/*
 * Zero-argument function behind AnalyticsReporter.appLazy; invoke returns the Application from
 * Utils.getApp(), which the lazy then keeps.
 */
package app.zalvalix;

import com.blankj.utilcode.util.Utils;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class RepositoryFactory extends Lambda implements Function0 {
    public static final RepositoryFactory INSTANCE = new RepositoryFactory(0);

    public RepositoryFactory(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Utils.getApp();
    }
}
