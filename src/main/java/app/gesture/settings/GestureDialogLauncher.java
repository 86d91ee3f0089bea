/*
 * Opens a list dialog from the trackpad fragment when one of its rows is clicked. Mode 0 uses the
 * triple-tap title with tripleClickLabels and the stored index unusedValueC. Any other mode uses
 * the triple-long-press title with slideLabels and unusedValueD. Each dialog gets a
 * GestureFragmentCallback with the same mode number, which stores the chosen index back in the
 * matching field and pushes the new config.
 */
package app.gesture.settings;

import android.content.Context;
import android.view.View;

import app.dialog2.ItemListDialog;
import cn.taltenex.mercury.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class GestureDialogLauncher extends Lambda implements Function1 {
    public final Context context;
    public final TrackpadGestureFragment fragment;
    public final int mode;

    public GestureDialogLauncher(Context context, TrackpadGestureFragment trackpadGestureFragment, int i) {
        super(1);
        this.mode = i;
        this.context = context;
        this.fragment = trackpadGestureFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                TrackpadGestureFragment trackpadGestureFragment = this.fragment;
                String string = trackpadGestureFragment.getString(R.string.trackpad_triple_tap_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Every " - " is removed from the title, case-sensitively, before display; for
                // example "A - B" becomes "AB". The dialog's context comes from the constructor,
                // while the strings and lists come from the fragment.
                ItemListDialog itemListDialog = new ItemListDialog(this.context, StringsKt.replace(string, " - ", "", false), trackpadGestureFragment.tripleClickLabels, trackpadGestureFragment.getViewModel().unusedValueC, false, new GestureFragmentCallback(trackpadGestureFragment, 0));
                itemListDialog.show();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                TrackpadGestureFragment trackpadGestureFragment2 = this.fragment;
                String string2 = trackpadGestureFragment2.getString(R.string.trackpad_triple_long_press_title);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // Callback mode 1 pairs with this dialog and writes to unusedValueD and the view
                // model's slide value.
                ItemListDialog itemListDialog2 = new ItemListDialog(this.context, StringsKt.replace(string2, " - ", "", false), trackpadGestureFragment2.slideLabels, trackpadGestureFragment2.getViewModel().unusedValueD, false, new GestureFragmentCallback(trackpadGestureFragment2, 1));
                itemListDialog2.show();
                return Unit.INSTANCE;
        }
    }
}
