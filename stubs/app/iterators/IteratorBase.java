// Stand-in for a read-only Kotlin iterator base (kotlin.jvm.internal.markers.KMappedMarker, R8-merged with a kind id):
// remove is not supported.
package app.iterators;

import java.util.Iterator;

public abstract class IteratorBase implements Iterator {
    public IteratorBase(int kind) {
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
