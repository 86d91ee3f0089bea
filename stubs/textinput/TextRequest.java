// Stand-in for Compose's InputConnection request (a weakly held editor connection) under an invented
// name: the session it belongs to, and its disposal.
package textinput;

import textedit.TextSession;

public class TextRequest {
    public TextSession session;
    public boolean disposed;

    public TextRequest() {}

    public void dispose(TextSession session) {
        if (this.session == session) {
            disposed = true;
        }
    }
}
