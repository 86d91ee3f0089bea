// R8 outlines in androidx.appcompat.widget's minified package: f appends a string and a char and returns the text;
// e puts a prefix before a value.
package s;

public class J0_2 {
    /** A StringBuilder starting with text. */
    public static StringBuilder g(String text) {
        return new StringBuilder(text);
    }
    /** e(value, prefix): prefix followed by the value, as a log line (RecordToggleHandler's start-record log). */
    public static String e(Object value, String prefix) {
        return prefix + value;
    }

    public static String f(StringBuilder builder, String text, char last) {
        builder.append(text);
        builder.append(last);
        return builder.toString();
    }
}
