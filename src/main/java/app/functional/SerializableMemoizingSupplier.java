/*
 * A serializable supplier that calls its delegate once, caches the result and returns that result
 * on later calls, using double-checked locking on a volatile flag. Only the delegate is
 * serialized.
 */
package app.functional;

import util.StringUtils;

import java.io.Serializable;

public final class SerializableMemoizingSupplier implements Supplier, Serializable {

    public final Supplier delegate;
    public transient volatile boolean initialized;
    // "value" does not need to be volatile; visibility piggy-backs
    // on volatile read of "initialized".
    public transient Object value;
    public final transient Object lock = new Object();

    public SerializableMemoizingSupplier(Supplier delegate) {
        this.delegate = delegate;
    }

    /**
     * Deserialization skips the initializer of the transient lock and leaves it null. Returning a
     * fresh instance restores the lock, and the value is recomputed on the first get.
     */
    private Object readResolve() {
        return new SerializableMemoizingSupplier(delegate);
    }

    @Override
    public final Object get() {

        if (!initialized) {
            synchronized (lock) {
                // The second check stops two threads that both saw false from each calling the
                // delegate.
                if (!initialized) {
                    Object obj = delegate.get();
                    value = obj;
                    // initialized is written after value, so a thread that reads true also sees
                    // the value.
                    initialized = true;
                    return obj;
                }
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        return StringUtils.concat(
                new StringBuilder("Suppliers.memoize("), initialized ? StringUtils.concat(new StringBuilder("<supplier that returned "), value, ">") : delegate, ")");
    }
}
