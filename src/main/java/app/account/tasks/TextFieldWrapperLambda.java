package app.account.tasks;

import app.misc2.StyledTextFieldKt;

import u0.k1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument composable that re-invokes StyledTextFieldKt.renderStyledTextField with nineteen
 * values captured in its constructor, the composer it is given and three flag words. The incoming
 * changed argument is ignored. The first flag word goes through x0.d_2.Z with bit 1 set, the
 * second through x0.d_2.Z as it is, and defaultFlags is passed unchanged. All fields are final, so
 * the arguments are the same on every call.
 */
public final class TextFieldWrapperLambda extends Lambda implements me.e_2 {
    public final J0.o modifier;
    public final String text;
    public final q1.L_2 textStyle;
    public final Q0.O_2 colors;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final int maxLines;
    public final boolean readOnly;
    public final boolean singleLine;
    public final boolean isError;
    public final boolean isPassword;
    public final String label;
    public final me.e_2 leadingIcon;
    public final me.e_2 trailingIcon;
    public final w1.I_2 keyboardOptions;
    public final m0.X_2 inputState;
    public final m0.W_2 stateColors;
    public final k1_2 textStyleHolder;
    public final boolean visible;
    /**
     * First flag word; invoke sets bit 1 before x0.d_2.Z, so 6 becomes 7 and 7 stays 7.
     */
    public final int changedFlags;
    /**
     * Second flag word, passed to x0.d_2.Z without that bit.
     */
    public final int changedFlags2;
    /**
     * Forwarded untouched as the last argument of renderStyledTextField.
     */
    public final int defaultFlags;

    /**
     * Parameter order matches renderStyledTextField's argument order, and invoke forwards the
     * fields in that same sequence, so reordering one side requires reordering the other.
     */
    public TextFieldWrapperLambda(J0.o modifier, String text, q1.L_2 textStyle, Q0.O_2 colors, Function1 onValueChange, boolean enabled, int maxLines, boolean readOnly, boolean singleLine, boolean isError, boolean isPassword, String label, me.e_2 leadingIcon, me.e_2 trailingIcon, w1.I_2 keyboardOptions, m0.X_2 inputState, m0.W_2 stateColors, k1_2 textStyleHolder, boolean visible, int changedFlags, int changedFlags2, int defaultFlags) {
        super(2);
        this.modifier = modifier;
        this.text = text;
        this.textStyle = textStyle;
        this.colors = colors;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.isError = isError;
        this.isPassword = isPassword;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.keyboardOptions = keyboardOptions;
        this.inputState = inputState;
        this.stateColors = stateColors;
        this.textStyleHolder = textStyleHolder;
        this.visible = visible;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x0.m_2 composer = (x0.m_2) obj;
        ((Number) obj2).intValue();
        int changed = x0.d_2.Z(this.changedFlags | 1);
        int changed2 = x0.d_2.Z(this.changedFlags2);

        StyledTextFieldKt.renderStyledTextField(this.modifier, this.text, this.textStyle, this.colors, this.onValueChange, this.enabled, this.maxLines, this.readOnly, this.singleLine, this.isError, this.isPassword, this.label, this.leadingIcon, this.trailingIcon, this.keyboardOptions, this.inputState, this.stateColors, this.textStyleHolder, this.visible, composer, changed, changed2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
