// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.flutter;

public class Entry {
    public Object finished;
    public Object isActive;
    public Object key;
    public Entry() {}
    public <T> T matches(Object p0) { return null; }
}
