// Stand-in for com.google.common.collect.ImmutableCollection (Guava, shaded into a Google SDK) under an
// invented name: the read-only collection base of app.misc2.ImmutableList. Every mutator throws
// UnsupportedOperationException; lists that keep their elements in an array expose it through
// backingArray/arrayStart/arrayEnd (Guava's internalArray/internalArrayStart/internalArrayEnd).
package app.misc2;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class ImmutableCollectionBase extends AbstractCollection {
    public ImmutableCollectionBase() {
    }

    /** The array holding the elements, or null when the collection keeps none. */
    public Object[] backingArray() {
        return null;
    }

    /** Index of the first element in backingArray(). */
    public int arrayStart() {
        throw new UnsupportedOperationException();
    }

    /** Index after the last element in backingArray(). */
    public int arrayEnd() {
        throw new UnsupportedOperationException();
    }

    /** Writes the elements to objArr from index 0 on; returns the count written. */
    public int copyInto(Object[] objArr) {
        int i = 0;
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            objArr[i++] = iterator.next();
        }
        return i;
    }

    @Override
    public final Object[] toArray() {
        Object[] array = backingArray();
        if (array != null) {
            return Arrays.copyOfRange(array, arrayStart(), arrayEnd());
        }
        Object[] result = new Object[size()];
        copyInto(result);
        return result;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        int size = size();
        if (objArr.length < size) {
            objArr = (Object[]) java.lang.reflect.Array.newInstance(objArr.getClass().getComponentType(), size);
        } else if (objArr.length > size) {
            objArr[size] = null;
        }
        copyInto(objArr);
        return objArr;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
