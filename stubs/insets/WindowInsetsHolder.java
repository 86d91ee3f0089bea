// Stand-in for Compose foundation's WindowInsetsHolder under an invented name: how many composables use
// the insets of its view, and the listener installed while any do.
package insets;

public class WindowInsetsHolder {
    public int accessCount;
    public final InsetsListener insetsListener = new InsetsListener();

    public WindowInsetsHolder() {}
}
