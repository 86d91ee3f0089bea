// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package platform;

public class InputSessionHolder {
    public boolean disposed;
    public final Object lock = new Object();
    public collection.MutableVector requests;
    public InputSessionHolder() {}

    public textedit.TextService service;
    public kotlin.jvm.functions.Function0 onRequestClose;

    /** The input session of a text service; onRequestClose runs when the session asks to close. */
    public InputSessionHolder(textedit.TextService service, kotlin.jvm.functions.Function0 onRequestClose) {
        this.service = service;
        this.onRequestClose = onRequestClose;
        this.requests = new collection.MutableVector();
        this.requests.content = new Object[16];
    }
}
