package app.glasses;

import android.app.Activity;

/**
 * The object a web page of the app reaches as "AndroidInterface" (the agreement page).
 */
public final class AndroidJsInterface {
    public final Activity activity;

    public AndroidJsInterface(Activity activity) {
        this.activity = activity;
    }
}
