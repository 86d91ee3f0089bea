// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.misc;

public class ConstraintsFactory {
    public ConstraintsFactory() {}
    /**
     * Constraints(minWidth, maxWidth, minHeight, maxHeight) with the defaults mask R8 left: the outlined call passes
     * maxWidth and maxHeight; minWidth and minHeight are always 0 here (bits 1 and 4 of the mask), and bit 2 or bit 8
     * leaves maxWidth or maxHeight at its default, Infinity (so mask 5 takes both sizes given, mask 15 none).
     */
    public static long create(int maxWidth, int maxHeight, int mask) {
        int width = (mask & 2) != 0 ? Integer.MAX_VALUE : maxWidth;
        int height = (mask & 8) != 0 ? Integer.MAX_VALUE : maxHeight;
        return C1.Constraints.pack(0, width, 0, height);
    }
}
