// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package collection;

public class MutableVector {
    public java.lang.Object[] content;
    public int size;
    public MutableVector() {}
    public void clear() { }
    public <T> T remove(Object p0) { return null; }
}
