// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package C1;

/** Dp: a value in dp (a), compared by that value. */
public class e_2 implements Comparable<e_2> {
    public float a;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public e_2() {}
    public e_2(float p0) { a = p0; }
    @Override public int compareTo(e_2 other) { return Float.compare(a, other.a); }
    /** Dp.equals(a, b) on two raw dp values. */
    public static boolean a(float p0, float p1) { return Float.compare(p0, p1) == 0; }
    public <T> T a() { return null; }
    public <T> T b() { return null; }
}
