// Stand-in for a Compose interface under its renamed name (plain stand-in runtime):
// androidx.compose.ui.platform.PlatformTextInputModifierNode (a marker for nodes that may start
// a text input session).
package app.ui.layout;

public interface TextInputAware {
}
