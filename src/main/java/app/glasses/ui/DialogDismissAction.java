package app.glasses.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler that dismisses the guide dialog. It must only run while that dialog exists,
 * because getDialog returns null otherwise.
 */
public final class DialogDismissAction extends ne.l_2 implements me.c_2 {
    public final GlassesRingPageFragment.GuideDialogFragment dialogFragment;

    public DialogDismissAction(GlassesRingPageFragment.GuideDialogFragment guideDialogFragment) {
        super(1);
        this.dialogFragment = guideDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        ne.k_2.f(view, "it");
        Dialog dialog = this.dialogFragment.getDialog();
        ne.k_2.c(dialog);
        dialog.dismiss();
        return Zd.r_2.a;
    }
}
