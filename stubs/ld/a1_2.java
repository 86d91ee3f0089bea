// Stand-in for a webview_flutter pigeon API class (io.flutter.plugins.webviewflutter) under its minified name (R8):
// a is its registrar.
package ld;

public class a1_2 {
    public h_2 a;
}
