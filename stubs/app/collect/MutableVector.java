// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.collect;

public class MutableVector {
    public MutableVector() {}
    public MutableVector(Object p0) {}
    public void add(Object p0) { }
}
