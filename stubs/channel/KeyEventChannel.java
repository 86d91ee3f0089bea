// Stand-in for io.flutter.embedding.engine.systemchannels.KeyEventChannel under an invented name (renaming pass):
// the "flutter/keyevent" message channel.
package channel;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

public class KeyEventChannel {
    public final BasicMessageChannel<Object> messageChannel;

    public KeyEventChannel(BinaryMessenger messenger) {
        messageChannel = new BasicMessageChannel<>(messenger, "flutter/keyevent");
    }
}
