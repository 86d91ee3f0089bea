// Stand-in for an R8-outlined API 34 helper under its renamed name: drops the focus of the view the input
// method was serving, as its one call site (UiStateCollector case 21) says.
package app.ui.input;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class InputMethodHelper {
    public static void clearFocus(InputMethodManager imm, View view) {
        view.clearFocus();
    }
}
