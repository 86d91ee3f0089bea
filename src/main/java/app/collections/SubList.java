/*
 * Exposes a read-only window of a FlowSink as a list, mapping each local index to source index
 * offset plus index, and nesting windows onto the same source rather than onto each other.
 */
package app.collections;

import app.flow.FlowSink;

import kotlin.collections.AbstractList;

import app.misc.CloseableUtils;

import java.util.List;

public final class SubList extends AbstractList {

    public final FlowSink source;
    public final int offset;
    public final int size;

    public SubList(FlowSink source, int fromIndex, int toIndex) {
        this.source = source;
        this.offset = fromIndex;
        // The range is validated against the source size at construction, and the resulting size
        // stays fixed afterwards.
        CloseableUtils.checkRange(fromIndex, toIndex, source.size());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final Object get(int index) {
        CloseableUtils.checkIndex(index, size);
        // The local index is bounds-checked against this window's size before being shifted by
        // offset.
        return source.get(offset + index);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        CloseableUtils.checkRange(fromIndex, toIndex, size);
        // Offsets are added, so a window with offset 5 asked for subList(1, 3) becomes
        // SubList(source, 6, 8).
        return new SubList(source, offset + fromIndex, offset + toIndex);
    }
}
