package app.misc2;

import J0.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

/**
 * The password field of the login forms: an outlined text field holding the typed value.
 */
public final class PasswordTextField {

    private PasswordTextField() {
    }

    /**
     * Shows value in a field, masked as a password; each edit goes to onValueChange. label may be null. isError marks
     * the field, readOnly keeps it from taking edits (the form passes it while the form is disabled).
     */
    public static void a(int changed, int defaults, Modifier modifier, String value, String label,
        Function1 onValueChange, Composer composer, boolean isError, boolean readOnly) {
        u0.v1_2.a(value, onValueChange, modifier, !readOnly, readOnly, null, label, null, null, null, null, null,
            null, isError, new w1.t_2(), null, null, true, 1, 1, null, null, null, composer, changed, 0, 0);
    }
}
