package app.misc2;

import account.security.ui.PhoneInputContent;
import app.account.tasks.BirthdayPickerScreens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The number entry of the phone-binding screen: the first commit's new-number step (PhoneInputContent) in the
 * screen scaffold, whose top bar holds the title and the close action (onClose, the view model's confirm-click,
 * which on this step asks to close). The step shows the hint over the "+86" field and a button, on for a valid
 * number only, that hands "+86-" and the number to onNumberEntered; numberBound (the number entered is the one
 * already bound) asks for the field again, isLoading marks the button as busy.
 */
public final class PhoneInputSectionKt {
    private PhoneInputSectionKt() {
    }

    public static final void PhoneInputSection(String title, String hint, Boolean isLoading, Boolean numberBound, Function0 onClose,
            Function1 onNumberEntered, Object composer, int changed, int defaults) {
        x0.p_2 c = (x0.p_2) composer;
        BirthdayPickerScreens.screenScaffold(title, 0L, onClose instanceof me.a_2 ? (me.a_2) onClose : onClose::invoke,
                F0.d_2.b(-1607210334, new PhoneInputContent(hint, Boolean.TRUE.equals(numberBound), new PhoneVerifyCardKt.Entry(onNumberEntered),
                        Boolean.TRUE.equals(isLoading)), c), c, 3072, 2);
    }
}
