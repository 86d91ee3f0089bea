package app.audio;

/**
 * A logging task an AudioLogger keeps until its handler can run it.
 */
public interface PendingTask extends Runnable {
}
