/*
 * Emits a column screen for entering a phone number before a code is sent, and is called with
 * inner padding, a composer and change flags. The screen draws phoneNumber as its title, a text
 * field seeded with "+86", and a send-code button. Typed text reaches a cached string state
 * through a cached StateUpdateLambda. On each pass, PhoneNumberFormatter.isValid on that text
 * decides whether the button is enabled. On click, a cached PhoneCallbackAction of kind 0 passes
 * "+86" joined with the text to onSubmit.
 */
package account.security.ui;

import Q0.J_2;

import app.misc.InputStates;
import app.misc.PhoneNumberFormatter;
import app.misc2.TextInputFieldKt;
import app.ui3.ClickableHelper;
import app.ui3.ComposeButtonsKt;
import app.ui3.CountryPickerHolder;
import app.ui3.CountryPickerState;
import app.util.StringUtils;

import app.ui.glasses.T_2;
import app.ui.glasses.v_2;

import app.misc.U3_2;
import app.misc.X3_2;
import app.misc.j0_2;
import cn.taltenex.mercury.R;

import q1.L_2;

import u0.A1_2;

import wifi.ui.StateUpdateLambda;

import x0.Q_2;
import x0.W_2;
import x0.g0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhoneInputContent extends Lambda implements Function3 {
    public final boolean enabled;
    /**
     * Receives the joined number from PhoneCallbackAction kind 0. It must really be a Function1,
     * since invoke casts it to one.
     */
    public final Lambda onSubmit;
    public final String phoneNumber;
    /**
     * Seeds the cached picker flag. While that flag is true, each pass hands the picker holder a
     * new CountryPickerState and then sets the flag back to false.
     */
    public final boolean initialValue;

    public PhoneInputContent(String phoneNumber, boolean initialValue, Function1 onSubmit, boolean enabled) {
        super(3);
        this.phoneNumber = phoneNumber;
        this.initialValue = initialValue;
        this.onSubmit = (Lambda) onSubmit;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        T_2 innerPadding = (T_2) paddingArg;
        x0.m_2 composer = (x0.m_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
        x0.p_2 skipComposer;
        // This is the same skip test as in the other content blocks. For example, flags of 0 with
        // f(innerPadding) returning true become 4, and 4 & 0x5b is not 18, so the screen is
        // emitted.
        if ((((intValue & 0xe) == 0 ? intValue | (((x0.p_2) composer).f(innerPadding) ? 4 : 2) : intValue) & 0x5b) == 18
                && (skipComposer = (x0.p_2) composer).B()) {
            skipComposer.P();
        } else {
            J0.l_2 modifierCompanion = J0.l_2.a;
            // The background colour from R.color.background_color with shape J_2.a is applied
            // before the inner padding, so the colour fills the padded area as well.
            J0.o composedModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.b(modifierCompanion,
                    U3_2.a(composer, R.color.background_color), J_2.a), innerPadding).j(androidx.compose.foundation.layout.c_2.c);
            float topPadding = 32;
            float startPadding;
            float endPadding = startPadding = 24;
            J0.o padding = androidx.compose.foundation.layout.b_2.m(composedModifier, startPadding, topPadding, endPadding, 0.0F, 8);
            J0.e_2 horizontalAlignment = J0.b_2.n;
            v_2 measurePolicy = f0.t_2.a(f0.k_2.c, horizontalAlignment, composer, 48);
            x0.p_2 composerImpl = (x0.p_2) composer;
            int keyHash = composerImpl.P;
            g0_2 localMap = composerImpl.m();
            J0.o materialize = J0.a_2.d(padding, composer);
            h1.j_2.Y0.getClass();
            h1.n nodeFactory = h1.i_2.b;

            // This open-node step matches the other blocks. l(nodeFactory) runs when O is true and
            // h0() otherwise, and the closing p(true) is at the end of this branch.
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.h0();
            }

            x0.d_2.V(measurePolicy, h1.i_2.e, composer);
            x0.d_2.V(localMap, h1.i_2.d, composer);

            h1.h_2 setCompositeKeyHash = h1.i_2.f;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), keyHash)) {
                StringUtils.updateNode(keyHash, composerImpl, keyHash, setCompositeKeyHash);
            }

            x0.d_2.V(materialize, h1.i_2.c, composer);
            long titleSize = j0_2.b(20);
            long titleColor = J_2.d(4294835709L);
            L_2 titleStyle = ClickableHelper.TITLE_STYLE;
            A1_2.b(this.phoneNumber, null, titleColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 3456, 0, 65522);

            composerImpl.V(673749141);
            Object rememberedValue = composerImpl.K();
            Q_2 empty = x0.l_2.a;
            Q_2 policy = Q_2.f;
            if (rememberedValue == empty) {
                // The typed number starts as "" and is kept across passes. Both the validity check
                // and the button action read it.
                rememberedValue = x0.d_2.N("", policy);
                composerImpl.e0(rememberedValue);
            }

            W_2 valueState = (W_2) rememberedValue;
            composerImpl.p(false);
            CountryPickerHolder picker = InputStates.rememberPickerHolder(composer);
            composerImpl.V(673749299);
            boolean initial = this.initialValue;
            boolean changed = composerImpl.g(initial);
            Object rememberedValue2 = composerImpl.K();
            // The flag is rebuilt when g reports that initialValue changed, so a new true value
            // triggers one more picker reset.
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = x0.d_2.N(initial, policy);
                composerImpl.e0(rememberedValue2);
            }
            W_2 pickerState = (W_2) rememberedValue2;
            composerImpl.p(false);
            // One-shot flag: hand a new state to the holder, then clear the flag.
            if ((Boolean) pickerState.getValue()) {
                CountryPickerState newState = new CountryPickerState();
                picker.state.setValue(newState);
                pickerState.setValue(Boolean.FALSE);
            }

            // The text field uses the top padding of 32 from above, and the button below uses 40.
            // Both are passed through InputStates.pickerModifier with the same holder.
            J0.o styledModifier = InputStates.pickerModifier(androidx.compose.foundation.layout.b_2.m(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F, 13), picker);
            composerImpl.V(673749872);
            Object rememberedValue3 = composerImpl.K();
            if (rememberedValue3 == empty) {
                // Built once, since its only capture is the cached valueState. It is the only path
                // by which typed text updates valueState.
                rememberedValue3 = new StateUpdateLambda(valueState, 8);
                composerImpl.e0(rememberedValue3);
            }

            Function1 callback = (Function1) rememberedValue3;
            composerImpl.p(false);
            // Unlike CodeInputContent's call, the fourth argument is null and the fifth is "+86".
            // The stored text is therefore not read back into this call.
            TextInputFieldKt.render(196992, 26, styledModifier, null, "+86", callback, composer, false, false);

            // Recomputed from the current text on each pass. The button is disabled until isValid
            // accepts it.
            boolean valid = PhoneNumberFormatter.isValid((String) valueState.getValue());
            J0.o styledModifier2 = InputStates.pickerModifier(androidx.compose.foundation.layout.b_2.m(modifierCompanion, 0.0F, 40, 0.0F, 0.0F, 13), picker);
            String label = X3_2.c(composer, R.string.phone_send_code);
            composerImpl.V(673749950);
            Lambda submit = this.onSubmit;
            boolean submitChanged = composerImpl.h(submit);
            Object rememberedValue4 = composerImpl.K();
            if (submitChanged || rememberedValue4 == empty) {
                // Rebuilt when h reports a new onSubmit. For example, typed text t reaches
                // onSubmit as joinDashed("+86", t).
                rememberedValue4 = new PhoneCallbackAction(0, (Function1) submit, valueState);
                composerImpl.e0(rememberedValue4);
            }

            me.a_2 action = (me.a_2) rememberedValue4;
            composerImpl.p(false);
            ComposeButtonsKt.TextButton(action, styledModifier2, label, valid, this.enabled, null, composer, 0, 32);
            composerImpl.p(true);
        }
        return Unit.INSTANCE;
    }
}
