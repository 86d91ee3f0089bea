package app.focus.dispatch;

import app.focus.events.Listener;

/**
 * The platform player behind a PlayerEvents: it takes a source, prepares it and starts playing.
 */
public interface Runner {
    void attach(Listener source);

    void prepare();

    void start();

    void release();
}
