/*
 * Wraps fifteen different two-argument calls behind one lambda type. The constructor fixes the
 * target, a flag word and the branch, and invoke later casts the stored target to the type that
 * branch expects and forwards the first argument as the composer. Thirteen branches ignore the
 * second argument's value and pass flags, with its lowest bit set, through x0.d_2.Z. Branches 8
 * and 10 instead test the second argument's low two bits and use flags as a position looked up
 * with j.
 */
package app.device.ui;

import androidx.compose.ui.platform.ComposeView;

import app.account.tasks.BirthdayPickerScreens;
import androidx.compose.ui.platform.ComposeView;
import app.connection2.HideConnectFailedTipRef;
import app.misc.StringResources;
import app.misc.ConnectFailedTip;
import app.settings.DeviceSettingsScreen;
import app.settings.model.DeviceSettingsState;
import app.feedback.ui.TitleInfo;
import app.feedback.ui.WifiComposablesKt;

import m0.H0_2;
import m0.V_2;

import q0.I_2;

import u0.g0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Composable lambdas of several call sites, selected by {@code case_0}. */
public final class ComposableInvoker extends Lambda implements me.e_2 {
    /**
     * Picks the branch of invoke. Values 0 to 13 each have their own case, and any other value,
     * negative ones included, runs the default branch, which casts target to u0.g0_2.
     */
    public final int case_0;
    /**
     * Held as Object so one class can serve every branch. The caller must pass an object of the
     * type the chosen branch casts to, or invoke throws ClassCastException.
     */
    public final Object target;
    /**
     * In most branches this is forwarded with bit 0 forced on, so 4 becomes 5. In branches 8 and
     * 10 it is an absolute position instead.
     */
    public final int flags;

    /**
     * The argument order is target, flags, selector, so i2 and not i picks the case.
     */
    public ComposableInvoker(Object obj, int i, int i2) {
        super(2);
        this.case_0 = i2;
        this.target = obj;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.case_0) {
            case 0:
                // Here and in every branch except 8 and 10, the second argument is cast and
                // unboxed but its value is thrown away. It must still be a non-null Number.
                x0.m_2 composer = (x0.m_2) obj;
                ((Number) obj2).intValue();
                // Cases 0 and 4 both take a HideConnectFailedTipRef but call different static
                // methods: StringResources.show here and ConnectFailedTip.show in case 4.
                StringResources.show((HideConnectFailedTipRef) this.target, composer, x0.d_2.Z(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                x0.m_2 composer2 = (x0.m_2) obj;
                ((Number) obj2).intValue();
                ((G1.x_2) this.target).a(composer2, x0.d_2.Z(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                x0.m_2 composer3 = (x0.m_2) obj;
                ((Number) obj2).intValue();
                ((G1.G_2) this.target).a(composer3, x0.d_2.Z(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                x0.m_2 composer4 = (x0.m_2) obj;
                ((Number) obj2).intValue();
                ((I1.s_2) this.target).c(composer4, x0.d_2.Z(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                x0.m_2 composer5 = (x0.m_2) obj;
                ((Number) obj2).intValue();
                ConnectFailedTip.show((HideConnectFailedTipRef) this.target, composer5, x0.d_2.Z(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                x0.m_2 composer6 = (x0.m_2) obj;
                ((Number) obj2).intValue();
                DeviceSettingsScreen.Content((DeviceSettingsState) this.target, composer6, x0.d_2.Z(this.flags | 1));
                return Unit.INSTANCE;
            // Cases 6 and 11 run identical code, so either selector gives the same call on a
            // ComposeView target.
            case 6:
                x0.m_2 composer7 = (x0.m_2) obj;
                ((Number) obj2).intValue();
                ((ComposeView) this.target).a(composer7, x0.d_2.Z(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                x0.m_2 composer8 = (x0.m_2) obj;
                ((Number) obj2).intValue();
                // avatarImage receives the target without a cast, so this branch itself accepts
                // any object type.
                BirthdayPickerScreens.avatarImage(this.target, composer8, x0.d_2.Z(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                x0.m_2 composer9 = (x0.m_2) obj;
                // The body runs unless the low two bits of the second argument equal 2 and B()
                // returns true; in that one case only P() is called. For example, 6 (binary 110)
                // has low bits 2, so B() decides, while 7 has low bits 3 and always runs the body.
                if ((((Number) obj2).intValue() & 3) != 2 || !((x0.p_2) composer9).B()) {
                    g0.h_2 host = (g0.h_2) this.target;
                    h0.g_2 slotEntryJ = host.b.b.j(this.flags);
                    // The a field of the entry that j returns for flags is subtracted from flags,
                    // and the difference is passed on. For example, flags 12 with a 10 passes 2.
                    int i = this.flags - slotEntryJ.a;
                    ((g0.f_2) slotEntryJ.c).c.invoke(host.c, Integer.valueOf(i), composer9, 0);
                } else {
                    ((x0.p_2) composer9).P();
                }
                return Unit.INSTANCE;
            case 9:
                x0.m_2 composer10 = (x0.m_2) obj;
                ((Number) obj2).intValue();
                WifiComposablesKt.Content((TitleInfo) this.target, composer10, x0.d_2.Z(this.flags | 1));
                return Unit.INSTANCE;
            case 10:
                x0.m_2 composer11 = (x0.m_2) obj;
                // Uses the same skip test and subtraction as case 8, but the target is an i0.u_2
                // and the lambda's first argument is the fixed i0.z_2.a instead of a field of the
                // target.
                if ((((Number) obj2).intValue() & 3) != 2 || !((x0.p_2) composer11).B()) {
                    h0.g_2 slotEntryJ2 = ((i0.u_2) this.target).b.b.j(this.flags);
                    int i2 = this.flags - slotEntryJ2.a;
                    ((i0.o) slotEntryJ2.c).b.invoke(i0.z_2.a, Integer.valueOf(i2), composer11, 0);
                } else {
                    ((x0.p_2) composer11).P();
                }
                return Unit.INSTANCE;
            case 11:
                x0.m_2 composer12 = (x0.m_2) obj;
                ((Number) obj2).intValue();
                ((ComposeView) this.target).a(composer12, x0.d_2.Z(this.flags | 1));
                return Unit.INSTANCE;
            case 12:
                x0.m_2 composer13 = (x0.m_2) obj;
                ((Number) obj2).intValue();
                V_2.h((I_2) this.target, composer13, x0.d_2.Z(this.flags | 1));
                return Unit.INSTANCE;
            case 13:
                x0.m_2 composer14 = (x0.m_2) obj;
                ((Number) obj2).intValue();
                ((H0_2) this.target).a(composer14, x0.d_2.Z(this.flags | 1));
                return Unit.INSTANCE;
            // Reached for every selector above 13 or below 0.
            default:
                x0.m_2 composer15 = (x0.m_2) obj;
                ((Number) obj2).intValue();
                ((g0_2) this.target).a(composer15, x0.d_2.Z(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
