// Stand-in for androidx.collection.MutableObjectIntMap under its minified name (plain stand-in runtime;
// the androidx.collection on the class path, 1.0.0, has no scatter maps). It keeps the scatter
// layout its callers walk: a = metadata (one control byte a slot, 8 a long: below 0x80 occupied, 0x80
// empty, 0xFE deleted, 0xFF the end sentinel), b = keys, c = values; e(index) = removeValueAt(index).
// Slots are found by linear probing over the whole table instead of by 8-slot groups.
package W;

import java.util.Arrays;

public class w_2 {
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;
    private static final long SENTINEL = 0xFFL;

    public long[] a;
    public Object[] b;
    public int[] c;
    private int size;
    private int capacity;

    public w_2() {
        this(6);
    }

    public w_2(int initialCapacity) {
        init(Math.max(8, Integer.highestOneBit(Math.max(1, initialCapacity * 8 / 7)) << 1));
    }

    private void init(int newCapacity) {
        capacity = newCapacity;
        // capacity slots, the sentinel, and a group of slack so the last group walked has no slot.
        a = new long[newCapacity / 8 + 2];
        Arrays.fill(a, 0x8080808080808080L);
        setControl(newCapacity, SENTINEL);
        b = new Object[newCapacity];
        c = new int[newCapacity];
        size = 0;
    }

    private long control(int index) {
        return (a[index >> 3] >>> ((index & 7) << 3)) & 0xFFL;
    }

    private void setControl(int index, long value) {
        int shift = (index & 7) << 3;
        a[index >> 3] = (a[index >> 3] & ~(0xFFL << shift)) | (value << shift);
    }

    private static int hash(Object key) {
        int h = key == null ? 0 : key.hashCode() * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    private int find(Object key) {
        int h = hash(key);
        int index = (h >>> 7) & (capacity - 1);
        for (int n = 0; n < capacity; n++) {
            long ctl = control(index);
            if (ctl == EMPTY) {
                return -1;
            }
            if (ctl < 0x80L && ctl == (h & 0x7F) && java.util.Objects.equals(b[index], key)) {
                return index;
            }
            index = (index + 1) & (capacity - 1);
        }
        return -1;
    }

    /** size. */
    public int getSize() {
        return size;
    }

    /** contains(key). */
    public boolean contains(Object key) {
        return find(key) >= 0;
    }

    /** get(key) or defaultValue. */
    public int getOrDefault(Object key, int defaultValue) {
        int index = find(key);
        return index >= 0 ? c[index] : defaultValue;
    }

    /** set(key, value). */
    public void set(Object key, int value) {
        int index = find(key);
        if (index >= 0) {
            c[index] = value;
            return;
        }
        if ((size + 1) * 8 > capacity * 7) {
            long[] oldMeta = a;
            Object[] oldKeys = b;
            int[] oldValues = c;
            int oldCapacity = capacity;
            init(capacity * 2);
            for (int i = 0; i < oldCapacity; i++) {
                if (((oldMeta[i >> 3] >>> ((i & 7) << 3)) & 0xFFL) < 0x80L) {
                    set(oldKeys[i], oldValues[i]);
                }
            }
        }
        int h = hash(key);
        index = (h >>> 7) & (capacity - 1);
        while (control(index) < 0x80L) {
            index = (index + 1) & (capacity - 1);
        }
        setControl(index, h & 0x7F);
        b[index] = key;
        c[index] = value;
        size++;
    }

    /** remove(key). */
    public void remove(Object key) {
        int index = find(key);
        if (index >= 0) {
            e(index);
        }
    }

    /** removeValueAt(index): frees the slot; it stays marked deleted so later probes go on past it. */
    public void e(int index) {
        size--;
        setControl(index, DELETED);
        b[index] = null;
    }
}
