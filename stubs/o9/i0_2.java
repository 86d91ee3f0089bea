// Stand-in for Compose IntSize(width, height) under its minified name in its R8 package o9 (app.misc is
// the invented name of the same package): hands on to app.misc.i0_2.
package o9;

public final class i0_2 {
    private i0_2() {
    }

    public static long a(int width, int height) {
        return app.misc.i0_2.a(width, height);
    }
}
