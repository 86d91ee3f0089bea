package app.account.ui;

import app.di.SplashNavigationLambda;
import app.glasses.settings.CapturedLambda;

import cn.taltenex.mercury.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Composable bodies of several callers in one class, chosen by id: 0 is the popup window's content,
 * 3 the splash screen's consent sheet, 4 the device settings' nav host content.
 */
public final class SwitchComposeLambda extends Lambda implements Function2 {
    public final Object first;
    public final Object second;
    public final int id;

    public SwitchComposeLambda(Object first, Object second, int id) {
        super(2);
        this.first = first;
        this.second = second;
        this.id = id;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        x0.p_2 composerImpl = (x0.p_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composerImpl.B()) {
            composerImpl.P();
            return unit;
        }
        switch (this.id) {
            case 0:
                // The popup shows the newest content held in the updated state.
                ((Function2) ((x0.W_2) this.second).getValue()).invoke(composerImpl, 0);
                return unit;
            case 3:
                SplashActivity activity = (SplashActivity) this.first;
                x0.W_2 agreementState = (x0.W_2) this.second;
                // The sheet shows while isReady holds true: consent or the AI-plan choice is still due.
                if ((Boolean) activity.isReady.getValue()) {
                    composerImpl.V(-1385325000);
                    Object agreed = composerImpl.K();
                    if (agreed == x0.p_2.EMPTY) {
                        agreed = x0.d_2.N(agreementState.getValue(), null);
                        composerImpl.e0(agreed);
                    }
                    Object aiPlan = composerImpl.K();
                    if (aiPlan == x0.p_2.EMPTY) {
                        aiPlan = x0.d_2.N(Boolean.FALSE, null);
                        composerImpl.e0(aiPlan);
                    }
                    new CapturedLambda(new SplashNavigationLambda(activity, 0), agreed, aiPlan, 2).invoke(new f0.x_2(), composerImpl, 0);
                    composerImpl.p(false);
                }
                return unit;
            default:
                return unit;
        }
    }
}
