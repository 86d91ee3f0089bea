// Stand-in for a library pool entry under an invented name (R8): its two settings and a count.
package app.pool;

public class PoolEntry {
    public Object first;
    public Object second;
    public int count;
}
