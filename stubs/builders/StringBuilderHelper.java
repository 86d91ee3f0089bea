// R8 outline with no library counterpart, under the name the code uses: a StringBuilder started with the text.
package builders;

public class StringBuilderHelper {
    public static StringBuilder newBuilder(String start) { return new StringBuilder(start); }
}
