package app.di;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/**
 * Runs block on the activity's UI thread.
 */
public final class ActivityUiRunnable implements Runnable {
    public final Activity activity;
    public final Function0<kotlin.Unit> block;

    public ActivityUiRunnable(Activity activity, Function0<kotlin.Unit> block) {
        this.activity = activity;
        this.block = block;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> block.invoke());
    }
}
