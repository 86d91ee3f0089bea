/*
 * Cursor over an ImmutableList that sits between elements, at an index from 0 to size. next reads
 * at index and then advances, while previous steps back and then reads. size is taken once in the
 * constructor, and add and set throw UnsupportedOperationException.
 */
package app.misc2;

import java.util.ListIterator;
import java.util.NoSuchElementException;

import app.iterators.IteratorBase;
import app.misc.FieldModifiers;

public final class ImmutableListIterator extends IteratorBase implements ListIterator {
    public int index;
    public final ImmutableList list;
    public final int size;

    public ImmutableListIterator(ImmutableList list, int index) {
        super(2);
        this.list = list;
        int size = list.size();
        this.size = size;
        // index equal to size is accepted, leaving a cursor that has only previous elements.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(FieldModifiers.outOfBoundsMessage(index, size, "index"));
        }
        this.index = index;
    }

    public final Object getElement(int index) {
        return list.get(index);
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // For size 3 at index 2, next returns element 2 and leaves index at 3, so hasNext is then
        // false.
        int i = index;
        index = i + 1;
        return getElement(i);
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = index - 1;
        index = i;
        return getElement(i);
    }

    @Override
    public final int previousIndex() {
        // At index 0 this is -1, matching hasPrevious being false.
        return index - 1;
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
