package app.plugin;

import app.scene.SceneType;

import android.content.Context;

import app.ui.ActivityUiRunnable;

/**
 * Scene-scoped hooks: prepare takes a context and runnable, release takes the scene only.
 */
public interface PluginLauncher {
    void prepare(Context context, ActivityUiRunnable runnable, SceneType scene);

    void release(SceneType scene);
}
