// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package z0;

/** MutableVector: the items a, of which the first c are in use. */
public class d_2 {
    public java.lang.Object[] a;
    public int c;
    public d_2() { this.a = new Object[16]; }
    /** MutableVector(content, 0): content is the backing array. */
    public d_2(Object p0) { this.a = p0 instanceof Object[] ? (Object[]) p0 : new Object[16]; }
    /** add(item): true. */
    @SuppressWarnings("unchecked")
    public <T> T b(Object p0) {
        if (c == a.length) {
            a = java.util.Arrays.copyOf(a, Math.max(16, a.length * 2));
        }
        a[c++] = p0;
        return (T) Boolean.TRUE;
    }
    /** isEmpty. */
    @SuppressWarnings("unchecked")
    public <T> T l() { return (T) Boolean.valueOf(c == 0); }
    /** isNotEmpty. */
    @SuppressWarnings("unchecked")
    public <T> T m() { return (T) Boolean.valueOf(c != 0); }
    /** removeAt(index): the item removed. */
    public Object o(int p0) {
        Object item = a[p0];
        System.arraycopy(a, p0 + 1, a, p0, c - p0 - 1);
        a[--c] = null;
        return item;
    }
    public <T> T u() { return null; }
}
