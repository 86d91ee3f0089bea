/*
 * Read-only, random-access List base whose searching, equality, hashing, copying and iteration are
 * built from size() and get(). Every mutator declared here throws UnsupportedOperationException.
 * Iterators are ImmutableListIterator cursors, and one shared EMPTY_ITERATOR serves each empty
 * list. subList hands back this, BasicImmutableList.EMPTY or a SubListView window.
 */
package app.misc2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import app.misc.FieldModifiers;

public abstract class ImmutableList extends ImmutableCollectionBase implements List, RandomAccess {
    /**
     * Built over BasicImmutableList.EMPTY at index 0, so it has nothing before or after it and can
     * stand for any empty list.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR;

    static {
        BasicImmutableList empty = BasicImmutableList.EMPTY;
        EMPTY_ITERATOR = new ImmutableListIterator(empty, 0);
    }

    @Override
    public final boolean contains(Object o) {
        // Through indexOf, null is never reported as contained.
        return indexOf(o) >= 0;
    }

    @Override
    public ImmutableList subList(int i, int i2) {
        FieldModifiers.checkRange(i, i2, size());
        int length = i2 - i;
        // For size 5, subList(0, 5) returns this, subList(2, 2) returns EMPTY, and subList(1, 4)
        // returns a SubListView with offset 1 and length 3.
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return BasicImmutableList.EMPTY;
        }
        return new SubListView(this, i, length);
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int copyInto(Object[] objArr) {
        // Fills objArr from index 0, so it must hold at least size() slots; the number written is
        // returned.
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // Sizes already match here, so an indexed walk suffices for a RandomAccess list, while
        // other lists are walked by iterator. Elements match when they are the same reference or
        // equal, and a null matches only null.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                Object thisItem = get(i);
                Object thatItem = list.get(i);
                if (thisItem != thatItem && (thisItem == null || !thisItem.equals(thatItem))) {
                    return false;
                }
            }
            return true;
        }
        ImmutableListIterator thisIterator = listIterator(0);
        Iterator thatIterator = list.iterator();
        while (true) {
            if (!thisIterator.hasNext()) {
                return !thatIterator.hasNext();
            }
            if (!thatIterator.hasNext()) {
                return false;
            }
            Object thisItem2 = thisIterator.next();
            Object thatItem2 = thatIterator.next();
            if (thisItem2 != thatItem2) {
                if (thisItem2 == null) {
                    return false;
                }
                if (!thisItem2.equals(thatItem2)) {
                    return false;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        int size = size();
        int hashCode = 1;
        for (int i = 0; i < size; i++) {
            // Same formula as List.hashCode: for [a, b] it is (31 + a.hashCode()) * 31 +
            // b.hashCode().
            hashCode = (hashCode * 31) + get(i).hashCode();
        }
        return hashCode;
    }

    @Override
    public final int indexOf(Object obj) {
        // null gets -1 without a scan, and lastIndexOf does the same.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public final ImmutableListIterator listIterator(int i) {
        int size = size();
        // i may equal size, giving a cursor past the end; on an empty list only 0 passes, and that
        // call gets the shared iterator.
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(FieldModifiers.outOfBoundsMessage(i, size, "index"));
        }
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new ImmutableListIterator(this, i);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }
}
