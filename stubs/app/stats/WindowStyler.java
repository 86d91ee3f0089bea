// Stand-in for Accompanist's AndroidSystemUiController under an invented name: the stand-in z7.o, made from the
// window's decor view and the window.
package app.stats;

public class WindowStyler extends z7.o {
    public WindowStyler(android.view.View view, android.view.Window window) {
        super(view, window);
    }
}
