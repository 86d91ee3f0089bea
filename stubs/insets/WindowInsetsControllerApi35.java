// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl35 under an invented name (= j2.z0_2).
package insets;

import android.view.Window;

public class WindowInsetsControllerApi35 extends WindowInsetsControllerApi30 {
    public WindowInsetsControllerApi35(Window window, Object softwareKeyboardController) { super(window, softwareKeyboardController); }
}
