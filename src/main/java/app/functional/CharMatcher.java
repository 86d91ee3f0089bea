/*
 * Adapts a test on a single char to Condition by unboxing a Character argument.
 */
package app.functional;

public abstract class CharMatcher implements Condition {

    public abstract boolean matches(final char c);

    @Override
    public final boolean apply(final Object object) {
        // Any argument that is not a Character fails the cast.
        return matches(((Character) object).charValue());
    }
}
