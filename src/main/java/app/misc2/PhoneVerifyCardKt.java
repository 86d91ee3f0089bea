package app.misc2;

import account.security.ui.CodeInputContent;
import app.account.tasks.BirthdayPickerScreens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The verify-code card for the bound phone: the first commit's code step (CodeInputContent) in the screen
 * scaffold, whose top bar holds the title and the close action (onClose, the view model's confirm-click). The
 * step shows the subtitle, the code sent to the bound phone's displayed name, the field and Continue, which
 * hands the entry to onCodeEntered; codeError (the code was refused) asks for the field again, isLoading marks
 * Continue as busy.
 */
public final class PhoneVerifyCardKt {
    private PhoneVerifyCardKt() {
    }

    public static final void PhoneVerifyCard(String title, String subtitle, String phoneName, Boolean isLoading, Boolean codeError,
            Function0 onClose, Function1 onCodeEntered, Object composer, int changed, int defaults) {
        x0.p_2 c = (x0.p_2) composer;
        BirthdayPickerScreens.screenScaffold(title, 0L, onClose instanceof me.a_2 ? (me.a_2) onClose : onClose::invoke,
                F0.d_2.b(-2040186910, new CodeInputContent((O0.i_2) c.k(i1.h0_2.g), subtitle, phoneName, Boolean.TRUE.equals(codeError),
                        new Entry(onCodeEntered), Boolean.TRUE.equals(isLoading)), c), c, 3072, 2);
    }

    /** The entry's callback as the first commit's bodies cast it (a one-argument Lambda). */
    public static final class Entry extends Lambda implements Function1 {
        private final Function1 onEntry;

        public Entry(Function1 onEntry) {
            super(1);
            this.onEntry = onEntry;
        }

        @Override
        public Object invoke(Object entry) {
            return onEntry.invoke(entry);
        }
    }
}
