// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package tables;

/** A small open table: findSlot gives the key's slot, or the inverse of the slot to insert it at. */
public class ChunkTable {
    public final Object[] keys;
    public final Object[] values;
    private int size;
    public ChunkTable(int capacity) {
        keys = new Object[Math.max(capacity, 1)];
        values = new Object[Math.max(capacity, 1)];
    }
    public int findSlot(Object key) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(keys[i], key)) return i;
        }
        return ~size++;
    }
}
