// Stand-in for the soft-keyboard show request a focus helper posts (as in KeyboardUtils) under an
// invented name: kind 1 shows the input method for the view, other kinds hide it.
package app.views;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class NotificationViewModel implements Runnable {
    public final View view;
    public final int kind;

    public NotificationViewModel(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        if (kind == 1) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
