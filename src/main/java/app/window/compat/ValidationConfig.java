/*
 * Holds the fixed ValidationMode QUIET. ExtensionVersion reads it, so its debug log lines stay
 * off.
 */
package app.window.compat;

public abstract class ValidationConfig {
    public static final ValidationMode mode = ValidationMode.QUIET;

    public static ValidationMode getMode() {
        return mode;
    }
}
