// Stand-in for a webview_flutter pigeon-created object (io.flutter.plugins.webviewflutter) under its minified name
// (R8), made for the API that creates it.
package ld;

public class r_2 {
    public final s_2 api;

    public r_2(s_2 api) {
        this.api = api;
    }
}
