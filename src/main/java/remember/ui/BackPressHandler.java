/*
 * Back-press handler whose action is chosen by kind: 0 pops the fragment's parent back stack or
 * finishes the activity when it is empty, 1 calls q on a W3.H_2, 2 asks a FeedbackFragment for its
 * exit confirmation, and 3 hands itself to a Function1; target holds the object that kind needs.
 */
package remember.ui;

import app.feedback.FeedbackFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackPressHandler extends g.v_2 {

    public final int kind;
    public final Object target;

    /**
     * Only kinds 0 and 2 fit this constructor, since b casts the target to RememberBaseFragment or
     * FeedbackFragment; kind 1 or 3 here would end in a ClassCastException.
     */
    public BackPressHandler(androidx.fragment.app.Fragment fragment, int kind) {
        super(true);
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public final void b() {
        switch (kind) {
            case 0: {
                androidx.fragment.app.Fragment f = (RememberBaseFragment) target;
                // Example: with two entries on the parent back stack one press pops one, and with
                // zero entries the activity finishes.
                if (f.getParentFragmentManager().getBackStackEntryCount() > 0) {
                    f.getParentFragmentManager().popBackStack();
                    return;
                } else {
                    f.requireActivity().finish();
                    return;
                }
            }
            case 1: {
                W3.H_2 controller = (W3.H_2) target;
                controller.q();
                return;
            }
            case 2: {
                FeedbackFragment.showExitConfirm((FeedbackFragment) target);
                return;
            }
            // Kind 3 and any other unmatched kind land here; the callback receives this handler as
            // its argument.
            default: {
                ((Function1) target).invoke(this);
                return;
            }
        }
    }

    public BackPressHandler(W3.H_2 navController) {
        super(false);
        this.kind = 1;
        this.target = navController;
    }

    public BackPressHandler(boolean enabled, Function1 callback) {
        super(enabled);
        this.kind = 3;
        this.target = (Lambda) callback;
    }
}
