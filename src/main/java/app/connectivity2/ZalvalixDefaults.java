/*
 * Single shared instance of LayoutDefaults in this package; it adds no members of its own.
 */
package app.connectivity2;

public final class ZalvalixDefaults extends app.lorromex.LayoutDefaults {
    public static final ZalvalixDefaults INSTANCE = new ZalvalixDefaults();
}
