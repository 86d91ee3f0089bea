// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.units;

public class DpSize {
    public DpSize() {}

    /** Size.getHeight of a packed Size: the float in its low 32 bits. */
    public static float height(long packedSize) {
        return Float.intBitsToFloat((int) (packedSize & 0xffffffffL));
    }
}
