// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package C1;

public class h_2 {
    public long a;
    public h_2() {}
    public h_2(long p0) {}
    public <T> T c() { return null; }
    public void d(Object p0, Object p1, int p2) { }
    public void e() { }

    /**
     * IntOffset.plus(offset, other): the two packed (x, y) int pairs added part by part. other is a
     * packed Long offset (a Placeable's apparent-to-real offset); null counts as (0, 0).
     */
    public static long d(long offset, Object other) {
        long o = other instanceof Long ? (Long) other : 0L;
        int x = (int) (offset >> 32) + (int) (o >> 32);
        int y = (int) offset + (int) o;
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
