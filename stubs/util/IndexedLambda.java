// Stand-in for Guava's Suppliers.NonSerializableMemoizingSupplier.SUCCESSFULLY_COMPUTED (an R8-merged lambda under a
// renamed name): the sentinel supplier that replaces a computed delegate and must never be called.
package util;

import app.functional.Supplier;

public final class IndexedLambda implements Supplier {
    public final int id;

    public IndexedLambda(int id) {
        this.id = id;
    }

    @Override
    public Object get() {
        throw new IllegalStateException();
    }
}
