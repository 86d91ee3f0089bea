// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.ui.graphics;

public class RectangleShapeKt {
    public static Object RectangleShape;
    public RectangleShapeKt() {}
}
