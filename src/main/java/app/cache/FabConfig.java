package app.cache;

import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;

/**
 * The relay's channel set: the port it serves and the selector its channels register with.
 */
public final class FabConfig {
    public final int port;
    public final Selector selector;
    /** The pool of spare write locks (R8 merged Glide's DiskCacheWriteLocker.WriteLockPool here). */
    public Object pool;
    /** The view the handle was made for (the floating action button, for its shadow delegate). */
    public android.view.View view;

    public FabConfig(int port, Selector selector) {
        this.port = port;
        this.selector = selector;
    }

    /** The window's soft-keyboard controller handle that the insets controllers take (R8 merged it here). */
    public FabConfig(android.view.View view) {
        this(0, null);
        this.view = view;
    }

    /** A write-lock pool: spare locks wait in pool for reuse. */
    public FabConfig(int capacity) {
        this(0, null);
        this.pool = new java.util.ArrayDeque(capacity);
    }

    /** Cancels the keys whose channels are closed. */
    public void cleanUp() {
        for (SelectionKey key : selector.keys()) {
            if (!key.channel().isOpen()) {
                key.cancel();
            }
        }
    }
}
