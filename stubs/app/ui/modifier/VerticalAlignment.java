// Stand-in for Compose's Alignment.Vertical under the renaming pass's name (plain stand-in runtime): where it
// puts a row's children, as an android.view.Gravity.
package app.ui.modifier;

public class VerticalAlignment {
    public int gravity;
    public VerticalAlignment() {}
    public VerticalAlignment(int gravity) {
        this.gravity = gravity;
    }
}
