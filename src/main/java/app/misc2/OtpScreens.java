/*
 * Composables for the one-time-code flow. OtpVerificationScreen wraps a screen with a
 * leave-confirmation dialog and passes its other inputs to a NicknameDialogContent body,
 * OtpInputField renders the code text field with focus effects, OtpDigitCell draws one character
 * box, and styleFor maps a step number to string ids. Each composable has the same shape:
 * three-bit flag slots are filled from changed and the results of the composer's f, e, g, h or d.
 * The body is skipped when the slots match an all-2 pattern and B() returns true. Remembered
 * objects go through K() and e0, and the object from t() gets a lambda carrying the original
 * arguments.
 */
package app.misc2;

import account.security.ui.PhoneCallbackAction;
import app.account.tasks.BirthdayPickerScreens;
import app.account.tasks.ClearFlagAfterDelayJob;
import app.account.tasks.NicknameDialogContent;
import app.account.tasks.NicknameDialogHost;
import app.account.tasks.RepeatItemsContent;
import app.account.tasks.StyledTextLambda;
import app.account.tasks.VerifyCodeUiConfig;
import app.camera.StringHelper;
import app.glasses.settings.AdapterClickCallback;
import app.misc.DialogUtilsKt;
import app.ui3.ClickableHelper;
import cn.taltenex.mercury.R;
import wifi.ui.ComposeContentLambda;
import wifi.ui.DisposableEffectLambda;
import wifi.ui.StateSupplierLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class OtpScreens {

    /**
     * Twelve three-bit slots do not fit in one int after bit 0. So dirty carries the first ten
     * parameters in bits 1 to 30, and dirty1 carries the last two in bits 1 to 6.
     */
    public static final void OtpVerificationScreen(
            String title,
            String subTitle,
            String maskedBindName,
            long expireTime,
            boolean showTimer,
            boolean showTopBar,
            boolean isVerifying,
            boolean showResendHint,
            me.a_2 onVerifySuccess,
            me.a_2 onClickResend,
            me.a_2 onAccountDeleted,
            Function1 doOnSubmit,
            x0.m_2 composer,
            int changed,
            int changed1
    ) {
        // Only these five are null-checked; onVerifySuccess and onAccountDeleted reach the lambdas
        // below unchecked.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Intrinsics.checkNotNullParameter(maskedBindName, "maskedBindName");
        Intrinsics.checkNotNullParameter(onClickResend, "onClickResend");
        Intrinsics.checkNotNullParameter(doOnSubmit, "doOnSubmit");
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.W(-1219250696);
        // Changed flags: two bits per parameter, the originals go to the restart lambda
        int dirty = changed;
        // A slot already set in changed is kept as passed. Otherwise it takes 4 when the composer
        // call returns true for the argument and 2 when it returns false: title gives 4 or 2,
        // subTitle 0x20 or 16, and each later slot shifts by three bits.
        if((changed & 14) == 0) {
            dirty |= (composerImpl.f(title) ? 4 : 2);
        }
        if((changed & 0x70) == 0) {
            dirty |= (composerImpl.f(subTitle) ? 0x20 : 16);
        }
        if((changed & 0x380) == 0) {
            dirty |= (composerImpl.f(maskedBindName) ? 0x100 : 0x80);
        }
        if((changed & 0x1C00) == 0) {
            dirty |= (composerImpl.e(expireTime) ? 0x800 : 0x400);
        }
        if((57344 & changed) == 0) {
            dirty |= (composerImpl.g(showTimer) ? 0x4000 : 0x2000);
        }
        if((458752 & changed) == 0) {
            dirty |= (composerImpl.g(showTopBar) ? 0x20000 : 0x10000);
        }
        if((3670016 & changed) == 0) {
            dirty |= (composerImpl.g(isVerifying) ? 0x100000 : 0x80000);
        }
        if((29360128 & changed) == 0) {
            dirty |= (composerImpl.g(showResendHint) ? 0x800000 : 0x400000);
        }
        if((234881024 & changed) == 0) {
            dirty |= (composerImpl.h(onVerifySuccess) ? 0x4000000 : 0x2000000);
        }
        if((0x70000000 & changed) == 0) {
            dirty |= (composerImpl.h(onClickResend) ? 0x20000000 : 0x10000000);
        }
        int dirty1 = changed1;
        if((changed1 & 14) == 0) {
            dirty1 |= (composerImpl.h(onAccountDeleted) ? 4 : 2);
        }
        if((changed1 & 0x70) == 0) {
            dirty1 |= (composerImpl.h(doOnSubmit) ? 0x20 : 16);
        }
        // 0x12492492 is 2 in each of the ten slots (2 + 16 + 128 + ... + 0x10000000), and 18 is 2
        // + 16 for dirty1. The masks keep bit 0 plus the lowest and highest bit of each slot.
        // Skipping therefore needs every slot to read exactly 2, bit 0 of changed and changed1 to
        // be clear, and B() to be true.
        if((dirty & 0x5B6DB6DB) == 0x12492492 && (dirty1 & 0x5B) == 18 && composerImpl.B()) {
            composerImpl.P();
        }
        else {
            composerImpl.V(-880274622);
            Object cachedState = composerImpl.K();
            x0.Q_2 empty = x0.l_2.a;
            // Each K() result in this body is compared with this value. On a match the object is
            // created and passed to e0; otherwise the returned object is reused, so dialogVisible
            // and the dismiss, back and close actions are created once.
            if(cachedState == empty) {
                cachedState = x0.d_2.N(false, x0.Q_2.f);
                composerImpl.e0(((x0.W_2)cachedState));
            }
            x0.W_2 dialogVisible = (x0.W_2)cachedState;
            composerImpl.p(false);
            composerImpl.V(-880274582);
            // The dialog is composed only while dialogVisible holds true; it starts as false from
            // N(false, ...).
            if(((Boolean)dialogVisible.getValue()).booleanValue()) {
                String dialogTitle = app.misc.X3_2.c(composerImpl, R.string.otp_leave_title);
                String dialogMessage = app.misc.X3_2.c(composerImpl, R.string.otp_leave);
                String dialogAction = app.misc.X3_2.c(composerImpl, R.string.otp_stay);
                composerImpl.V(-880274284);
                int deletedChanged = dirty1 & 14;
                Object cachedConfirm = composerImpl.K();
                // The confirm action is also rebuilt when onAccountDeleted's slot in dirty1 reads
                // 4, meaning h returned true for it, so the cached PhoneCallbackAction is
                // replaced.
                if(deletedChanged == 4 || cachedConfirm == empty) {
                    cachedConfirm = new PhoneCallbackAction(onAccountDeleted, dialogVisible);
                    composerImpl.e0(((me.a_2)cachedConfirm));
                }
                me.a_2 onConfirm = (me.a_2)cachedConfirm;
                Object cachedDismiss = StringHelper.configureAndGet(composerImpl, false, -880274173);
                if(cachedDismiss == empty) {
                    cachedDismiss = new StateSupplierLambda(dialogVisible, 17);
                    composerImpl.e0(((me.a_2)cachedDismiss));
                }
                composerImpl.p(false);
                DialogUtilsKt.ConfirmDialog(dialogTitle, null, dialogMessage, dialogAction, null, onConfirm, ((me.a_2)cachedDismiss), composerImpl, 0x180000, 18);
            }
            Object cachedBack = StringHelper.configureAndGet(composerImpl, false, -880274117);
            if(cachedBack == empty) {
                cachedBack = new StateSupplierLambda(dialogVisible, 18);
                composerImpl.e0(((me.a_2)cachedBack));
            }
            me.a_2 onBack = (me.a_2)cachedBack;
            composerImpl.p(false);
            a.a_2.a(false, onBack, composerImpl, 0x30, 1);
            composerImpl.V(-880274037);
            // The code hint label appears only when showTimer and showTopBar are both true.
            if(showTimer && showTopBar) {
                LabelKt.render(app.misc.X3_2.c(composerImpl, R.string.otp_code_hint), 0L, composerImpl, 0, 2);
            }
            composerImpl.p(false);
            long backgroundColor = app.misc.U3_2.a(composerImpl, R.color.background_color);
            composerImpl.V(-880273783);
            Object cachedClose = composerImpl.K();
            if(cachedClose == empty) {
                cachedClose = new StateSupplierLambda(dialogVisible, 19);
                composerImpl.e0(((me.a_2)cachedClose));
            }
            me.a_2 onClose = (me.a_2)cachedClose;
            composerImpl.p(false);
            // The body lambda captures ten parameters but not onAccountDeleted, which only the
            // leave dialog uses. The flag argument forwards title's slot via dirty & 14 and adds
            // the constant 0xD80.
            BirthdayPickerScreens.screen(title, backgroundColor, onClose, F0.d_2.b(-1638844432, new NicknameDialogContent(isVerifying, onVerifySuccess, subTitle, showResendHint, showTopBar, showTimer, doOnSubmit, expireTime, maskedBindName, onClickResend), composerImpl), composerImpl, dirty & 14 | 0xD80, 0);
        }
        // Runs on both the skipped and the composed path; NicknameDialogHost keeps changed and
        // changed1, not dirty and dirty1.
        x0.k0_2 scope = composerImpl.t();
        if(scope != null) {
            scope.d = new NicknameDialogHost(title, subTitle, maskedBindName, expireTime, showTimer, showTopBar, isVerifying, showResendHint, onVerifySuccess, onClickResend, onAccountDeleted, doOnSubmit, changed, changed1);
        }
    }

    public static final void OtpInputField(J0.o modifier, String otpText, int otpCount, boolean enabled, me.e_2 onOtpTextChange, x0.m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(otpText, "otpText");
        Intrinsics.checkNotNullParameter(onOtpTextChange, "onOtpTextChange");
        x0.p_2 composerImpl = (x0.p_2)composer;
        composerImpl.W(0x3E6C224);
        int dirty = (changed & 14) == 0 ? changed | (composerImpl.f(modifier) ? 4 : 2) : changed;
        // otpCount's slot is never derived from a composer call; it is always filled with 0x180.
        dirty = ((changed & 0x70) == 0 ? dirty | (composerImpl.f(otpText) ? 0x20 : 16) : dirty) | 0x180;
        if((changed & 0x1C00) == 0) {
            dirty |= (composerImpl.g(enabled) ? 0x800 : 0x400);
        }
        if((changed & 57344) == 0) {
            dirty |= (composerImpl.h(onOtpTextChange) ? 0x4000 : 0x2000);
        }
        // 9362 is 2 in each of five slots (2 + 16 + 128 + 1024 + 8192). Under mask 0xB6DB the
        // fixed 0x180 reads 128, so otpCount's slot always matches, and modifier, otpText, enabled
        // and onOtpTextChange decide whether B() is consulted.
        if((dirty & 0xB6DB) == 9362 && composerImpl.B()) {
            composerImpl.P();
        }
        else {
            app.ui.compose.F0_2 keyboardController = (app.ui.compose.F0_2)composerImpl.k(i1.h0_2.n);
            androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner)composerImpl.k(G2.f_2.a);
            // A text longer than six characters is only reported with a message through
            // zf.d_2.a.m; it is not shortened, and the field below still receives the whole text.
            if(otpText.length() > 6) {
                zf.d_2.a.m(StringHelper.concatWithInt(6, "Otp text value must not have more than otpCount: ", " characters"));
            }
            composerImpl.V(55604715);
            Object cachedFocus = composerImpl.K();
            x0.Q_2 empty = x0.l_2.a;
            if(cachedFocus == empty) {
                cachedFocus = new O0.r_2();
                composerImpl.e0(((O0.r_2)cachedFocus));
            }
            O0.r_2 focusRequester = (O0.r_2)cachedFocus;
            Object cachedState = StringHelper.configureAndGet(composerImpl, false, 55604775);
            if(cachedState == empty) {
                cachedState = x0.d_2.N(false, x0.Q_2.f);
                composerImpl.e0(((x0.W_2)cachedState));
            }
            x0.W_2 focusState = (x0.W_2)cachedState;
            composerImpl.p(false);
            J0.o focusModifier = androidx.compose.ui.focus.a_2.a(modifier.j(androidx.compose.foundation.layout.c_2.a), focusRequester);
            long fontSize = o9.j0_2.b(0);
            long color = Q0.s_2.i;
            q1.L_2 textStyle = new q1.L_2(color, fontSize, null, null, 0L, 0, 0L, null, 16777212);
            Q0.Q_2 cursorBrush = new Q0.Q_2(color);
            m0.X_2 keyboardOptions = new m0.X_2(8, 123);
            composerImpl.V(55605011);
            int callbackChanged = 0;
            // The callback is rebuilt when either slot test holds, such as onOtpTextChange's slot
            // reading 0x4000 after h returned true, or when K() returns the empty value.
            if(((dirty & 0x380) == 0x100) | ((dirty & 0xE000) == 0x4000)) {
                callbackChanged = 1;
            }
            Object cachedCallback = composerImpl.K();
            if(callbackChanged != 0 || cachedCallback == empty) {
                cachedCallback = new AdapterClickCallback(6, onOtpTextChange, 4);
                composerImpl.e0(((Function1)cachedCallback));
            }
            Function1 onValueChange = (Function1)cachedCallback;
            composerImpl.p(false);
            m0.g_2.b(new w1.z_2(4, o9.t5_2.a(otpText.length(), otpText.length()), otpText), onValueChange, focusModifier, enabled, false, textStyle, keyboardOptions, null, false, 0, 0, null, null, null, cursorBrush, F0.d_2.b(521487022, new RepeatItemsContent(6, otpText), composerImpl), composerImpl, dirty & 0x1C00 | 0x180000, 221184, 16272);
            x0.d_2.d(Unit.INSTANCE, new DisposableEffectLambda(lifecycleOwner, focusRequester, keyboardController, focusState, 1), composerImpl);
            boolean stateValue = (Boolean)focusState.getValue();
            composerImpl.V(55606370);
            boolean controllerChanged = composerImpl.f(keyboardController);
            Object cachedEffect = composerImpl.K();
            // The ClearFlagAfterDelayJob is rebuilt when f returns true for keyboardController.
            // x0.d_2.g then receives it together with the focus flag read from focusState just
            // above.
            if(controllerChanged || cachedEffect == empty) {
                cachedEffect = new ClearFlagAfterDelayJob(focusRequester, keyboardController, focusState, null);
                composerImpl.e0(((me.e_2)cachedEffect));
            }
            composerImpl.p(false);
            x0.d_2.g(stateValue, ((me.e_2)cachedEffect), composerImpl);
            otpCount = 6;
        }
        x0.k0_2 scope = composerImpl.t();
        if(scope != null) {
            scope.d = new ComposeContentLambda(modifier, otpText, otpCount, enabled, onOtpTextChange, changed);
        }
    }

    public static final void OtpDigitCell(int index, String otpText, x0.m_2 composer, int changed) {
        x0.p_2 composerImpl = (x0.p_2)composer;
        composerImpl.W(0x66EC9FB2);
        int dirty = (changed & 14) == 0 ? changed | (composerImpl.d(index) ? 4 : 2) : changed;
        if((changed & 0x70) == 0) {
            dirty |= (composerImpl.f(otpText) ? 0x20 : 16);
        }
        // 18 is 2 in both slots (2 + 16); mask 0x5B keeps bit 0 and the outer bits of each slot,
        // so a slot of 4 forces the body to run.
        if((dirty & 0x5B) == 18 && composerImpl.B()) {
            composerImpl.P();
        }
        else {
            // The current cell is the one whose index equals the text length. With otpText "12",
            // cell 2 is current and shows an empty string, cell 0 shows "1", and cells 3 onward
            // are empty but not current. Testing index against the length first also keeps charAt
            // in range.
            boolean isCurrent = otpText.length() == index;
            String digit = index == otpText.length() || index > otpText.length() ? "" : String.valueOf(otpText.charAt(index));
            // Only one argument in this chain depends on isCurrent: 0xFF00FDEE for the current
            // cell and 0xFF1D1D1D for every other cell. The values 46, 11, 8 and the second
            // 0xFF1D1D1D are the same for all cells.
            J0.o cellModifier = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.j(Q2_2.b(J0.l_2.a, 1, isCurrent ? Q0.J_2.d(0xFF00FDEEL) : Q0.J_2.d(0xFF1D1D1DL), l0.e_2.a(11)), 46), Q0.J_2.d(0xFF1D1D1DL), l0.e_2.a(8)), null, 3);
            long textColor = Q0.J_2.d(0xFF00FFF0L);
            u0.A1_2.b(digit, cellModifier, textColor, o9.j0_2.b(22), null, null, null, 0L, null, new B1.i_2(3), 0L, 0, false, 0, 0, null, ClickableHelper.textStyle, composerImpl, 0xD80, 0, 65008);
        }
        // StyledTextLambda keeps index, otpText and the original changed, not dirty.
        x0.k0_2 scope = composerImpl.t();
        if(scope != null) {
            scope.d = new StyledTextLambda(index, otpText, changed);
        }
    }

    // Title and message string ids for each verification step
    public static final VerifyCodeUiConfig styleFor(int q) {
        // Steps 1, 2 and 6 return identical code-entry strings with true, and step 8 returns the
        // same strings with false. Steps 3 and 4 share phone_get_code and differ only in message,
        // and steps 5, 7 and 9 share otp_continue_hint. Any other q, including 0 and negatives,
        // uses otp_enter_code as both title and message with false.
        switch(q) {
            case 1: {
                return new VerifyCodeUiConfig(R.string.otp_enter_code, R.string.otp_code_sent, true);
            }
            case 2: {
                return new VerifyCodeUiConfig(R.string.otp_enter_code, R.string.otp_code_sent, true);
            }
            case 3: {
                return new VerifyCodeUiConfig(R.string.phone_get_code, R.string.otp_verify_phone_hint, false);
            }
            case 4: {
                return new VerifyCodeUiConfig(R.string.phone_get_code, R.string.otp_change_phone_hint, false);
            }
            case 5: {
                return new VerifyCodeUiConfig(R.string.otp_verify_identity, R.string.otp_continue_hint, false);
            }
            case 6: {
                return new VerifyCodeUiConfig(R.string.otp_enter_code, R.string.otp_code_sent, true);
            }
            case 7: {
                return new VerifyCodeUiConfig(R.string.delete_account_screen_title, R.string.otp_continue_hint, false);
            }
            case 8: {
                return new VerifyCodeUiConfig(R.string.otp_enter_code, R.string.otp_code_sent, false);
            }
            case 9: {
                return new VerifyCodeUiConfig(R.string.otp_set_password, R.string.otp_continue_hint, false);
            }
            default: {
                return new VerifyCodeUiConfig(R.string.otp_enter_code, R.string.otp_enter_code, false);
            }
        }
    }
}
