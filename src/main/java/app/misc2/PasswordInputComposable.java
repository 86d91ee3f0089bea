package app.misc2;

import account.security.ui.BackEvent;
import account.security.ui.PhoneTypeEvent;
import app.misc.LocalizedStrings;
import app.ui3.E_2;
import cn.taltenex.mercury.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The first step of the password flow (change or set up a password): the scene's title, the way to
 * verify with the bound phone, the confirm button and the way back.
 */
public final class PasswordInputComposable {
    private PasswordInputComposable() {
    }

    /**
     * onEvent gets the security events the view model handles: PhoneTypeEvent for the phone row and
     * BackEvent for the way back. onConfirm runs on confirm, which is off while submitting.
     */
    public static final void show(String title, Boolean submitting, Function0 onConfirm, Function1 onEvent, Object composer, int changed) {
        x0.p_2 composerImpl = ((x0.p_2) composer).U(-1402315287);
        J0.l_2 modifier = J0.l_2.a;
        boolean busy = submitting != null && submitting.booleanValue();
        Function0 back = () -> onEvent.invoke(BackEvent.instance);
        u0.A1_2.b("<", E_2.b(modifier, back), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 4);
        u0.A1_2.b(title, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 4);
        Function0 phone = () -> onEvent.invoke(PhoneTypeEvent.INSTANCE);
        u0.A1_2.b(LocalizedStrings.stringResource(composerImpl, R.string.phone_number), E_2.b(modifier, phone), 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 4);
        J0.o confirmModifier = busy ? modifier : E_2.b(modifier, onConfirm);
        u0.A1_2.b(LocalizedStrings.stringResource(composerImpl, R.string.confirm), confirmModifier, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 4);
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2) (c, flags) -> {
                show(title, submitting, onConfirm, onEvent, c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
