// Stand-in for a Compose class under its renamed name (plain stand-in runtime):
// androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter, which
// holds the one text field input node attached to it.
package app.ui.input;

public class TextInputSession {
    public TextFieldModifierNode attachedNode;

    public TextInputSession() {}

    /** Releases node if it is the one attached; another node leaves the session as it is. */
    public void detach(TextFieldModifierNode node) {
        if (this.attachedNode == node) {
            this.attachedNode = null;
        }
    }
}
