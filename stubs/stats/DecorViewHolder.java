// Stand-in for Accompanist's AndroidSystemUiController (rememberSystemUiController) under an invented
// name: the same object as z7.o, built from the decor view and the window; F(darkIcons) sets the
// status-bar icon colour through the window's insets controller.
package stats;

public class DecorViewHolder extends z7.o {
    public DecorViewHolder(android.view.View view, android.view.Window window) {
        super(view, window);
    }
}
