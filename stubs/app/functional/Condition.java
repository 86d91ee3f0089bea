// Stand-in for Guava's com.google.common.base.Predicate under an invented name (CharMatcher implements it).
package app.functional;

public interface Condition {
    boolean apply(Object input);
}
