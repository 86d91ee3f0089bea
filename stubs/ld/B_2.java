// Stand-in for a webview_flutter pigeon-created object (io.flutter.plugins.webviewflutter) under its minified name
// (R8), made from a string value for the API that creates it.
package ld;

public class B_2 {
    public final String value;
    public final C_2 api;

    public B_2(String value, C_2 api) {
        this.value = value;
        this.api = api;
    }
}
