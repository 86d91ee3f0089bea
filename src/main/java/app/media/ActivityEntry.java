package app.media;

import callback.Consumer;

import android.app.Activity;

import executor.Options;

import androidx.window.layout.WindowLayoutInfo;

/**
 * Internal record for a single tracked activity: the activity itself,
 * the consumer who wants layout updates, and (optionally) the most
 * recently delivered [WindowLayoutInfo].
 */
public final class ActivityEntry {
    public final Activity activity;
    public final Consumer callback;
    public WindowLayoutInfo state;

    /**
     * The options argument is not kept. state stays null until a layout has been delivered to this
     * entry.
     */
    public ActivityEntry(Activity activity, Options options, Consumer callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
