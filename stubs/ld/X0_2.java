// Stand-in for webview_flutter's WebSettings pigeon API (io.flutter.plugins.webviewflutter) under its minified
// name (R8): a sets one boolean setting.
package ld;

import android.webkit.WebSettings;

public interface X0_2 {
    void a(WebSettings settings, boolean enabled);
}
