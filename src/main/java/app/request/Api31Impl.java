package app.request;

import android.content.Context;

/**
 * API 31 parts of the request settings.
 */
public final class Api31Impl {
    private Api31Impl() {
    }

    /** No option flags are set for this app. */
    public static int getOptionFlags(Context context) {
        return 0;
    }
}
