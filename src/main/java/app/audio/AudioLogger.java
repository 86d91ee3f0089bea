package app.audio;

import android.os.Handler;

/**
 * Writes the audio players' log messages on the thread of its handler; a task that could not be
 * posted yet waits in pending.
 */
public final class AudioLogger {
    public final Handler handler;
    public PendingTask pending;

    public AudioLogger(Handler handler) {
        this.handler = handler;
    }
}
