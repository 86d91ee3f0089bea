// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.geometry;

public class Size {
    public Size() {}
    /** The width of a packed Size (two floats, width in the high half). */
    public static float widthOf(long packedSize) { return Float.intBitsToFloat((int) (packedSize >> 32)); }
}
