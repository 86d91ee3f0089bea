package glasses;

import android.app.Activity;

/**
 * The object a web page of the app reaches as "AndroidInterface" (the feature page).
 */
public final class WebJsBridge {
    public final Activity activity;

    public WebJsBridge(Activity activity) {
        this.activity = activity;
    }
}
