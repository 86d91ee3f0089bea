// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package pointer;

public class PointerSnapshot {
    public boolean down;
    public Object screenPosition;
    public long uptime;
    public PointerSnapshot() {}
    public PointerSnapshot(long p0, Object p1, boolean p2) {}
}
