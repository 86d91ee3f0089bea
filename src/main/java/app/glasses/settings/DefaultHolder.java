/*
 * Holds only a single shared instance, with no state or behavior.
 */
package app.glasses.settings;

public final class DefaultHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
