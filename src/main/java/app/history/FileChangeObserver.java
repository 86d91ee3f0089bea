/*
 * Watches a path for all event kinds (mask 4095) but forwards only exact modify (2), create (256)
 * or delete (512) codes, with the path, to the dispatcher.
 */
package app.history;

import android.os.FileObserver;

import app.glasses.settings.LambdaDispatcher;

public final class FileChangeObserver extends FileObserver {
    public final LambdaDispatcher callback;

    public FileChangeObserver(String path, LambdaDispatcher lambdaDispatcher) {
        super(path, 4095);
        this.callback = lambdaDispatcher;
    }

    @Override
    public void onEvent(int i, String path) {
        if (i == 2 || i == 256 || i == 512) {
            Integer num = Integer.valueOf(i);
            callback.invoke(num, path);
        }
    }
}
