// R8 outline (no library counterpart) under an invented name: appends a value and a suffix to a builder
// and returns the text.
package strings;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendToString(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
