// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package x0;

public class ScopeUpdateRecord {
    public Object block;
    public Object d;
    public Object updateBlock;
    public Object updateScope;
    public ScopeUpdateRecord() {}
    public <T> T update(Object p0) { return null; }
}
