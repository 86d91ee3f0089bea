package filter;

/**
 * Decides whether a value passes a filter.
 */
public interface FilterPredicate {
    boolean test(Object value);
}
