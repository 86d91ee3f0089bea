package app.functional;

import util.IndexedLambda;
import util.StringUtils;

/**
 * Memoizes like the serializable variant, but swaps the delegate for the COMPUTED sentinel. After
 * the first call the original delegate is no longer referenced.
 */
public final class MemoizingSupplier implements Supplier {

    public volatile Supplier delegate;
    // "value" does not need to be volatile; visibility piggy-backs
    // on volatile read of "delegate".
    public Object value;
    public final Object lock = new Object();
    // replaces the delegate once its value has been computed
    public static final IndexedLambda COMPUTED = new IndexedLambda(2);

    public MemoizingSupplier(Supplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {

        if (delegate != COMPUTED) {
            synchronized (lock) {
                if (delegate != COMPUTED) {
                    // If delegate.get throws, the delegate is kept and the next call retries.
                    Object obj = delegate.get();
                    value = obj;
                    // Written after value; this volatile write publishes value.
                    delegate = COMPUTED;
                    return obj;
                }
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        // Read once so the check and the printed value come from the same reading.
        Supplier supplier = delegate;
        return StringUtils.concat(
                new StringBuilder("Suppliers.memoize("), supplier==COMPUTED ? StringUtils.concat(new StringBuilder("<supplier that returned "), value, ">") : supplier, ")");
    }
}
