// Stand-in for androidx.core.view.WindowInsetsControllerCompat's newer-API implementation under its minified name (R8): hands on to the real class.
package j2;

public class y0_2 extends x0_2 {
    public y0_2(android.view.Window window, Object softwareKeyboardController) { super(window, softwareKeyboardController); }
}
