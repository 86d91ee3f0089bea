// R8 outline (string building) under an invented name: format(text, flag) appends the flag to the text.
package app.preview;

public final class StringUtils {
    private StringUtils() {
    }

    public static String format(String text, boolean flag) {
        return text + flag;
    }
}
