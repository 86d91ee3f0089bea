package cn.taltenex.mercury.app.misc2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ClickableElement;

import app.account2.PhoneFormatter;
import app.misc.LocalizedStrings;

import cn.taltenex.mercury.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import x0.ComposerEmpty;
import x0.ComposerImpl;

/**
 * The number field of the retrieve-password step: a field after "+86" that keeps what is typed, and a confirm text
 * that hands "+86-" and it to onSubmit.
 */
public final class PasswordTextField {

    private PasswordTextField() {
    }

    /**
     * initial is the first text, hint the field's hint; the confirm line hands onSubmit "+86-" and the typed number.
     * onAction is the step's way back ("<"). isError and shown are the caller's flags; the field takes no edits
     * while shown is true.
     */
    public static void show(String initial, String hint, boolean isError, boolean shown, Function0 onAction,
        Function1 onSubmit, Composer composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.V(-1502214813);
        Object remembered = impl.K();
        if (remembered == ComposerEmpty.a) {
            remembered = x0.d_2.N(initial == null ? "" : initial, x0.Q_2.f);
            impl.e0(remembered);
        }
        x0.W_2 text = (x0.W_2) remembered;
        impl.p(false);
        Function1 onValueChange = value -> {
            text.setValue(String.valueOf(value));
            return Unit.INSTANCE;
        };
        u0.v1_2.a(text.getValue(), onValueChange, null, !shown, shown, null, null, hint, null, null, "+86",
            null, null, isError, null, null, null, true, 1, 1, null, null, null, impl, 0, 0, 0);
        Function0 confirm = () -> {
            onSubmit.invoke(PhoneFormatter.joinDashed("+86", (String) text.getValue()));
            return Unit.INSTANCE;
        };
        u0.A1_2.b(LocalizedStrings.getString(impl, R.string.w2_retrieve_next), new ClickableElement(!shown, confirm), 0L, 0L, null,
            null, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, impl, 0, 0, 4);
        u0.A1_2.b("<", new ClickableElement(true, onAction), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true,
            1, 1, null, null, impl, 0, 0, 4);
    }
}
