// Stand-in for a library class R8 merged under the minified name z7.o (plain stand-in runtime); as the
// decay animation spec it holds its FlingCalculator in a; as Accompanist's SystemUiController it holds the window's
// insets controller in a.
package z7;

public class o {
    public final Object a;

    public o(Object a) {
        this.a = a;
    }

    /** As Accompanist's AndroidSystemUiController(view, window): a holds the window's insets controller. */
    public o(android.view.View view, android.view.Window window) {
        this.a = new androidx.core.view.WindowInsetsControllerCompat(window, view);
    }

    /** setStatusBarDarkContentEnabled: dark status-bar icons on a light bar. */
    public void F(boolean darkIcons) {
        ((androidx.core.view.WindowInsetsControllerCompat) a).setAppearanceLightStatusBars(darkIcons);
    }
}
