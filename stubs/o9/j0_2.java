// Stand-in for Compose ui-unit's TextUnit builder (.sp) under its minified name in its R8 package o9
// (app.misc is the invented name of the same package): hands on to app.misc.j0_2.
package o9;

public final class j0_2 {
    private j0_2() {
    }

    public static long b(int value) {
        return app.misc.j0_2.b(value);
    }
}
