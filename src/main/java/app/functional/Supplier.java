package app.functional;

/**
 * Deferred value source; the memoizing wrappers call get at most once.
 */
public interface Supplier {
    /**
     * Retrieves an instance of the appropriate type. The returned object may or may not be a new
     * instance, depending on the implementation.
     *
     * @return an object of the appropriate type
     */
    Object get();
}
