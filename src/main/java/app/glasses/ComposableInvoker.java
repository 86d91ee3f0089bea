/*
 * Packs one of 27 branches into a single two-argument lambda: a constructor fixes caseIndex, the
 * two captured objects and the changed flags, and invoke, given a composer and an int, switches on
 * caseIndex, casts the captured objects to that branch's types and forwards them with the composer
 * to the matching render function. Most branches set the lowest bit of changed and pass it through
 * x0.d_2.Z before the call; case 14 instead may skip its call depending on the int.
 */
package app.glasses;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import account.login.coroutines.NavigateAction;
import app.account.tasks.BirthdayPickerScreens;
import app.connection2.HideConnectFailedTipRef;
import app.misc.ActionButtonKt;
import app.misc.ButtonsKt;
import app.misc.DeviceScreens;
import app.misc.HeaderKt;
import app.misc.SearchBarKt;
import app.misc.StringResources;
import app.misc2.DialogNavHost;
import app.misc2.ModifierListKt;
import app.misc2.SceneKt;
import app.misc2.SettingsFooter;
import app.misc2.TitleKt;
import app.ui3.BannerKt;
import account.security.ui.ActionReference;
import account.verify.Scene;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.pair.PairActivity;
import cn.taltenex.mercury.widget.dialog.DialogActivity;
import image.request.Position;
import image.request.PositionContent;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Lambda with arity 2, so it can be passed where a two-argument function is expected; all
 * fields are final, so each instance always performs the same call.
 */
public final class ComposableInvoker extends Lambda implements me.e_2 {

    /** Selects which composable call this lambda performs. */
    public final int caseIndex;

    /** The two captured arguments handed on to the composable. */
    public final Object first;
    public final Object second;

    /** Changed flags passed on to the composable. */
    public final int changed;

    /**
     * Always builds case 14, keeping the h0.O_2 content in first and arg in second; changed is
     * later passed to it unmodified as its first argument.
     */
    public ComposableInvoker(int changed, h0.O_2 content, Object arg) {
        super(2);
        caseIndex = 14;
        this.first = content;
        this.changed = changed;
        this.second = arg;
    }

    /**
     * General form: caseIndex picks the branch, and field and field2 must match the types that
     * branch casts first and second to, or invoke throws ClassCastException.
     */
    public ComposableInvoker(Object field, Object field2, int changed, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.first = field;
        this.second = field2;
        this.changed = changed;
    }

    /**
     * Stores its arguments the other way round: field goes to second and field2 to first. The
     * boolean is what separates this overload's signature from the four-argument one.
     */
    public ComposableInvoker(Object field, Object field2, int changed, int caseIndex, boolean x) {
        super(2);
        this.second = field;
        this.first = field2;
        this.caseIndex = caseIndex;
        this.changed = changed;
    }

    /**
     * Always builds case 24. Both lambdas must also be Lambda instances or the casts here throw.
     */
    public ComposableInvoker(me.a_2 lembda, me.a_2 lembdb, int changed) {
        super(2);
        caseIndex = 24;
        this.first = (Lambda) lembda;
        this.second = (Lambda) lembdb;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object latestObj) {
        // Any caseIndex outside 0 to 25, negative or above, falls to the default branch.
        switch (caseIndex) {

            case 0 -> {
                // The casts on composerObj and latestObj throw ClassCastException for wrong types;
                // a null latestObj throws NullPointerException when unboxed, even though every
                // branch but 14 discards the int.
                x0.m_2 composer = (x0.m_2) composerObj;
                ((Number) latestObj).intValue();

                // ORing 1 sets the lowest bit before Z sees it: changed 4 becomes 5, while 5 stays
                // 5.
                final int updatedChanged = x0.d_2.Z(changed | 1);

                ButtonsKt.render((J0.o) first,
                        (me.a_2) second, composer, updatedChanged);

                // Every branch returns the same Unit.INSTANCE value, so callers get nothing
                // case-specific back.
                return Unit.INSTANCE;
            }

            // Unlike most branches, the call goes through an instance method on first, an F0.c_2,
            // with second passed uncast.
            case 1 -> {
                x0.m_2 composer = (x0.m_2) composerObj;
                ((Number) latestObj).intValue();

                final int updatedChanged = x0.d_2.Z(changed) | 1;

                ((F0.c_2) first).c(
                        second, composer, updatedChanged);

                return Unit.INSTANCE;
            }

            case 2 -> {
                x0.m_2 composer = (x0.m_2) composerObj;
                ((Number) latestObj).intValue();

                final int updatedChanged = x0.d_2.Z(changed | 1);

                StringResources.render((J0.o) first,
                        (HideConnectFailedTipRef) second, composer, updatedChanged);

                return Unit.INSTANCE;
            }

            case 3 -> {
                x0.m_2 composer = (x0.m_2) composerObj;
                ((Number) latestObj).intValue();

                final int updatedChanged = x0.d_2.Z(changed | 1);

                // Note the order: second, cast to Position, is passed first, and first, a J0.o, is
                // passed second.
                PositionContent.render((Position) second, (J0.o) first,
                        composer, updatedChanged);

                return Unit.INSTANCE;
            }

            case 4 -> {
                x0.m_2 composer = (x0.m_2) composerObj;
                ((Number) latestObj).intValue();

                final int updatedChanged = x0.d_2.Z(changed | 1);

                ActionButtonKt.render((J0.o) first,
                        (me.a_2) second, composer, updatedChanged);

                return Unit.INSTANCE;
            }

            case 5 -> {
                x0.m_2 composer = (x0.m_2) composerObj;
                ((Number) latestObj).intValue();

                final int updatedChanged = x0.d_2.Z(changed | 1);

                // second only needs to be a Collection here; any List or Set passes the cast.
                DialogNavHost.renderDialogs((H0.u_2) first,
                        (Collection) second, composer, updatedChanged);

                return Unit.INSTANCE;
            }

            case 6 -> {
                x0.m_2 composer = (x0.m_2) composerObj;
                ((Number) latestObj).intValue();

                final int updatedChanged = x0.d_2.Z(changed | 1);

                TitleKt.render((G0.i_2) first, (F0.c_2) second,
                        composer, updatedChanged);

                return Unit.INSTANCE;
            }

            // As in case 1, the receiver is first itself, here cast to Z.z0_2, and second is
            // passed uncast.
            case 7 -> {
                x0.m_2 composer = (x0.m_2) composerObj;
                ((Number) latestObj).intValue();

                final int updatedChanged = x0.d_2.Z(changed | 1);

                ((Z.z0_2) first).a(second, composer, updatedChanged);

                return Unit.INSTANCE;
            }

            case 8 -> {
                x0.m_2 composer = (x0.m_2) composerObj;
                ((Number) latestObj).intValue();

                final int updatedChanged = x0.d_2.Z(changed | 1);

                SceneKt.render((Scene) first, (me.a_2) second, composer, updatedChanged);

                return Unit.INSTANCE;
            }

            case 9 -> {
                x0.m_2 composer = (x0.m_2) composerObj;
                ((Number) latestObj).intValue();

                final int updatedChanged = x0.d_2.Z(changed | 1);

                ModifierListKt.render((J0.o) first, (Function1) second,
                        composer, updatedChanged);

                return Unit.INSTANCE;
            }

            // first must be a b0.i_2 and second a b0.b_2; its method a receives second.
            case 10 -> {
                x0.m_2 composer = (x0.m_2) composerObj;
                ((Number) latestObj).intValue();

                final int updatedChanged = x0.d_2.Z(changed | 1);

                ((b0.i_2) first).a((b0.b_2) second, composer, updatedChanged);

                return Unit.INSTANCE;
            }

            case 11 -> {
                x0.m_2 composer = (x0.m_2) composerObj;
                ((Number) latestObj).intValue();

                final int updatedChanged = x0.d_2.Z(changed | 1);

                SettingsFooter.FooterContent(
                        (NavigateAction) first, (ActionReference) second, composer, updatedChanged);

                return Unit.INSTANCE;
            }

            // first must be a PairActivity, and the content in second must be an
            // F0.ComposableLambda, not just any me.e_2.
            case 12 -> {
                x0.m_2 composer = (x0.m_2) composerObj;
                ((Number) latestObj).intValue();

                final int updatedChanged = x0.d_2.Z(changed | 1);

                ((PairActivity) first).FixedFontScaleContent(
                        (F0.ComposableLambda) second, composer, updatedChanged);

                return Unit.INSTANCE;
            }

            case 13 -> {
                x0.m_2 composer = (x0.m_2) composerObj;
                ((Number) latestObj).intValue();

                final int updatedChanged = x0.d_2.Z(changed | 1);

                // As in case 3 the order is swapped: second, cast to me.a_2, is passed before
                // first, cast to Function1.
                BirthdayPickerScreens.avatarPickerSheet((me.a_2) second, (Function1) first,
                        composer, updatedChanged);

                return Unit.INSTANCE;
            }

            case 14 -> {
                x0.m_2 composer = (x0.m_2) composerObj;

                // Masks the int to its two low bits: 2 (binary 10) and 6 (110) give 2 and reach
                // the composerImpl check, while 1 or 3 do not. Only when B() returns true does the
                // branch call P() and return without the call below, which receives changed
                // unchanged as its first argument and 0 instead of a Z result.
                if ((((Number) latestObj).intValue() & 3) == 2) {
                    // This cast needs the composer to be an x0.p_2, not just an x0.m_2; it runs
                    // only when the mask matches.
                    x0.p_2 composerImpl = (x0.p_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return Unit.INSTANCE;
                    }
                }

                ((h0.O_2) first).e(changed, second, composer, 0);

                return Unit.INSTANCE;
            }

            case 15 -> {
                x0.m_2 composer = (x0.m_2) composerObj;
                ((Number) latestObj).intValue();

                final int updatedChanged = x0.d_2.Z(changed | 1);

                // Both the DialogActivity and the Device are passed as arguments to a static
                // method rather than calling on the instance.
                DialogActivity.connectRequestDialog((DialogActivity) first, (Device) second,
                        composer, updatedChanged);

                return Unit.INSTANCE;
            }

            case 16 -> {
                x0.m_2 composer = (x0.m_2) composerObj;
                ((Number) latestObj).intValue();

                final int updatedChanged = x0.d_2.Z(changed | 1);

                ((DialogActivity) first).removeUnboundDeviceDialog((String) second, composer, updatedChanged);

                return Unit.INSTANCE;
            }

            case 17 -> {
                x0.m_2 composer = (x0.m_2) composerObj;
                ((Number) latestObj).intValue();

                final int updatedChanged = x0.d_2.Z(changed | 1);

                AndroidCompositionLocals_androidKt.a(
                        (i1.t_2) first, (F0.c_2) second, composer, updatedChanged);

                return Unit.INSTANCE;
            }

            case 18 -> {
                x0.m_2 composer = (x0.m_2) composerObj;
                ((Number) latestObj).intValue();

                final int updatedChanged = x0.d_2.Z(changed | 1);

                // second must be a List here; other collections fail the cast, unlike case 5.
                m0.d_2.a((q1.g_2) first, (List) second,
                        composer, updatedChanged);

                return Unit.INSTANCE;
            }

            case 19 -> {
                x0.m_2 composer = (x0.m_2) composerObj;
                ((Number) latestObj).intValue();

                final int updatedChanged = x0.d_2.Z(changed | 1);

                m0.V_2.d((q0.I_2) first, (F0.c_2) second,
                        composer, updatedChanged);

                return Unit.INSTANCE;
            }

            case 20 -> {
                x0.m_2 composer = (x0.m_2) composerObj;
                ((Number) latestObj).intValue();

                final int updatedChanged = x0.d_2.Z(changed | 1);

                BannerKt.render((Z.O_2) first, (F0.c_2) second,
                        composer, updatedChanged);

                return Unit.INSTANCE;
            }

            case 21 -> {
                x0.m_2 composer = (x0.m_2) composerObj;
                ((Number) latestObj).intValue();

                final int updatedChanged = x0.d_2.Z(changed | 1);

                u0.A1_2.a((q1.L_2) first, (F0.c_2) second,
                        composer, updatedChanged);

                return Unit.INSTANCE;
            }

            case 22 -> {
                x0.m_2 composer = (x0.m_2) composerObj;
                ((Number) latestObj).intValue();

                final int updatedChanged = x0.d_2.Z(changed | 1);

                SearchBarKt.render((me.a_2) first, (me.a_2) second,
                        composer, updatedChanged);

                return Unit.INSTANCE;
            }

            case 23 -> {
                x0.m_2 composer = (x0.m_2) composerObj;
                ((Number) latestObj).intValue();

                final int updatedChanged = x0.d_2.Z(changed | 1);

                DeviceScreens.tipList((List) first, (Function1) second,
                        composer, updatedChanged);

                return Unit.INSTANCE;
            }

            case 24 -> {
                x0.m_2 composer = (x0.m_2) composerObj;
                ((Number) latestObj).intValue();

                final int updatedChanged = x0.d_2.Z(changed | 1);

                // Cases 22 and 24 both take two me.a_2 values; 24 is the one the me.a_2
                // constructor builds, with its arguments cast to Lambda.
                HeaderKt.render((me.a_2) first, (me.a_2) second,
                        composer, updatedChanged);

                return Unit.INSTANCE;
            }

            case 25 -> {
                x0.m_2 composer = (x0.m_2) composerObj;
                ((Number) latestObj).intValue();

                // A shallow copy of the full array is handed on, so the callee gets its own array
                // and cannot reorder or replace the entries held in first; the entries themselves
                // are shared.
                final x0.j0_2[] keysCopy =
                        Arrays.copyOf((x0.j0_2[]) first,
                                ((x0.j0_2[]) first).length);

                final int updatedChanged = x0.d_2.Z(changed | 1);

                x0.d_2.b(keysCopy, (me.e_2) second, composer, updatedChanged);

                return Unit.INSTANCE;
            }

            // Catches every other caseIndex; first must be a single x0.j0_2 here, unlike the array
            // in case 25.
            default -> {
                x0.m_2 composer = (x0.m_2) composerObj;
                ((Number) latestObj).intValue();

                final int updatedChanged = x0.d_2.Z(changed | 1);

                x0.d_2.a((x0.j0_2) first, (me.e_2) second,
                        composer, updatedChanged);

                return Unit.INSTANCE;
            }

        }
    }
}
