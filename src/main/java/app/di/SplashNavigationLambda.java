/*
 * Chooses between two bodies by switchId. Id 0 treats its arguments as two Booleans, user
 * authorization and the AI plan choice, and applies them to analytics, the activity's
 * RallaVanViewModel and AppPreferences. Every other id treats them as a composer and changed flags
 * and builds splash content from ProtocolStore.agreementFlow inside ClickableHelper.provideTheme.
 */
package app.di;

import analytics3.AnalyticsReporter;
import app.account.ui.SwitchComposeLambda;
import timber.log.Timber;
import app.prefs.AppPreferences;
import app.protocol.ProtocolStore;
import app.ui3.ClickableHelper;

import cn.taltenex.mercury.SplashActivity;
import cn.taltenex.mercury.main.me.rallavan.RallaVanViewModel;

import com.taltenex.analytics.AnalyticsManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SplashNavigationLambda extends Lambda implements Function2 {
    public final int switchId;

    public final SplashActivity activity;

    public SplashNavigationLambda(SplashActivity splashActivity, int i) {
        super(2);
        this.switchId = i;
        this.activity = splashActivity;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        SplashActivity splashActivity = this.activity;
        switch (this.switchId) {
            case 0:
                // Unboxing a null argument here throws NullPointerException before any state is
                // touched.
                boolean userAuthorized = (Boolean) obj;
                boolean aiPlanSwitch = (Boolean) obj2;
                AnalyticsReporter.init();
                Timber.d("goSomeWhere()");
                AccountSessionHub launcher = splashActivity.keyActivityLauncher;
                // TRUE is pushed through launcher.events before any authorization or plan value is
                // saved.
                launcher.events.b(Boolean.TRUE);
                // Both branches amount to setUserAuthorized(userAuthorized).
                if (userAuthorized) {
                    AnalyticsManager analyticsManager = AnalyticsReporter.analyticsManager;
                    analyticsManager.setUserAuthorized(true);
                } else {
                    AnalyticsManager analyticsManager2 = AnalyticsReporter.analyticsManager;
                    analyticsManager2.setUserAuthorized(false);
                }
                ((RallaVanViewModel) splashActivity.rallaVanViewModel.getValue()).setAiPlanSwitch(aiPlanSwitch);
                AppPreferences.setAiPlanSwitch(aiPlanSwitch);
                // "ai_has_show" is written true on every run of this branch, whichever plan choice
                // was made.
                AppPreferences.prefs.edit().putBoolean("ai_has_show", true).apply();
                return unit;
            default:
                x0.m_2 composer = (x0.m_2) obj;
                // This is the same masked-flags check as the other composables: with flags 2 and
                // B() true, the branch returns early without building content.
                if ((((Number) obj2).intValue() & 11) == 2) {
                    x0.p_2 composerImpl = (x0.p_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return unit;
                    }
                }
                // Boolean.FALSE is passed along with the flow, and the result goes to
                // SwitchComposeLambda with id 3, wrapped by F0.d_2.b under key -1385325085.
                x0.W_2 agreementState = x0.d_2.v(ProtocolStore.agreementFlow, Boolean.FALSE, null, composer, 56, 2);
                ClickableHelper.provideTheme(
                        F0.d_2.b(-1385325085, new SwitchComposeLambda(splashActivity, agreementState, 3), composer),
                        composer, 6);
                return unit;
        }
    }
}
