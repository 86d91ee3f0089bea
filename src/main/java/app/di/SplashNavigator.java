/*
 * Zero-argument action tied to a SplashActivity whose kind picks the job. Kind 0 initializes
 * analytics and emits true into the activity's keyActivityLauncher events; kinds 1, 2 and any
 * other value return the activity's default ViewModel factory, its ViewModelStore and its default
 * creation extras, the three pieces a lazily created ViewModel needs.
 */
package app.di;

import analytics3.AnalyticsReporter;
import cn.taltenex.mercury.SplashActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplashNavigator extends Lambda implements Function0 {
    public final int kind;
    public final SplashActivity activity;

    public SplashNavigator(SplashActivity splashActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke() {
        SplashActivity splashActivity = this.activity;
        switch (this.kind) {
            case 0:
                splashActivity.getClass();
                AnalyticsReporter reporter = AnalyticsReporter.INSTANCE;
                Boolean bool = Boolean.TRUE;
                AnalyticsReporter.init();
                zf.d_2.a.a("goSomeWhere()");
                // The launcher must be assigned before this runs; a null field ends in an
                // uninitialized-property exception instead of the emit.
                AccountSessionHub accountSessionHub = splashActivity.keyActivityLauncher;
                if (accountSessionHub != null) {
                    accountSessionHub.events.b(bool);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("keyActivityLauncher");
                throw null;
            case 1:
                return splashActivity.getDefaultViewModelProviderFactory();
            case 2:
                return splashActivity.getViewModelStore();
            default:
                return splashActivity.getDefaultViewModelCreationExtras();
        }
    }
}
