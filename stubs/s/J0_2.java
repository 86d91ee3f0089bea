// R8 outline in androidx.appcompat.widget's minified package: appends a string and a char, returns the text.
package s;

public class J0_2 {
    public static String f(StringBuilder builder, String text, char last) {
        builder.append(text);
        builder.append(last);
        return builder.toString();
    }
}
