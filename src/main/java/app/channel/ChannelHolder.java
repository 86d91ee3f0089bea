package app.channel;

import java.io.Serializable;

/**
 * Holds the sender that a code and a value are handed to once DispatchTask (mode 1) runs on the
 * thread it was posted to.
 */
public final class ChannelHolder {
    /** Receives a code with its value. */
    public interface Sender {
        void send(int code, Serializable value);
    }

    public final Sender sender;

    public ChannelHolder(Sender sender) {
        this.sender = sender;
    }
}
