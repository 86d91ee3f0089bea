package scanner;

/**
 * Receives one value from the scanner: its state (an Integer) or a measured reading (a Double).
 */
public interface ValueCallback {
    void invoke(Object value);
}
