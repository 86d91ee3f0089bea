package app.misc2;

import cn.taltenex.mercury.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import wifi.ui.ComposeContentLambda;

/**
 * The verify-code dialog: while show is set, the title over a six-digit code field
 * (OtpScreens.OtpInputField) and a cancel action that runs onDismiss. A full code is handed to
 * onCodeEntered. Recomposition runs it again through ComposeContentLambda variant 1.
 */
public final class OtpDialogs {
    private OtpDialogs() {
    }

    public static final void OtpDialog(boolean show, Function0 onDismiss, String title, Function1 onCodeEntered, Object composer,
            int changed, int defaults) {
        x0.p_2 composerImpl = ((x0.p_2) composer).U(-1304655702);
        if (show) {
            if (title != null) {
                u0.A1_2.b(title, J0.l_2.a, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 4);
            }
            // The typed code survives recomposition; it is kept while the dialog shows.
            composerImpl.V(-1304655610);
            Object remembered = composerImpl.K();
            if (remembered == x0.l_2.a) {
                remembered = x0.d_2.N("", null);
                composerImpl.e0(remembered);
            }
            x0.W_2 codeState = (x0.W_2) remembered;
            composerImpl.p(false);
            me.e_2 onOtpTextChange = new me.e_2() {
                @Override
                public Object invoke(Object text, Object complete) {
                    codeState.setValue(text);
                    if (Boolean.TRUE.equals(complete) && onCodeEntered != null) {
                        onCodeEntered.invoke(text);
                    }
                    return Unit.INSTANCE;
                }
            };
            OtpScreens.OtpInputField(J0.l_2.a, (String) codeState.getValue(), 6, true, onOtpTextChange, composerImpl, 0);
            J0.o cancelModifier = onDismiss != null ? app.ui3.E_2.b(J0.l_2.a, onDismiss) : J0.l_2.a;
            u0.A1_2.b(app.misc.LocalizedStrings.stringResource(composerImpl, R.string.cancel), cancelModifier, 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 4);
        }
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ComposeContentLambda(show, onDismiss, title, onCodeEntered, changed, defaults);
        }
    }
}
