// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl under an invented name: the two calls the
// code makes on it (light status-bar and navigation-bar icons off), handed on to the real controller.
package views;

public interface WindowInsetsDelegate {
    void setupWindow();

    void applyInsets();
}
