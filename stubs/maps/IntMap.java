// Stand-in for androidx.collection.MutableIntObjectMap (AndroidX collection) under an invented name, laid out
// as the real one is read: keys and values by slot, and metadata with one byte a slot (0x80 empty, below
// 0x80 full) in groups of eight, capacity 8n-1 and one trailing word.
package maps;

import java.util.Arrays;

public class IntMap {
    private static final long ALL_EMPTY = 0x8080808080808080L;

    public int[] keys;
    public Object[] values;
    public long[] metadata;
    private int capacity;

    public IntMap() {
        allocate(7);
    }

    private void allocate(int capacity) {
        this.capacity = capacity;
        keys = new int[capacity];
        values = new Object[capacity];
        metadata = new long[(capacity + 15) / 8];
        Arrays.fill(metadata, ALL_EMPTY);
    }

    private boolean isFull(int slot) {
        return ((metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFFL) < 0x80L;
    }

    private void setFull(int slot, boolean full) {
        int shift = (slot & 7) << 3;
        long cleared = metadata[slot >> 3] & ~(0xFFL << shift);
        metadata[slot >> 3] = cleared | ((full ? 0x00L : 0x80L) << shift);
    }

    private int find(int key) {
        for (int slot = 0; slot < capacity; slot++) {
            if (isFull(slot) && keys[slot] == key) {
                return slot;
            }
        }
        return -1;
    }

    public boolean containsKey(int key) {
        return find(key) >= 0;
    }

    public Object get(int key) {
        int slot = find(key);
        return slot >= 0 ? values[slot] : null;
    }

    public void set(int key, Object value) {
        int slot = find(key);
        if (slot < 0) {
            for (int i = 0; i < capacity; i++) {
                if (!isFull(i)) {
                    slot = i;
                    break;
                }
            }
        }
        if (slot < 0) {
            int[] oldKeys = keys;
            Object[] oldValues = values;
            int oldCapacity = capacity;
            allocate(capacity * 2 + 1);
            for (int i = 0; i < oldCapacity; i++) {
                keys[i] = oldKeys[i];
                values[i] = oldValues[i];
                setFull(i, true);
            }
            slot = oldCapacity;
        }
        keys[slot] = key;
        values[slot] = value;
        setFull(slot, true);
    }

    public void clear() {
        Arrays.fill(metadata, ALL_EMPTY);
        Arrays.fill(values, null);
    }
}
