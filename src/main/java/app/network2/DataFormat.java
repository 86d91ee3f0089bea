package app.network2;

/**
 * The body format a backend replies in (ResponseFormat).
 */
public enum DataFormat {
    JSON,
    XML
}
