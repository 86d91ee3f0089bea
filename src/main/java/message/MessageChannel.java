package message;

/**
 * A link that carries the serial-port messages to the glasses.
 */
public interface MessageChannel extends MessageEvent {
    boolean isConnected();
}
