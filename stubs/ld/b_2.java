// Stand-in for webview_flutter's pigeon instance manager (io.flutter.plugins.webviewflutter) under its minified
// name (R8): a adds an instance that Dart created under its identifier.
package ld;

public interface b_2 {
    void a(long identifier, Object instance);
}
