package compose.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Content of DialogUtilsKt.ConfirmDialog (kind 1): a column with the title (when there is one), the
 * message, then the negative and the positive button texts; tapping a button text runs its
 * callback.
 */
public final class DialogContentLambda extends Lambda implements Function2 {
    public final String title;
    public final String message;
    public final me.a_2 onPositiveClick;
    public final String positiveText;
    public final String negativeText;
    public final me.a_2 onNegativeClick;
    public final int kind;

    public DialogContentLambda(String title, String message, me.a_2 onPositiveClick, String positiveText, String negativeText, me.a_2 onNegativeClick, int kind) {
        super(2);
        this.title = title;
        this.message = message;
        this.onPositiveClick = onPositiveClick;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.onNegativeClick = onNegativeClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        if ((((Number) changed).intValue() & 11) == 2 && composerImpl.B()) {
            composerImpl.P();
            return Unit.INSTANCE;
        }
        J0.l_2 modifierCompanion = J0.l_2.a;
        f0.v_2 columnPolicy = f0.t_2.a(f0.k_2.c, J0.b_2.m, composerImpl, 0);
        int compoundKeyHash = composerImpl.P;
        x0.g0_2 localMap = composerImpl.m();
        J0.o materialized = J0.a_2.d(androidx.compose.foundation.layout.b_2.i(modifierCompanion, 24), composerImpl);
        h1.n factory = h1.i_2.b;
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(factory);
        } else {
            composerImpl.h0();
        }
        x0.d_2.V(columnPolicy, h1.i_2.e, composerImpl);
        x0.d_2.V(localMap, h1.i_2.d, composerImpl);
        if (composerImpl.O || !ne.k_2.a(composerImpl.K(), compoundKeyHash)) {
            U2.g_2.z(compoundKeyHash, composerImpl, compoundKeyHash, h1.i_2.f);
        }
        x0.d_2.V(materialized, h1.i_2.c, composerImpl);
        if (this.title != null && this.title.length() > 0) {
            u0.A1_2.b(this.title, modifierCompanion, Q0.s_2.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 131064);
        }
        u0.A1_2.b(this.message, modifierCompanion, Q0.s_2.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 131064);
        u0.A1_2.b(this.negativeText, app.ui3.E_2.b(modifierCompanion, this.onNegativeClick), Q0.s_2.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131064);
        u0.A1_2.b(this.positiveText, app.ui3.E_2.b(modifierCompanion, this.onPositiveClick), Q0.s_2.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131064);
        composerImpl.p(true);
        return Unit.INSTANCE;
    }
}
