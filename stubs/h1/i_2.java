// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package h1;

public class i_2 {
    /** ComposeUiNode.Companion: Constructor (b) and the setters SetModifier (c), SetResolvedCompositionLocals (d), SetMeasurePolicy (e), SetCompositeKeyHash (f). */
    public static final n b = new n();
    public static final h_2 c = new h_2(0);
    public static final h_2 d = new h_2(1);
    public static final h_2 e = new h_2(2);
    public static final h_2 f = new h_2(3);
    public i_2() {}
    /** The Companion's getConstructor(), as DeviceComposables2 calls it: hands back the Constructor field b. */
    @SuppressWarnings("unchecked")
    public static <T> T a() { return (T) b; }

    /** The Companion's getters as DeviceComposables2 calls them: getSetCompositeKeyHash (b), getSetMeasurePolicy (c),
     *  getSetModifier (d), getSetResolvedCompositionLocals (e); each hands back the setter field above. */
    public static h_2 b() { return f; }
    public static h_2 c() { return e; }
    public static h_2 d() { return c; }
    public static h_2 e() { return d; }
}
