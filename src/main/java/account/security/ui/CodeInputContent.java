/*
 * Emits a column screen for entering a code and is called with inner padding, a composer and
 * change flags. The screen shows a title, a line built from code_sent_to with the hint, a text
 * field, and a continue button. The typed text lives in a cached string state. A cached
 * StateUpdateLambda writes each edit into that state, and the button's PhoneCallbackAction reads
 * it back and passes it to onChanged. A cached boolean flag seeded from visible pushes one new
 * CountryPickerState into the picker holder and then clears itself.
 */
package account.security.ui;

import Q0.J_2;

import app.fota.AppLambda;
import app.misc.InputStates;
import app.misc2.TextInputFieldKt;
import app.ui3.ClickableHelper;
import app.ui3.ComposeButtonsKt;
import app.ui3.CountryPickerHolder;
import app.ui3.CountryPickerState;
import app.util.StringUtils;

import app.ui.glasses.T_2;
import app.ui.glasses.v_2;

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

public final class CodeInputContent extends Lambda implements Function3 {
    /**
     * Inserted as the only format argument of R.string.code_sent_to in the subtitle line.
     */
    public final String hint;
    /**
     * Passed as the fifth argument of ComposeButtonsKt.TextButton. It is not used anywhere else in
     * this screen.
     */
    public final boolean isError;
    public final Lambda onChanged;
    public final O0.i_2 state;
    public final String text;
    /**
     * Seeds the cached picker flag. A change in this value, as reported by g, rebuilds that flag
     * with the new value.
     */
    public final boolean visible;

    public CodeInputContent(O0.i_2 state, String text, String hint, boolean visible, Function1 onChanged, boolean isError) {
        super(3);
        this.state = state;
        this.text = text;
        this.hint = hint;
        this.visible = visible;
        this.onChanged = (Lambda) onChanged;
        this.isError = isError;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        T_2 innerPadding = (T_2) paddingArg;
        x0.m_2 composer = (x0.m_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
        x0.p_2 skipComposer;
        // If bits 1 to 3 are all zero, they are filled with 4 or 2 depending on f(innerPadding).
        // For example, 0 becomes 2, and 2 & 0x5b is 2, not 18, so the screen is emitted. An input
        // of 18 keeps its bits, and 18 & 0x5b is 18, so if B() is also true, only P() is called.
        if ((((intValue & 0xe) == 0 ? intValue | (((x0.p_2) composer).f(innerPadding) ? 4 : 2) : intValue) & 0x5b) == 18
                && (skipComposer = (x0.p_2) composer).B()) {
            skipComposer.P();
        } else {
            J0.l_2 modifierCompanion = J0.l_2.a;
            J0.o composedModifier = androidx.compose.foundation.layout.b_2.h(modifierCompanion, innerPadding).j(androidx.compose.foundation.layout.c_2.c);
            // The same 32 is reused later as the top padding of the text field. The 24 below is
            // applied to both the start and end sides.
            float topPadding = 32;
            float startPadding;
            float endPadding = startPadding = 24;
            J0.o padding = androidx.compose.foundation.layout.b_2.m(composedModifier, startPadding, topPadding, endPadding, 0.0F, 8);
            x0.p_2 composerImpl = (x0.p_2) composer;
            // Each cached value below follows one pattern. The value read by K() is compared with
            // the x0.l_2.a marker, and only on a match is a new object built and stored with e0.
            // The lookup is bracketed by V with a fixed key and p(false).
            composerImpl.V(1155538901);
            Object rememberedValue = composerImpl.K();
            Q_2 empty = x0.l_2.a;
            if (rememberedValue == empty) {
                rememberedValue = new e0.j_2();
                composerImpl.e0(rememberedValue);
            }
            e0.j_2 interactionSource = (e0.j_2) rememberedValue;
            composerImpl.p(false);

            // The padded modifier becomes clickable, using the cached e0.j_2 and an AppLambda over
            // state with selector 5. Clicks anywhere in the column run that AppLambda.
            J0.o clickable = androidx.compose.foundation.a_2.e(padding, interactionSource, null, false, null, new AppLambda(this.state, 5), 28);
            J0.e_2 horizontalAlignment = J0.b_2.n;
            v_2 measurePolicy = f0.t_2.a(f0.k_2.c, horizontalAlignment, composerImpl, 48);

            int keyHash = composerImpl.P;
            g0_2 localMap = composerImpl.m();
            J0.o materialize = J0.a_2.d(clickable, composerImpl);
            h1.j_2.Y0.getClass();
            h1.n nodeFactory = h1.i_2.b;

            // Y() is always followed by exactly one of l(nodeFactory) or h0(), chosen by O. The
            // matching p(true) at the end of this branch closes it.
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.h0();
            }

            x0.d_2.V(measurePolicy, h1.i_2.e, composerImpl);
            x0.d_2.V(localMap, h1.i_2.d, composerImpl);

            h1.h_2 setCompositeKeyHash = h1.i_2.f;
            // The key hash is written only when O is true or the value read by K() differs from
            // keyHash. This avoids a rewrite when the hash is unchanged.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), keyHash)) {
                StringUtils.updateNode(keyHash, composerImpl, keyHash, setCompositeKeyHash);
            }

            x0.d_2.V(materialize, h1.i_2.c, composerImpl);
            long titleColor = J_2.d(4294835709L);
            long titleSize = j0_2.b(20);
            L_2 titleStyle = ClickableHelper.TITLE_STYLE;
            A1_2.b(this.text, null, titleColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 3456, 0, 65522);
            J0.o padding2 = androidx.compose.foundation.layout.b_2.m(modifierCompanion, 0.0F, 8, 0.0F, 0.0F, 13);

            // The hint is formatted into the code_sent_to resource. The result is drawn below the
            // title with a top padding of 8.
            A1_2.b(X3_2.b(R.string.code_sent_to, new Object[]{this.hint}, composerImpl), padding2, J_2.d(4283979864L), j0_2.b(14), null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, ClickableHelper.BODY_STYLE, composerImpl, 3504, 0, 65520);

            composerImpl.V(-1753586852);
            Object rememberedValue2 = composerImpl.K();
            Q_2 policy = Q_2.f;
            if (rememberedValue2 == empty) {
                // The typed text starts as an empty string and lives across passes because it is
                // cached.
                rememberedValue2 = x0.d_2.N("", policy);
                composerImpl.e0(rememberedValue2);
            }

            W_2 inputState = (W_2) rememberedValue2;
            composerImpl.p(false);
            J0.o modifier = androidx.compose.foundation.layout.b_2.m(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F, 13)
                    .j(androidx.compose.foundation.layout.c_2.a);
            String value = (String) inputState.getValue();
            composerImpl.V(-1753586607);
            Object rememberedValue3 = composerImpl.K();
            if (rememberedValue3 == empty) {
                // Built only once, because its only capture is the cached inputState. It does not
                // need the change check that the button callback further down uses.
                rememberedValue3 = new StateUpdateLambda(inputState, 9);
                composerImpl.e0(rememberedValue3);
            }

            Function1 callback = (Function1) rememberedValue3;
            composerImpl.p(false);
            TextInputFieldKt.render(196614, 28, modifier, value, null, callback, composerImpl, false, false);
            CountryPickerHolder picker = InputStates.rememberPickerHolder(composerImpl);

            composerImpl.V(-1753586482);
            boolean initialVisible = this.visible;
            boolean changed = composerImpl.g(initialVisible);
            Object rememberedValue4 = composerImpl.K();
            // Unlike the caches above, this one is also rebuilt when g reports a change in
            // visible. A new true value therefore re-arms the one-shot picker reset.
            if (changed || rememberedValue4 == empty) {
                rememberedValue4 = x0.d_2.N(initialVisible, policy);
                composerImpl.e0(rememberedValue4);
            }
            W_2 pickerState = (W_2) rememberedValue4;
            composerImpl.p(false);
            // One-shot flag: hand a new state to the holder, then clear the flag.
            if ((Boolean) pickerState.getValue()) {
                CountryPickerState newState = new CountryPickerState();
                picker.state.setValue(newState);
                pickerState.setValue(Boolean.FALSE);
            }

            J0.o styledModifier = InputStates.pickerModifier(androidx.compose.foundation.layout.b_2.m(modifierCompanion, 0.0F, 40, 0.0F, 0.0F, 13), picker);
            // The button's enabled argument is the negation of we.g_2.y applied to the current
            // input text, read afresh on each pass.
            boolean notBlank = !we.g_2.y((String) inputState.getValue());

            String label = X3_2.c(composerImpl, R.string.delete_account_continue);
            composerImpl.V(-1753585941);
            Lambda onChangedLambda = this.onChanged;
            boolean callbackChanged = composerImpl.h(onChangedLambda);
            Object rememberedValue5 = composerImpl.K();
            // Rebuilt when h reports a different onChanged. Otherwise a stale callback would keep
            // receiving the input. Kind 1 hands the current inputState text to onChanged
            // unchanged.
            if (callbackChanged || rememberedValue5 == empty) {
                rememberedValue5 = new PhoneCallbackAction(1, (Function1) onChangedLambda, inputState);
                composerImpl.e0(rememberedValue5);
            }
            me.a_2 action = (me.a_2) rememberedValue5;
            composerImpl.p(false);
            ComposeButtonsKt.TextButton(action, styledModifier, label, notBlank, this.isError, null, composerImpl, 0, 32);
            // Closes the node opened by Y() above. Without it, the later calls on this composer
            // would be unbalanced.
            composerImpl.p(true);
        }
        return Unit.INSTANCE;
    }
}
