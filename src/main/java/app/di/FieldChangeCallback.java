package app.di;

/**
 * Told the new checked value when the user flips a row's switch.
 */
public interface FieldChangeCallback {
    void onChanged(boolean checked);
}
