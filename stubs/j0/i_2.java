// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package j0;

public class i_2 {
    public static Object p;
    public i_2() {}
    public j0.i_2.Position n;
    public static P0.d_2 I0(j0.i_2 requester, h1.e0_2 coordinator, kotlin.jvm.functions.Function0<?> rect) { return null; }
    public static class Position {
        public long v;
        public long M0(P0.d_2 rect, long size) { return 0L; }
    }
}
