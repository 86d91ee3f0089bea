/*
 * Focus listener that dispatches by listenerType to one of three kinds of target: the memo edit
 * fragment for type 0, a ba.c_2 for type 1, and a ba.h_2 for any other value. The type passed to
 * the constructor must match the object's real class, or the cast in onFocusChange throws
 * ClassCastException.
 */
package remember.ui;

import android.view.View;

import app.databinding.EditMemoBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    // Selects which of the wrapped callbacks this listener runs.
    public final int listenerType;


    /**
     * Untyped so that one class can serve all three cases; listenerType fixes its real type.
     */
    public final Object target;

    public FocusChangeListener(Object obj, int type) {
        this.listenerType = type;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Object obj = this.target;
        switch (this.listenerType) {
            case 0:
                EditMemoFragment editMemoFragment = (EditMemoFragment) obj;
                Intrinsics.checkNotNullParameter(editMemoFragment, "this$0");
                // On focus gain the work is posted with a 200 ms delay on the memo input instead
                // of running at once. On focus loss the editor collapses only if it is currently
                // expanded, so an already collapsed editor is left alone.
                if (hasFocus) {
                    EditMemoBinding editMemoBinding = editMemoFragment.getBinding();
                    Intrinsics.checkNotNull(editMemoBinding);
                    editMemoBinding.memoInputEditText.postDelayed(new ViewRunnable(editMemoFragment, 0), 200);
                    return;
                } else if (!hasFocus && editMemoFragment.getExpanded()) {
                    editMemoFragment.animateCollapse();
                    return;
                } else {
                    return;
                }
            case 1:
                ba.c_2 delegate = (ba.c_2) obj;
                delegate.t(delegate.u());
                return;
            // Every type other than 0 or 1 lands here, so the target must then be a ba.h_2.
            default:
                ba.h_2 focusTracker = (ba.h_2) obj;
                // Field l is set before q() runs, so q() sees the new focus state; m is cleared
                // only on focus loss.
                focusTracker.l = hasFocus;
                focusTracker.q();
                if (!hasFocus) {
                    focusTracker.t(false);
                    focusTracker.m = false;
                    return;
                }
                return;
        }
    }
}
