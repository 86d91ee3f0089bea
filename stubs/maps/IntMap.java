// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package maps;

public class IntMap {
    public int[] keys;
    public long[] metadata;
    public java.lang.Object[] values;
    public IntMap() {}
    public void clear() { }
    public <T> T get(int p0) { return null; }
}
