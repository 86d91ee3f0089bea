// Stand-in for androidx.core.view.WindowInsetsControllerCompat's implementation under its minified name (R8): hands on to the real class.
package j2;

import android.view.Window;
import androidx.core.view.WindowInsetsControllerCompat;

public class x0_2 {
    public final WindowInsetsControllerCompat controller;

    public x0_2(Window window, Object softwareKeyboardController) { this.controller = new WindowInsetsControllerCompat(window, window.getDecorView()); }

    public void e(boolean light) { controller.setAppearanceLightStatusBars(light); }
}
