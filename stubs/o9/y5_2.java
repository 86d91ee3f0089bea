// Stand-in for Compose Offset(x, y) under its minified name in its R8 package o9 (app.misc is the
// invented name of the same package): hands on to app.misc.y5_2.
package o9;

public final class y5_2 {
    private y5_2() {
    }

    public static long a(float x, float y) {
        return app.misc.y5_2.a(x, y);
    }
}
