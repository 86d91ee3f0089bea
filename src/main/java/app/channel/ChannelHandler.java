package app.channel;

import java.nio.channels.SelectionKey;

/**
 * What a relay channel registers as its selection key's attachment: handles the key when it is selected.
 */
public interface ChannelHandler {
    void handle(SelectionKey key);
}
