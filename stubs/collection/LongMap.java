// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package collection;

public class LongMap {
    public LongMap() {}
    public LongMap(Object p0) {}
    public <T> T get(Object p0) { return null; }
    public void remove(Object p0) { }
}
