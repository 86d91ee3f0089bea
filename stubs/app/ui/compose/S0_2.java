// Stand-in for androidx.compose.ui.platform.WindowInfo under its minified name (plain stand-in runtime):
// a() = isWindowFocused; the host window counts as focused.
package app.ui.compose;

public class S0_2 {
    public boolean a() { return true; }
}
