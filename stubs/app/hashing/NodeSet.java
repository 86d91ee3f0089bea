// Stand-in for androidx.collection.MutableScatterSet under an invented name (plain stand-in runtime).
// Same open layout the callers walk: elements[g * 8 + s] belongs to metadata byte s of
// word g; a byte below 0x80 marks a full slot, 0x80 an empty one. Capacity is always 8k + 7 and
// metadata holds k + 2 words (the last one is a sentinel that is never scanned).
package app.hashing;

import java.util.Arrays;

public class NodeSet {
    private static final long ALL_EMPTY = 0x8080808080808080L;

    public Object[] elements;
    public long[] metadata;
    public int size;

    public NodeSet() {
        this(7);
    }

    public NodeSet(int capacity) {
        int cap = 7;
        while (cap < capacity) cap = cap * 2 + 1;
        this.elements = new Object[cap];
        this.metadata = new long[(cap + 1) / 8 + 1];
        Arrays.fill(this.metadata, ALL_EMPTY);
    }

    private boolean isFull(int index) {
        return ((metadata[index >> 3] >>> ((index & 7) * 8)) & 0xFF) < 0x80;
    }

    private int indexOf(Object element) {
        for (int i = 0; i < elements.length; i++) {
            if (isFull(i) && java.util.Objects.equals(elements[i], element)) return i;
        }
        return -1;
    }

    public boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    /** Adds element; false when it was already there. */
    public boolean add(Object element) {
        if (indexOf(element) >= 0) return false;
        if (size == elements.length) {
            Object[] old = elements;
            NodeSet bigger = new NodeSet(old.length * 2 + 1);
            for (Object o : old) bigger.put(o);
            this.elements = bigger.elements;
            this.metadata = bigger.metadata;
        }
        put(element);
        return true;
    }

    private void put(Object element) {
        for (int i = 0; i < elements.length; i++) {
            if (!isFull(i)) {
                elements[i] = element;
                metadata[i >> 3] &= ~(0xFFL << ((i & 7) * 8));
                size++;
                return;
            }
        }
    }

    public boolean remove(Object element) {
        int i = indexOf(element);
        if (i < 0) return false;
        elements[i] = null;
        metadata[i >> 3] |= 0x80L << ((i & 7) * 8);
        size--;
        return true;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void clear() {
        Arrays.fill(metadata, ALL_EMPTY);
        Arrays.fill(elements, null);
        size = 0;
    }
}
