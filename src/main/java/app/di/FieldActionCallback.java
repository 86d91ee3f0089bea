package app.di;

/**
 * Told when the user taps a row.
 */
public interface FieldActionCallback {
    void onAction();
}
