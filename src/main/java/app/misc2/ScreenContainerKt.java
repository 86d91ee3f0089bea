package app.misc2;

import account.bind.BindPhoneContent;
import account.bind.PhoneInputStep;

import app.glasses.settings.CapturedLambda;
import app.misc.LocalizedStrings;
import app.misc.ScaleUtils;
import app.ui3.ClickableHelper;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.account.security.phone.PhoneNumberViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The phone-binding screen (route account_security_bind_phone) over PhoneNumberViewModel's step: with a
 * phone bound, the way to verify it first (BindPhoneContent kind 2, whose button sends the code to it),
 * then the code sent to it (3: the scene-4 code step, app.glasses.settings.CapturedLambda branch 4, with its
 * countdown and resend); then the new number (kind 0) and the code sent to that (kind 1). onBack is the first
 * page's way back (each later step draws its own), taken too once the new number is bound. Its restart step is
 * account.bind.PhoneScreenWrapper kind 0.
 */
public final class ScreenContainerKt {
    private ScreenContainerKt() {
    }

    public static final void ScreenContainer(Function0 onBack, Object composer, int changed) {
        x0.p_2 c = ((x0.p_2) composer).U(1062373953);
        PhoneNumberViewModel vm = (PhoneNumberViewModel) SecurityScreen.viewModel(PhoneNumberViewModel.class, c);
        Object step = ScaleUtils.rememberStartedStateOf(vm.stepFlow, c).getValue();
        x0.W_2 loading = ScaleUtils.rememberStartedStateOf(vm.isSendingFlow, c);
        c.Y();
        if (c.O) {
            c.l(h1.i_2.b);
        } else {
            c.h0();
        }
        c.currentNode().modifier = J0.l_2.a;
        compose.screens.ScreenScope scope = new Y.u_2();
        int kind;
        if (step == PhoneInputStep.PHONE_TEMP_CHECKED) {
            kind = 3;
        } else if (step == PhoneInputStep.TEMP_INVALID) {
            kind = 0;
        } else if (step == PhoneInputStep.ORIGINAL_PHONE_CHECKED) {
            kind = 1;
        } else if (step == PhoneInputStep.BIND_SUCCESS) {
            kind = -1;
        } else {
            kind = vm.findPhoneBindInfo() != null ? 2 : 0;
        }
        c.V(kind);
        if (kind == 3) {
            new CapturedLambda(vm, loading, ScaleUtils.rememberStartedStateOf(vm.countdownState, c), 4).invoke(scope, c, 0);
        } else if (kind >= 0) {
            if (kind == 2) {
                // The other steps draw their own way back; the first page's (PhoneActionButtonKt) draws none.
                u0.A1_2.b(LocalizedStrings.resolve(c, R.string.back), ClickableHelper.clickable(J0.l_2.a, onBack), 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, true, 1, 1, null, null, c, 0, 0, 4);
            }
            new BindPhoneContent(vm, (androidx.compose.runtime.MutableState) loading, kind).invoke(scope, c, 0);
        } else {
            // The new number is bound: back to the security page, which shows it.
            x0.d_2.g(step, (kotlin.jvm.functions.Function2) (scopeArg, continuation) -> onBack.invoke(), c);
        }
        c.p(false);
        c.p(true);
        x0.k0_2 scope2 = c.t();
        if (scope2 != null) {
            scope2.d = (kotlin.jvm.functions.Function2) (cc, f) -> {
                ScreenContainer(onBack, cc, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
