package app.cache;

import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;

/**
 * The relay's channel set: the port it serves and the selector its channels register with.
 */
public final class FabConfig {
    public final int port;
    public final Selector selector;

    public FabConfig(int port, Selector selector) {
        this.port = port;
        this.selector = selector;
    }

    /** The window's soft-keyboard controller handle that the insets controllers take (R8 merged it here). */
    public FabConfig(android.view.View view) {
        this(0, null);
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
