// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package S0;

public class DrawScope {
    public DrawScope() {}

    /**
     * drawRect$default(scope, brush, topLeft, size, alpha, style, blendMode, mask) as R8 left it. The plain
     * host shows no canvas drawing (its nodes are plain views), so the rectangle is not kept.
     */
    public static void S(DrawScope scope, Object brush, long topLeft, long size, float alpha, Object style, int blendMode, int mask) {
    }
}
