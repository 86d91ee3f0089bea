/*
 * Matches one exact char, and prints itself as a Java unicode escape.
 */
package app.functional;

public final class CharIs extends CharMatcher {

    public final char expected;

    public CharIs(char expected) {
        this.expected = expected;
    }

    @Override
    public final boolean matches(final char c) {
        return c == expected;
    }

    @Override
    public final String toString() {
        final StringBuilder appendable = new StringBuilder("CharMatcher.is('");
        final char[] charArray = new char[6];
        charArray[0] = '\\';
        charArray[1] = 'u';
        char remaining = expected;

        for (int i = 0; i < 4; i++) {
            charArray[5 - i] = "0123456789ABCDEF".charAt(remaining & 15);
            remaining = (char) (remaining >> 4);
        }

        return appendable.append(String.copyValueOf(charArray))
                .append("')")
                .toString();
    }
}
