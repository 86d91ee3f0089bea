// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl20 under an invented name (= j2.x0_2):
// hands on to the real WindowInsetsControllerCompat.
package insets;

import android.view.Window;

public class WindowInsetsControllerBase extends j2.x0_2 implements views.WindowInsetsDelegate {
    public WindowInsetsControllerBase(Window window, Object softwareKeyboardController) { super(window, softwareKeyboardController); }

    public void setLightStatusBars(boolean light) { controller.setAppearanceLightStatusBars(light); }

    @Override
    public void setupWindow() { controller.setAppearanceLightStatusBars(false); }

    @Override
    public void applyInsets() { controller.setAppearanceLightNavigationBars(false); }
}
