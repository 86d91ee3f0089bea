/*
 * Dismisses the owning guide dialog when the view this listener is attached to is clicked. The
 * dialog is read from the owner at click time, and the listener returns Unit.
 */
package app.glasses.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogClickListener extends Lambda implements Function1 {
    public final GlassesRingPageFragment.GuideDialogFragment owner;

    public DismissDialogClickListener(GlassesRingPageFragment.GuideDialogFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Dialog dialog = this.owner.getDialog();
        // When getDialog returns null, this check throws instead of ignoring the click.
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
