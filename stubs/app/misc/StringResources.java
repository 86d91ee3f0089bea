// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.misc;

public class StringResources {
    public StringResources() {}
    /** painterResource(id, composer, changed): the drawable of id. */
    @SuppressWarnings("unchecked")
    public static <T> T painter(int p0, Object p1, int p2) { return (T) U0.c_2.fromResource(p0, p1); }
    /** painterResource(id, composer, changed), as painter. */
    public static <T> T painterOf(int p0, Object p1, int p2) { return painter(p0, p1, p2); }
    /** painterResource(id, composer, changed), as painter. */
    public static <T> T painterResource(int p0, Object p1, int p2) { return painter(p0, p1, p2); }
    /** painterResource(id, composer, changed) under the name DeviceScreenKt reads. */
    public static <T> T load(int p0, Object p1, int p2) { return painterResource(p0, p1, p2); }
    public static <T> T render(Object p0, Object p1, Object p2, int p3) { return null; }
    public static void show(Object p0, Object p1, int p2) { }
    public static <T> T stringResource(Object p0, int p1) { return null; }
}
