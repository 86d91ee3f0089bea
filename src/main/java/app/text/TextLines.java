package app.text;

/**
 * The login screen's view binding slot. LoginActivity declares a field of it but shows its screen
 * with Compose, so it holds nothing.
 */
public final class TextLines {
}
