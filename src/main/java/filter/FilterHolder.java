package filter;

/**
 * Holds the current filter; with no predicate set every value passes.
 */
public class FilterHolder {
    public FilterPredicate predicate;
}
