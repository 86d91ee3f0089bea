package components;

import account.login.coroutines.PasswordFormLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.SharedFlow;

/**
 * The password entry of the password screens (compose.screens.ScreenLambda kind 1), once the code checked out: "<"
 * runs onConfirm (the view model's confirm: it leaves the screen, or goes back to its first step), then the first
 * commit's new-password form (account.login.coroutines.PasswordFormLambda kind 1: the password, it again, OK, which
 * hands the password to onSubmit when both match). isLoading goes to the form's OK as its busy flag. submitEvents,
 * the view model's finish event, is the screen's to follow (app.misc2.SceneKt), not the entry's.
 */
public final class PasswordSectionKt {
    private PasswordSectionKt() {
    }

    public static void PasswordSection(boolean isLoading, Object onConfirm, SharedFlow submitEvents, Object onSubmit,
            Object composer, int changed, int defaults) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.V(1394618225);
        u0.A1_2.b("<", app.ui3.E_2.b(J0.l_2.a, (Function0) onConfirm), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composerImpl, 0, 0, 4);
        // No old password to keep apart from: the new one only has to be typed twice alike.
        new PasswordFormLambda(null, new app.misc2.PhoneVerifyCardKt.Entry((Function1) onSubmit), isLoading)
                .invoke(new app.ui.glasses.PaddingValues(), composerImpl, 0);
        composerImpl.p(false);
    }
}
