package app.misc2;

import app.account.tasks.TextFieldWrapperLambda;

import kotlin.jvm.functions.Function1;

/**
 * The styled text field of the account screens: the label (when given and visible) over an outlined
 * field holding text, edited through onValueChange while enabled and not read-only, single-line or up to
 * maxLines, marked in error when isError is set, masked as a password when isPassword is set. The text
 * style, colours, icons, keyboard options and input state are handed to the field as they are.
 * Recomposition runs it again through TextFieldWrapperLambda with the same arguments.
 */
public final class StyledTextFieldKt {
    private StyledTextFieldKt() {
    }

    public static final void renderStyledTextField(J0.o modifier, String text, q1.L_2 textStyle, Q0.O_2 colors, Function1 onValueChange,
            boolean enabled, int maxLines, boolean readOnly, boolean singleLine, boolean isError, boolean isPassword, String label,
            me.e_2 leadingIcon, me.e_2 trailingIcon, w1.I_2 keyboardOptions, m0.X_2 inputState, m0.W_2 stateColors,
            u0.k1_2 textStyleHolder, boolean visible, x0.m_2 composer, int changed, int changed2, int defaultFlags) {
        x0.p_2 composerImpl = ((x0.p_2) composer).U(1987035613);
        if (visible) {
            if (label != null && !label.isEmpty()) {
                u0.A1_2.b(label, J0.l_2.a, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                        4);
            }
            u0.v1_2.a(text == null ? "" : text, onValueChange, modifier != null ? modifier : J0.l_2.a, enabled, readOnly,
                    textStyle, null, null, leadingIcon, trailingIcon, null, null, null, isError, isPassword ? new w1.t_2() : null,
                    keyboardOptions, null, singleLine, singleLine ? 1 : Math.max(maxLines, 1), 1, null, null, colors, composerImpl, 0, 0, 0);
        }
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new TextFieldWrapperLambda(modifier, text, textStyle, colors, onValueChange, enabled, maxLines, readOnly, singleLine,
                    isError, isPassword, label, leadingIcon, trailingIcon, keyboardOptions, inputState, stateColors, textStyleHolder, visible,
                    changed, changed2, defaultFlags);
        }
    }
}
