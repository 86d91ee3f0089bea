// Stand-in for an R8 outline under an invented name: appends a boolean and a char to a StringBuilder
// and returns the string (the tail of a data class's toString).
package util.text;

public final class StringUtils {
    private StringUtils() {
    }

    public static String appendBooleanAndChar(StringBuilder sb, boolean value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }
}
