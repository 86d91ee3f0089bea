package store;

import android.content.Context;

import app.countdown.CountdownManager;

/**
 * CountdownManager's companion: hands out the one manager of the process for a context (made on
 * first use from the application context).
 */
public final class CountdownStore {

    public final CountdownManager forContext(Context context) {
        return CountdownManager.getInstance(context);
    }
}
