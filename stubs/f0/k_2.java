// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Arrangement (Compose foundation layout) under its minified name: the named arrangements and spacedBy.
package f0;

public class k_2 {
    /** Arrangement: a Start, b End, c Top, e Center, f SpaceEvenly, g SpaceBetween (the host tells them apart). */
    public static f0.b_2 a = new f0.b_2();
    public static f0.b_2 b = new f0.b_2();
    public static f0.d_2 c = new f0.d_2();
    public static f0.e_2 e = new f0.e_2();
    public static f0.e_2 f = new f0.e_2();
    public static f0.e_2 g = new f0.e_2();
    public k_2() {}
    /** Arrangement.spacedBy(space): items space dp apart. */
    @SuppressWarnings("unchecked")
    public static <T> T g(float p0) { return (T) new f0.h_2(p0, true, null); }
}
