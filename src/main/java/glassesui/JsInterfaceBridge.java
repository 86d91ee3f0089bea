package glassesui;

import android.app.Activity;

/**
 * The object a web page of the app reaches as "AndroidInterface" (the web view screen).
 */
public final class JsInterfaceBridge {
    public final Activity activity;

    public JsInterfaceBridge(Activity activity) {
        this.activity = activity;
    }
}
