// Stand-in for androidx.compose.foundation.layout.WindowInsets under an invented name (plain stand-in runtime):
// the insets a sheet keeps clear; the plain host has no system bars, so nothing is kept clear.
package app.ui.glasses;

public class E_2 {
    public E_2() {}
}
