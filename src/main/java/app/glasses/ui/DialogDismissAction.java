/*
 * Click handler that dismisses the dialog owned by a GlassesRingPageFragment.GuideDialogFragment.
 * It requires the clicked view to be non-null but otherwise ignores it.
 */
package app.glasses.ui;

import android.app.Dialog;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissAction extends Lambda implements Function1 {
    public final GlassesRingPageFragment.GuideDialogFragment dialogFragment;

    public DialogDismissAction(GlassesRingPageFragment.GuideDialogFragment guideDialogFragment) {
        super(1);
        this.dialogFragment = guideDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        Dialog dialog = this.dialogFragment.getDialog();
        // getDialog returns null when the dialog fragment has no dialog; this check turns that
        // case into an exception rather than a silent no-op.
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
