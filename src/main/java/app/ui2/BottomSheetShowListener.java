/*
 * Runs when a bottom-sheet dialog is shown and locks its sheet open. It finds the
 * design_bottom_sheet container and expands it, with no peek height, no collapsed step and
 * dragging turned off.
 */
package app.ui2;

import android.content.DialogInterface;
import android.widget.FrameLayout;
import cn.taltenex.mercury.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        B9.o dialog = (B9.o) dialogInterface;
        FrameLayout sheetContainer = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
        // If the dialog has no such container, the sheet is left as it is.
        if (sheetContainer != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(sheetContainer);
            Intrinsics.checkNotNullExpressionValue(behavior, "from(...)");
            // 3 is BottomSheetBehavior's expanded state. With skipCollapsed set and dragging off,
            // the sheet stays fully open until it is dismissed.
            behavior.setState(3);
            behavior.setPeekHeight(0);
            behavior.setSkipCollapsed(true);
            behavior.setDraggable(false);
        }
    }
}
