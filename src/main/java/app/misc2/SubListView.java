/*
 * Window onto a parent ImmutableList: endOffset1 is the parent, startOffset the first parent index
 * and endOffset the window's length. Reads and array bounds are shifted by startOffset, and the
 * backing array is the parent's.
 */
package app.misc2;

import app.misc.FieldModifiers;

public final class SubListView extends ImmutableList {
    public final transient int endOffset;
    public final ImmutableList endOffset1;
    public final transient int startOffset;

    @Override
    public final int size() {
        return this.endOffset;
    }

    @Override
    public final int arrayEnd() {
        // For a parent starting at array index 0, startOffset 2 and endOffset 3 give arrayStart 2
        // and arrayEnd 5.
        return this.endOffset1.arrayStart() + this.startOffset + this.endOffset;
    }

    @Override
    public final int arrayStart() {
        return this.endOffset1.arrayStart() + this.startOffset;
    }

    @Override
    public final Object[] backingArray() {
        return this.endOffset1.backingArray();
    }

    public SubListView(ImmutableList parent, int startOffset, int endOffset) {
        super();
        this.endOffset1 = parent;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final Object get(int n) {
        FieldModifiers.checkIndex(n, this.endOffset);
        return this.endOffset1.get(n + this.startOffset);
    }

    @Override
    public final ImmutableList subList(int n, int n2) {
        FieldModifiers.checkRange(n, n2, this.endOffset);
        int startOffset = this.startOffset;
        // Narrowing goes back to the parent with shifted bounds: a window at (2, length 3) with
        // subList(1, 3) becomes parent.subList(3, 5).
        return this.endOffset1.subList(n + startOffset, n2 + startOffset);
    }
}
