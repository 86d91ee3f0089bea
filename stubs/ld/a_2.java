// Stand-in for webview_flutter's pigeon error (FlutterError, io.flutter.plugins.webviewflutter) under its minified
// name (R8): a code, a message and optional details.
package ld;

public class a_2 extends Throwable {
    public final String code;
    public final Object details;

    public a_2(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
