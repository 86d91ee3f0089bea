// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package pointer;

public class PointerSample {
    public boolean down;
    public Object history;
    public Object id;
    public Object originalPosition;
    public long position;
    public Object pressure;
    public Object screenPosition;
    public Object scrollDelta;
    public Object type;
    public long uptime;
    public PointerSample() {}
}
