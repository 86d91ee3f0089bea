package app.misc2;

import app.misc.FieldModifiers;

/**
 * The array-backed ImmutableList (Guava's RegularImmutableList, shaded like ImmutableList beside it):
 * the first size slots of array. EMPTY is the shared empty list.
 */
public final class BasicImmutableList extends ImmutableList {
    public static final BasicImmutableList EMPTY = new BasicImmutableList(new Object[0], 0);

    public final transient Object[] array;
    public final transient int size;

    public BasicImmutableList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        FieldModifiers.checkIndex(i, this.size);
        return this.array[i];
    }

    @Override
    public final Object[] backingArray() {
        return this.array;
    }

    @Override
    public final int arrayStart() {
        return 0;
    }

    @Override
    public final int arrayEnd() {
        return this.size;
    }

    @Override
    public final int copyInto(Object[] objArr) {
        System.arraycopy(this.array, 0, objArr, 0, this.size);
        return this.size;
    }
}
