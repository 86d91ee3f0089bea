// Stand-in for the holder of a Compose text field's last layout (foundation text, plain stand-in runtime)
// under an invented name: get() is null until the text has been laid out.
package app.ui.textfield;

public class LayoutInfoHolder {
    public LayoutInfo value;

    public LayoutInfo get() {
        return value;
    }
}
