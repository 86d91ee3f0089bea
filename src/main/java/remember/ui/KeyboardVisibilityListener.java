/*
 * Global-layout listener that dispatches by listenerType. Type 0 measures the dialog window to
 * decide whether the soft keyboard is open, then expands or collapses the memo editor to match.
 * Type 1 forwards to AutoResizeLayoutUtil, and any other type calls F() on an i1.t_2. The target
 * passed in must match the type, or the cast fails.
 */
package remember.ui;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import cn.taltenex.mercury.notes.ui.util.AutoResizeLayoutUtil;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    // Selects which of the wrapped callbacks this listener runs.
    public final int listenerType;


    public final Object target;


    public KeyboardVisibilityListener(Object obj, int type) {
        this.listenerType = type;
        this.target = obj;
    }


    @Override
    public final void onGlobalLayout() {
        Window window;
        View decorView;
        Window window2;
        View decorView2;
        int type = this.listenerType;
        Object obj = this.target;
        switch (type) {
            case 0:
                EditMemoFragment editMemoFragment = (EditMemoFragment) obj;
                Intrinsics.checkNotNullParameter(editMemoFragment, "this$0");
                Rect rect = new Rect();
                Dialog dialog = editMemoFragment.getDialog();
                // If the dialog, its window or its decor view is missing, rect keeps its default
                // bounds.
                if (!(dialog == null || (window = dialog.getWindow()) == null || (decorView = window.getDecorView()) == null)) {
                    decorView.getWindowVisibleDisplayFrame(rect);
                }
                // Height stays 0 without a decor view; the threshold is then 0 and the hidden
                // amount cannot exceed it, so the keyboard counts as closed.
                int height = 0;
                Dialog dialog2 = editMemoFragment.getDialog();
                if (!(dialog2 == null || (window2 = dialog2.getWindow()) == null || (decorView2 = window2.getDecorView()) == null)) {
                    height = decorView2.getHeight();
                }
                // The soft keyboard counts as open when it hides more than 15% of the window.
                boolean keyboardOpen = ((double) (height - rect.bottom)) > ((double) height) * 0.15d;
                // For example, height 2000 with visible bottom 1200 hides 800, above the 300
                // threshold, so an unexpanded editor expands; bottom 1800 hides only 200, so an
                // expanded editor collapses. The expanded checks stop the animation from
                // restarting on every layout pass.
                if (keyboardOpen && !editMemoFragment.getExpanded()) {
                    editMemoFragment.animateExpand();
                    return;
                } else if (!keyboardOpen && editMemoFragment.getExpanded()) {
                    editMemoFragment.animateCollapse();
                    return;
                } else {
                    return;
                }
            case 1:
                AutoResizeLayoutUtil.onGlobalLayout((AutoResizeLayoutUtil) obj);
                return;
            // Every type other than 0 or 1 reaches this branch.
            default:
                ((i1.t_2) obj).F();
                return;
        }
    }
}
