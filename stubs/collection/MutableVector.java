// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package collection;

public class MutableVector {
    public Object content;
    public Object size;
    public MutableVector() {}
    public <T> T remove(Object p0) { return null; }
}
