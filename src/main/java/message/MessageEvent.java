package message;

/**
 * A party told of the serial link's state changes; MessageClient is one.
 */
public interface MessageEvent {
}
