/*
 * Two composable lambdas over one activity and one boolean state. Any non-zero mode wraps a mode-0
 * instance with F0.d_2.b and hands it to ClickableHelper.Content. Mode 0 calls
 * activity.ConfrimDialog only while the state is true, passing a remembered AppLambda mode 0 that
 * sets the state false, together with a ResetUpdateAction on the same activity and state. Both
 * modes skip their body through P() when the composer allows it.
 */
package app.fota;

import cn.taltenex.mercury.main.mars.fota.ResetUpdateAction;
import cn.taltenex.mercury.main.mars.fota.UpdateActivity;

import app.ui3.ClickableHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UpdateDialogComposable extends Lambda implements Function2 {
    public final int mode;
    public final UpdateActivity activity;
    public final x0.d0_2 state;

    public UpdateDialogComposable(UpdateActivity updateActivity, x0.d0_2 mutableState, int i) {
        super(2);
        this.mode = i;
        this.activity = updateActivity;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        UpdateActivity activity = this.activity;
        x0.d0_2 state = this.state;
        switch (this.mode) {
            case 0:
                x0.m_2 composer = (x0.m_2) obj;
                // When (flags & 11) equals 2 and B() is true, the body is skipped and P() runs
                // instead; otherwise the content is composed.
                if ((((Number) obj2).intValue() & 11) != 2 || !((x0.p_2) composer).B()) {
                    int i = UpdateActivity.STABILITY;
                    if (((Boolean) state.getValue()).booleanValue()) {
                        x0.p_2 composer2 = (x0.p_2) composer;
                        // V and p(false) bracket a group around the remembered callback and must
                        // stay paired.
                        composer2.V(1714578882);
                        // K returns the value remembered in this slot. A new AppLambda is stored
                        // with e0 only when the state changed or the slot holds x0.l_2.a, so a
                        // second composition with the same state reuses the first AppLambda.
                        boolean changed = composer2.f(state);
                        Object next = composer2.K();
                        if (changed || next == x0.l_2.a) {
                            AppLambda appLambda = new AppLambda(state, 0);
                            composer2.e0(appLambda);
                            next = appLambda;
                        }
                        Function0 function0 = (Function0) next;
                        composer2.p(false);
                        activity.ConfrimDialog(function0, new ResetUpdateAction(activity, state));
                    }
                    return unit;
                }
                ((x0.p_2) composer).P();
                return unit;
            default:
                x0.m_2 composer3 = (x0.m_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((x0.p_2) composer3).B()) {
                    // Each composition builds a new mode-0 lambda with the same activity and state
                    // and passes it to ClickableHelper.Content.
                    ClickableHelper.Content(F0.d_2.b(1800836823, new UpdateDialogComposable(activity, state, 0), composer3), composer3, 6);
                    return unit;
                }
                ((x0.p_2) composer3).P();
                return unit;
        }
    }
}
