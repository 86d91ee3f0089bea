/*
 * Compose content for ConfirmDialogFragment in two layers, chosen by variant. Variant 1 wraps a
 * fresh variant 0 instance in ClickableHelper.wrap. Variant 0 builds the negative and positive
 * actions as DismissDialogAction variants 0 and 1 and passes them, with the four texts, to
 * DialogUtilsKt.ConfirmDialog. The fragment reference is carried through both layers so that the
 * actions can dismiss it.
 */
package app.dialog3;

import F0.d_2;
import kotlin.Unit;
import app.misc.DialogUtilsKt;
import app.ui3.ClickableHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import x0.ComposerImpl;

public final class DialogContent extends Lambda implements Function2 {
    public final int variant;
    public final ConfirmDialogFragment $dialog;
    public final String $message;
    public final String $negativeText;
    public final String $positiveText;
    public final String $title;

    public DialogContent(String str, String str2, String str3, String str4, ConfirmDialogFragment confirmDialogFragment, int i) {
        super(2);
        this.variant = i;
        this.$title = str;
        this.$message = str2;
        this.$negativeText = str3;
        this.$positiveText = str4;
        this.$dialog = confirmDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String negativeText = this.$negativeText;
        String message = this.$message;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // When the second argument masked with 11 equals 2 and B() returns true, only P()
                // runs and nothing is drawn; for example 2 & 11 is 2, while 3 & 11 is 3, which
                // draws.
                if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer).B()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.V(-568378011);
                    boolean changed = composerImpl.f(this.$dialog);
                    Object negativeAction = composerImpl.K();
                    // The action is rebuilt and handed to e0 only when f reports true for the
                    // dialog or K returns the x0.l_2.a marker; otherwise the object from K is
                    // reused, so one action instance is kept while the dialog stays the same.
                    if (changed || negativeAction == x0.l_2.a) {
                        negativeAction = new DismissDialogAction(this.$dialog, 0);
                        composerImpl.e0(negativeAction);
                    }
                    Function0 function0 = (Function0) negativeAction;
                    composerImpl.p(false);
                    composerImpl.V(-568377954);
                    boolean changed2 = composerImpl.f(this.$dialog);
                    Object positiveAction = composerImpl.K();
                    if (changed2 || positiveAction == x0.l_2.a) {
                        // Variant 1 is the positive action, which also runs
                        // ConfirmDialogFragment.onDismissCallback before dismissing.
                        positiveAction = new DismissDialogAction(this.$dialog, 1);
                        composerImpl.e0(positiveAction);
                    }
                    Function0 function02 = (Function0) positiveAction;
                    composerImpl.p(false);
                    // The negative action is passed before the positive one, in the same order as
                    // negativeText and positiveText.
                    DialogUtilsKt.ConfirmDialog(this.$title, message, negativeText, this.$positiveText, null, (me.a_2) function0, (me.a_2) function02, composerImpl, 0, 16);
                } else {
                    ((ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer2).B()) {
                    ConfirmDialogFragment confirmDialogFragment = this.$dialog;
                    // The inner instance is built with the same texts and fragment and with
                    // variant 0, so it takes the branch that builds the actions.
                    ClickableHelper.wrap(d_2.b(979644618, new DialogContent(this.$title, message, negativeText, this.$positiveText, confirmDialogFragment, 0), composer2), composer2, 6);
                } else {
                    ((ComposerImpl) composer2).P();
                }
                return Unit.INSTANCE;
        }
    }
}
