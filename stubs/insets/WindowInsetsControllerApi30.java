// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl30 under an invented name (= j2.y0_2).
package insets;

import android.view.Window;

public class WindowInsetsControllerApi30 extends WindowInsetsControllerBase {
    public WindowInsetsControllerApi30(Window window, Object softwareKeyboardController) { super(window, softwareKeyboardController); }
}
