package app.storage;

/**
 * The app's key-value store for pairing, connecting and transfer state. Callers reach its values
 * through the accessor types the implementation also has.
 */
public interface Storage {
}
