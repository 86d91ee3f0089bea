// Stand-in for kotlin.collections.builders.MapBuilder (kotlin-stdlib, internal there) under an invented name, as
// its iterators read it: size = the used length of the entry arrays, keys = the presence array (a negative
// value marks a removed entry), modCount = structural changes; compact() is checkIsMutable (a read-only
// builder refuses changes) and removeAt(index) drops the entry at that index.
package app.builders;

public final class TagArray {
    public Object[] entryKeys;
    public Object[] entryValues;
    public int[] keys;
    public int size;
    public int modCount;
    public boolean readOnly;

    public TagArray(int capacity) {
        entryKeys = new Object[capacity];
        entryValues = new Object[capacity];
        keys = new int[capacity];
    }

    public void compact() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public void removeAt(int index) {
        entryKeys[index] = null;
        entryValues[index] = null;
        keys[index] = -1;
        modCount++;
    }
}
