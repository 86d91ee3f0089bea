// Stand-in for a Compose interface under its renamed name (plain stand-in runtime):
// the attach/detach callbacks of a Modifier.Node.
package app.ui.layout;

public interface ModifierAttachable {
    void onAttach();

    void onDetach();
}
