package app.misc2;

import account.bind.BindScreenContent;
import app.misc.LocalizedStrings;
import app.ui3.E_2;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.account.model.BindInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The verify-code step of login (scene 2), phone binding (3, 4), password (5) and account deletion
 * (7): a title, the line saying to enter the code sent to the name it went to, a field for the
 * code, the resend countdown and the way back.
 */
public final class BindInfoItemKt {
    /** Codes are six digits; a full code is submitted as soon as it is typed. */
    public static final int CODE_LENGTH = 6;

    /**
     * countdown is the seconds left before another code may be sent; onResend gets (bindInfo,
     * scene, true) once it reached 0. onConfirm leads back to the previous step, and so does onBack
     * when given. isLoading disables the field while a code is checked.
     */
    public static final void renderBindInfoField(int scene, BindInfo bindInfo, long countdown, boolean isLoading, boolean enabled,
            boolean codeError, Function0 onBack, Function0 onConfirm, Function3 onResend, Function1 onSubmit, Object composer,
            int changed, int defaults) {
        x0.p_2 composerImpl = ((x0.p_2) composer).U(-1459361733);
        J0.l_2 modifier = J0.l_2.a;
        // The step's lines stand in a column of their own, one under another (the login's container is a Box).
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(h1.i_2.b);
        } else {
            composerImpl.h0();
        }
        composerImpl.currentNode().modifier = modifier;
        // What the step takes, then where the code went (as the password's code step, SceneKt, says it).
        u0.A1_2.b(LocalizedStrings.stringResource(composerImpl, R.string.otp_enter_code), modifier, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 4);
        u0.A1_2.b(LocalizedStrings.format(R.string.code_sent_to, new Object[]{bindInfo.displayedName(true)}, composerImpl), modifier,
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 4);
        Object code = composerImpl.K();
        if (code == x0.p_2.EMPTY) {
            code = x0.d_2.N("", null);
            composerImpl.e0(code);
        }
        x0.W_2 codeState = (x0.W_2) code;
        Function1 onValueChange = (Function1<Object, Unit>) value -> {
            String text = String.valueOf(value);
            codeState.setValue(text);
            if (text.length() == CODE_LENGTH) {
                onSubmit.invoke(text);
            }
            return Unit.INSTANCE;
        };
        u0.v1_2.a(codeState.getValue(), onValueChange, modifier, !isLoading, false, null, null, null, null, null, null, null,
                null, codeError, null, null, null, true, 1, 1, null, null, null, composerImpl, 0, 0, 0);
        if (codeError) {
            u0.A1_2.b(LocalizedStrings.stringResource(composerImpl, R.string.account_toast_verify_code_incorrect), modifier,
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 4);
        }
        if (countdown > 0) {
            u0.A1_2.b(countdown + "s", modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 4);
        } else {
            Function0 resend = () -> onResend.invoke(bindInfo, scene, Boolean.TRUE);
            u0.A1_2.b(LocalizedStrings.stringResource(composerImpl, R.string.btn_retry_sub),
                    E_2.b(modifier, resend), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 4);
        }
        Function0 back = onBack != null ? onBack : onConfirm;
        if (back != null) {
            u0.A1_2.b("<", E_2.b(modifier, back), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 4);
        }
        composerImpl.p(true);
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new BindScreenContent(scene, bindInfo, countdown, isLoading, enabled, codeError, onBack, onConfirm, onResend, onSubmit, changed, defaults);
        }
    }
}
