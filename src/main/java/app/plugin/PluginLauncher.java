/*
 * A two-step plugin contract: prepare with a Context, Options and a Consumer, then release with a
 * Consumer.
 */
package app.plugin;

import callback.Consumer;

import android.content.Context;

import executor.Options;

public interface PluginLauncher {
    void prepare(Context context, Options runnable, Consumer scene);

    void release(Consumer scene);
}
