// Stand-in for androidx.navigation.NavDeepLink under its minified name (R8; the real one is final): holds the real one.
package W3;

import androidx.navigation.NavDeepLink;

public class y_2 {
    public final NavDeepLink deepLink;

    public y_2(String uriPattern, String action, String mimeType) { this.deepLink = new NavDeepLink(uriPattern, action, mimeType); }
}
