package components;

import app.ui3.ClickableHelper;
import app.ui3.ComposeButtonsKt;

/**
 * The bound phone number step of the password screens (compose.screens.ScreenLambda kind 4): shows
 * the displayed phone number; a tap on it runs onChange (the step that changes the number), the OK
 * button runs onConfirm.
 */
public final class PhoneNumberSectionKt {
    private PhoneNumberSectionKt() {
    }

    public static void PhoneNumberSection(String phoneNumber, Object onConfirm, Object onChange, Object composer, int changed) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.V(-1093525402);
        u0.A1_2.b(phoneNumber, ClickableHelper.clickable(J0.l_2.a, onChange), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070);
        ComposeButtonsKt.Button(onConfirm, null, app.misc.X3_2.c(composer, android.R.string.ok), true, false, null, composer, 0, 0x22);
        composerImpl.p(false);
    }
}
