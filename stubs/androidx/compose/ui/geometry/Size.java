// Stand-in for androidx.compose.ui.geometry.Size under its minified member names (plain stand-in runtime):
// a size is a packed long, width in the high 32 bits and height in the low, as Compose packs it;
// f is getWidth, d is getHeight.
package androidx.compose.ui.geometry;

public class Size {
    public Size() {}
    public static float d(long packed) { return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)); }
    public static float f(long packed) { return Float.intBitsToFloat((int) (packed >>> 32)); }
}
