// Stand-in for Accompanist's AndroidSystemUiController under another invented name: the same stand-in as
// app.stats.WindowStyler, made from the window's decor view and the window.
package app.stats;

public class WindowStyle extends WindowStyler {
    public WindowStyle(android.view.View view, android.view.Window window) {
        super(view, window);
    }
}
