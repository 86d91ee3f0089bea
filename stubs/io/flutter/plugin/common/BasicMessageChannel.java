// Stand-in for io.flutter.plugin.common.BasicMessageChannel (Flutter embedding, not served): messages to and from
// the Flutter side over the messenger; a message sent to Flutter is recorded there with its reply.
package io.flutter.plugin.common;

public class BasicMessageChannel<T> {
    private final BinaryMessenger messenger;
    private final String name;

    public BasicMessageChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void send(T message, Reply<T> callback) {
        messenger.sendToFlutter(name, new Object[] {message, callback});
    }

    public void setMessageHandler(MessageHandler<T> handler) {
        messenger.setHandler(name, handler);
    }

    public interface Reply<T> {
        void reply(T reply);
    }

    public interface MessageHandler<T> {
        void onMessage(T message, Reply<T> reply);
    }
}
