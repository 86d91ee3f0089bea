package app.misc2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

/**
 * The input field of the login, bind and verification-code forms: an outlined field holding the
 * text (a phone number or a code), with an optional prefix such as the area code ("+86"). The
 * callers reach it under several names (TextInputField, textInputField, renderTextInputField,
 * render; InputField.render in the code step); all are this one composable.
 */
public final class TextInputFieldKt {

    private TextInputFieldKt() {
    }

    /**
     * Shows value after areaCode; each edit goes to onValueChange. Given no value, the field keeps
     * what was typed into it. valid false marks the field as
     * in error (the forms pass "empty or a valid number"), readOnly keeps it from taking edits.
     * defaults: bit 1 = no value (the typed text), bit 2 = no area code, bit 3 = valid left out (true),
     * bit 4 = readOnly left out (false).
     */
    public static void TextInputField(int changed, int defaults, Object modifier, String value, String areaCode,
        Function1 onValueChange, Composer composer, boolean valid, boolean readOnly) {
        String text = value;
        if ((defaults & 2) != 0 || value == null) {
            x0.p_2 impl = (x0.p_2) composer;
            impl.V(-1807436205);
            Object remembered = impl.K();
            if (remembered == x0.ComposerEmpty.a) {
                remembered = x0.d_2.N("", x0.Q_2.f);
                impl.e0(remembered);
            }
            x0.W_2 typed = (x0.W_2) remembered;
            impl.p(false);
            text = (String) typed.getValue();
            Function1 handOn = onValueChange;
            onValueChange = edited -> {
                typed.setValue(edited);
                return handOn.invoke(edited);
            };
        }
        boolean isValid = (defaults & 8) != 0 || valid;
        boolean isReadOnly = (defaults & 16) == 0 && readOnly;
        String prefix = (defaults & 4) != 0 ? null : areaCode;
        u0.v1_2.a(text, onValueChange, modifier, !isReadOnly, isReadOnly, null, null, null, null, null, prefix, null,
            null, !isValid, null, null, null, true, 1, 1, null, null, null, composer, changed, 0, 0);
    }

    public static void textInputField(int changed, int defaults, Object modifier, String value, String areaCode,
        Function1 onValueChange, Composer composer, boolean valid, boolean readOnly) {
        TextInputField(changed, defaults, modifier, value, areaCode, onValueChange, composer, valid, readOnly);
    }

    public static void renderTextInputField(int changed, int defaults, Object modifier, String value, String areaCode,
        Function1 onValueChange, Composer composer, boolean valid, boolean readOnly) {
        TextInputField(changed, defaults, modifier, value, areaCode, onValueChange, composer, valid, readOnly);
    }

    public static void render(int changed, int defaults, Object modifier, String value, String areaCode,
        Function1 onValueChange, Composer composer, boolean valid, boolean readOnly) {
        TextInputField(changed, defaults, modifier, value, areaCode, onValueChange, composer, valid, readOnly);
    }
}
