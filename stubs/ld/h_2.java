// Stand-in for webview_flutter's pigeon proxy-API registrar (io.flutter.plugins.webviewflutter) under its minified
// name (R8): b is an instance identifier, c the instance manager.
package ld;

public class h_2 {
    public long b;
    public Object c;
}
