package app.window.compat;

/**
 * How a failed require is reported: STRICT throws, LOG writes a warning, QUIET says nothing.
 */
public enum ValidationMode {
    STRICT,
    LOG,
    QUIET
}
