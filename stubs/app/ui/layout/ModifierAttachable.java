// Stand-in for a Compose interface under its renamed name (plain stand-in runtime, issue 5):
// the attach/detach callbacks of a Modifier.Node.
package app.ui.layout;

public interface ModifierAttachable {
    void onAttach();

    void onDetach();
}
