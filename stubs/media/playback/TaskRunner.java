// Stand-in for media3's Loader.LoadTask under an invented name: the worker whose result is awaited and
// the error the load left behind.
package media.playback;

import app.errors.DeferredException;

public class TaskRunner {
    public final Worker worker = new Worker();
    public DeferredException pendingError;

    public TaskRunner() {}

    /** A one-shot latch the loading thread opens when done. */
    public static final class Worker {
        private final java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);

        public void finish() {
            done.countDown();
        }

        public void awaitResult() throws InterruptedException {
            done.await();
        }
    }
}
