// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package q1;

public class K_2 {
    public long a;
    public K_2() {}
    /** TextRange(packedValue). */
    public K_2(long p0) { this.a = p0; }
    /** collapsed: start == end. */
    public static boolean b(long p0) { return (int) (p0 >> 32) == (int) p0; }
    /** length: |end - start|. */
    public static int c(long p0) { return Math.abs((int) p0 - (int) (p0 >> 32)); }
    public static <T> T d(long p0) { return null; }
    public static <T> T e(long p0) { return null; }
}
