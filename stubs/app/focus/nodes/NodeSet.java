// Stand-in for androidx.collection.MutableScatterSet under an invented name (plain stand-in runtime),
// as the focus invalidation pass walks it: values[g * 8 + s] belongs to byte s of keys[g];
// a byte below 0x80 marks a full slot, 0x80 an empty one. Capacity is always 8k + 7 and keys holds
// k + 2 words (the last one is a sentinel that is never scanned).
package app.focus.nodes;

import java.util.Arrays;

public class NodeSet {
    private static final long ALL_EMPTY = 0x8080808080808080L;

    public Object[] values;
    public long[] keys;
    public int size;

    public NodeSet() {
        this(7);
    }

    public NodeSet(int capacity) {
        int cap = 7;
        while (cap < capacity) cap = cap * 2 + 1;
        this.values = new Object[cap];
        this.keys = new long[(cap + 1) / 8 + 1];
        Arrays.fill(this.keys, ALL_EMPTY);
    }

    private boolean isFull(int index) {
        return ((keys[index >> 3] >>> ((index & 7) * 8)) & 0xFF) < 0x80;
    }

    private int indexOf(Object element) {
        for (int i = 0; i < values.length; i++) {
            if (isFull(i) && java.util.Objects.equals(values[i], element)) return i;
        }
        return -1;
    }

    public boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    /** Adds element; false when it was already there. */
    public boolean add(Object element) {
        if (indexOf(element) >= 0) return false;
        if (size == values.length) {
            Object[] old = values;
            NodeSet bigger = new NodeSet(old.length * 2 + 1);
            for (Object o : old) bigger.put(o);
            this.values = bigger.values;
            this.keys = bigger.keys;
        }
        put(element);
        return true;
    }

    private void put(Object element) {
        for (int i = 0; i < values.length; i++) {
            if (!isFull(i)) {
                values[i] = element;
                keys[i >> 3] &= ~(0xFFL << ((i & 7) * 8));
                size++;
                return;
            }
        }
    }

    public boolean remove(Object element) {
        int i = indexOf(element);
        if (i < 0) return false;
        values[i] = null;
        keys[i >> 3] |= 0x80L << ((i & 7) * 8);
        size--;
        return true;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void clear() {
        Arrays.fill(keys, ALL_EMPTY);
        Arrays.fill(values, null);
        size = 0;
    }
}
