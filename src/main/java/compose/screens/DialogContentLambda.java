package compose.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content of DialogUtilsKt.ConfirmDialog (kind 1): a column on a panel with the title (when there is one), the
 * message (when there is one), then the negative and the positive button texts side by side; tapping a
 * button text runs its callback.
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
        // The notice stands on a panel (a Surface: the theme's ground, its words in the theme's text colour), its padding within.
        J0.o materialized = J0.a_2.d(androidx.compose.foundation.layout.b_2.i(androidx.compose.material3.SurfaceKt.surface(modifierCompanion), 24), composerImpl);
        h1.n factory = h1.i_2.b;
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(factory);
        } else {
            composerImpl.h0();
        }
        x0.d_2.V(columnPolicy, h1.i_2.e, composerImpl);
        x0.d_2.V(localMap, h1.i_2.d, composerImpl);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), compoundKeyHash)) {
            U2.g_2.z(compoundKeyHash, composerImpl, compoundKeyHash, h1.i_2.f);
        }
        x0.d_2.V(materialized, h1.i_2.c, composerImpl);
        if (this.title != null && this.title.length() > 0) {
            u0.A1_2.b(this.title, modifierCompanion, Q0.s_2.j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 131064);
        }
        if (this.message != null && this.message.length() > 0) {
            u0.A1_2.b(this.message, modifierCompanion, Q0.s_2.j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 131064);
        }
        // The buttons side by side at the foot, each half the row and 48 dp tall, 16 dp apart.
        app.ui.glasses.Z_2 rowPolicy = app.ui.glasses.Y_2.a(f0.k_2.g(16), J0.b_2.k, composerImpl, 48);
        int rowHash = composerImpl.P;
        x0.g0_2 rowLocals = composerImpl.m();
        J0.o rowMaterialized = J0.a_2.d(androidx.compose.foundation.layout.b_2.m(modifierCompanion, 0.0F, 16, 0.0F, 0.0F, 13), composerImpl);
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(factory);
        } else {
            composerImpl.h0();
        }
        x0.d_2.V(rowPolicy, h1.i_2.e, composerImpl);
        x0.d_2.V(rowLocals, h1.i_2.d, composerImpl);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), rowHash)) {
            U2.g_2.z(rowHash, composerImpl, rowHash, h1.i_2.f);
        }
        x0.d_2.V(rowMaterialized, h1.i_2.c, composerImpl);
        J0.o buttonModifier = androidx.compose.foundation.layout.c_2.b(f0.a0_2.a(modifierCompanion), 48);
        u0.A1_2.b(this.negativeText, app.ui3.E_2.b(buttonModifier, this.onNegativeClick), Q0.s_2.j, 0L, null, null, null, 0L, null, new B1.i_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131064);
        u0.A1_2.b(this.positiveText, app.ui3.E_2.b(buttonModifier, this.onPositiveClick), Q0.s_2.j, 0L, null, null, null, 0L, null, new B1.i_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131064);
        composerImpl.p(true);
        composerImpl.p(true);
        return Unit.INSTANCE;
    }
}
