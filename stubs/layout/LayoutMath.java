// R8-outlined centring offset under an invented name: (view - scale * size) / divisor.
package layout;

public final class LayoutMath {
    private LayoutMath() {
    }

    public static float lineRatio(float scale, int size, float view, float divisor) {
        return (view - scale * size) / divisor;
    }
}
