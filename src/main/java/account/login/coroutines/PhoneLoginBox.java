/*
 * Builds the outer login box inside a three-argument lambda. It picks a target width from the
 * login mode and visibility, builds a constraint set from the resulting width and lays out one of
 * two layouts, chosen by whether measurer.h is NaN: a fixed square box hosting LoginFormContent,
 * or an unsized box hosting PhoneLoginContent. The holders it remembers (a long state, a remeasure
 * request state, the I1.s_2 measurer and the measure policy) are passed into the content lambdas
 * it creates. The mode and visibility states are handed down as the same holders, so both layers
 * read one shared value.
 */
package account.login.coroutines;

import cn.taltenex.mercury.account.model.BindInfo;

import app.ui.compose.h0_2;

import misc.SizeModifiers;

import utils.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhoneLoginBox extends Lambda implements Function3 {
    public final x0.W_2 verifyState;
    public final x0.W_2 visible;
    public final BindInfo $bindInfo;
    public final boolean $editable;
    public final boolean $rememberChecked;
    public final Lambda $onAreaCode;
    public final Lambda $onSubmit;
    public final Lambda $onOtherLogin;

    public PhoneLoginBox(x0.W_2 verifyState, x0.W_2 visible, BindInfo bindInfo, boolean editable,
            boolean rememberChecked, Function3 onAreaCode, Function1 onSubmit, me.a_2 onOtherLogin) {
        super(3);
        this.verifyState = verifyState;
        this.visible = visible;
        this.$bindInfo = bindInfo;
        this.$editable = editable;
        this.$rememberChecked = rememberChecked;
        // Each callback is cast to Lambda when stored, so a callback that is not a Lambda subclass
        // makes the constructor throw ClassCastException.
        this.$onAreaCode = (Lambda) onAreaCode;
        this.$onSubmit = (Lambda) onSubmit;
        this.$onOtherLogin = (Lambda) onOtherLogin;
    }

    /**
     * Unboxes the Boolean held by the state, so a null value throws NullPointerException.
     * PhoneLoginContent uses it to read phoneValid.
     */
    public static final boolean BoxWithConstraints$lambda$3$lambda$1(x0.W_2 state) {
        return (Boolean) state.getValue();
    }

    /** The same reader under the name LoginFormContent calls it by. */
    public static final boolean isAgreed(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        x0.m_2 composer = (x0.m_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        kotlin.Unit unit = Unit.INSTANCE;
        // Skip path: when the masked changed flags equal 16 and the composer's B check passes, P
        // is called and Unit is returned without emitting anything. Otherwise the whole layout is
        // rebuilt.
        if ((changed & 0x51) == 16) {
            x0.p_2 skipComposer = (x0.p_2) composer;
            if (skipComposer.B()) {
                skipComposer.P();
                return unit;
            }
        }
        // Target width is 440 in verify-code mode and 375 for any other LoginType. A null state
        // value fails the instanceof and also gives 375.
        float width = (LoginType) this.verifyState.getValue() instanceof VerifyCodeLoginType ? 440 : 375;
        x0.W_2 visible = this.visible;
        // Collapsed to a narrow box while hidden
        float animatedWidth = ((C1.e_2) Z.h_2.a(!((Boolean) visible.getValue()).booleanValue() ? 32 : width, null, "",
                composer, 384, 10).getValue()).a;
        // The constraint set is rebuilt from the current width on every pass. The width is read
        // from field a of the value the width call returns, with a target of 32 while hidden or
        // 375 in password mode.
        ConstraintSetLambda constraintBlock = new ConstraintSetLambda(animatedWidth, 0);
        I1.n constraintSet = new I1.n(constraintBlock);
        J0.l_2 modifier = J0.l_2.a;
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.U(-1999053668);
        Object longStateObject = composerImpl.K();
        x0.Q_2 empty = x0.l_2.a;
        // Each remembered holder follows the same pattern. A new one is created and handed to e0
        // only when the value read back equals the empty marker, so later passes reuse the first
        // instance.
        if (longStateObject == empty) {
            int initialValue = x0.b_2.b;
            longStateObject = new x0.b0_2(0L);
            composerImpl.e0(longStateObject);
        }
        x0.b0_2 longState = (x0.b0_2) longStateObject;
        Object remeasureObject = composerImpl.K();
        if (remeasureObject == empty) {
            remeasureObject = x0.d_2.N(unit, x0.Q_2.c);
            composerImpl.e0(remeasureObject);
        }
        x0.W_2 remeasureRequest = (x0.W_2) remeasureObject;
        C1.b_2 density = (C1.b_2) composerImpl.k(h0_2.f);
        Object measurerObject = composerImpl.K();
        if (measurerObject == empty) {
            // The measurer is built with the density read at first composition and then kept,
            // since this block has no change check on density.
            measurerObject = new I1.s_2(density);
            composerImpl.e0(measurerObject);
        }
        I1.s_2 measurer = (I1.s_2) measurerObject;
        boolean constraintSetChanged = composerImpl.f(constraintSet);
        Object updatedObject = composerImpl.K();
        if (constraintSetChanged || updatedObject == empty) {
            updatedObject = Boolean.TRUE;
            composerImpl.e0(updatedObject);
        }
        // The measure policy is recreated when the measurer, the constraint set or the d(257)
        // check reports a change. It is given remeasureRequest, the same state PhoneLoginContent
        // writes Unit into on each of its passes.
        boolean policyChanged = composerImpl.h(measurer) | composerImpl.f(constraintSet) | composerImpl.d(257);
        Object policyObject = composerImpl.K();
        if (policyChanged || policyObject == empty) {
            policyObject = new ConstraintMeasurePolicy(remeasureRequest, measurer, constraintSet, 0);
            composerImpl.e0(policyObject);
        }
        f1.L_2 measurePolicy = (f1.L_2) policyObject;
        float forcedScale = measurer.h;
        boolean naN = Float.isNaN(forcedScale);
        Lambda onAreaCode = this.$onAreaCode;
        Lambda onSubmit = $onSubmit;
        Lambda onOtherLogin = $onOtherLogin;
        BindInfo bindInfo = this.$bindInfo;
        x0.W_2 verifyState = this.verifyState;
        boolean editable = this.$editable;
        boolean rememberChecked = this.$rememberChecked;
        // A non-NaN measurer.h sizes the box to an h by h square, hosts LoginFormContent and then
        // passes the value to measurer.d. NaN hosts PhoneLoginContent in an unsized box instead.
        if (!naN) {
            composerImpl.U(-1997939559);
            float size = measurer.h;
            J0.o sizedModifier = SizeModifiers.size(modifier, size, size);
            f1.L_2 boxPolicy = f0.o.e(J0.b_2.a, false);
            int boxHash = composerImpl.P;
            x0.g0_2 boxLocals = composerImpl.m();
            J0.o boxMaterialized = J0.a_2.d(modifier, composerImpl);
            h1.n constructor = h1.i_2.b;
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(constructor);
            } else {
                composerImpl.h0();
            }
            x0.d_2.V(boxPolicy, h1.i_2.e, composerImpl);
            x0.d_2.V(boxLocals, h1.i_2.d, composerImpl);
            h1.h_2 setHash = h1.i_2.f;
            // The composite hash is written only when O is set or the stored value differs from
            // boxHash.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), boxHash)) {
                StringUtils.setCompositeHash(boxHash, composerImpl, boxHash, setHash);
            }
            x0.d_2.V(boxMaterialized, h1.i_2.c, composerImpl);
            boolean measurerChanged = composerImpl.h(measurer);
            Object semanticsObject = composerImpl.K();
            if (measurerChanged || semanticsObject == empty) {
                // ApplyBlock is built with variant 0 here and variant 1 in the other branch, and
                // in both it is rebuilt only when the measurer changes.
                semanticsObject = new ApplyBlock(measurer, 0);
                composerImpl.e0(semanticsObject);
            }
            f1.b0_2.a(o1.j_2.a(sizedModifier, false, (Function1) semanticsObject),
                    F0.d_2.c(1131308473, new LoginFormContent(measurer, bindInfo, visible, verifyState, editable,
                            rememberChecked, (Function3) onAreaCode, (Function1) onSubmit, (me.a_2) onOtherLogin),
                            composerImpl), measurePolicy, composerImpl, 48);
            composerImpl.U(-1729486855);
            measurer.d(forcedScale, composerImpl, 6);
            // Each branch ends its own U group with p(false). The final p(false) after the
            // branches matches the U call made before the remembered holders, so any new group
            // must keep this pairing.
            composerImpl.p(false);
            composerImpl.p(true);
            composerImpl.p(false);
        } else {
            composerImpl.U(-1997387480);
            boolean measurerChanged = composerImpl.h(measurer);
            Object semanticsObject = composerImpl.K();
            if (measurerChanged || semanticsObject == empty) {
                semanticsObject = new ApplyBlock(measurer, 1);
                composerImpl.e0(semanticsObject);
            }
            f1.b0_2.a(o1.j_2.a(modifier, false, (Function1) semanticsObject),
                    F0.d_2.c(-207512644, new PhoneLoginContent(remeasureRequest, measurer, bindInfo, visible,
                            verifyState, editable, rememberChecked, (Function3) onAreaCode, (Function1) onSubmit,
                            (me.a_2) onOtherLogin), composerImpl),
                    measurePolicy, composerImpl, 48);
            composerImpl.p(false);
        }
        composerImpl.p(false);
        return unit;
    }
}
