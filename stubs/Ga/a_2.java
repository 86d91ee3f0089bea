// Stand-in for Compose's Brush.Companion under a minified name (plain stand-in runtime):
// A is verticalGradient$default(colors, startY, endY, tileMode, mask) as R8 left it, handed on to the
// stand-in runtime's vertical gradient (app.gradient.LinearGradientBrush.verticalGradient).
package Ga;

public final class a_2 {
    private a_2() {
    }

    public static <T> T A(Object colors, float startY, float endY, int tileMode, int mask) {
        return app.gradient.LinearGradientBrush.verticalGradient(colors, startY, endY, tileMode, mask);
    }
}
