// Stand-in for kotlin.text.StringsKt under an invented name (renaming pass): hands on to the real library.
package textutil;

public final class StringTools {
    /** takeLast(text, n): the last n characters of text. */
    public static String takeLastChars(int n, String text) {
        return kotlin.text.StringsKt.takeLast(text, n);
    }
}
