// Stand-in for kotlin.text.Regex under its minified name (R8): a = find(input, startIndex), giving a we.d_2 match.
package we;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class f_2 {
    public final Pattern nativePattern;

    public f_2(String pattern) {
        this.nativePattern = new kotlin.text.Regex(pattern).toPattern();
    }

    public final d_2 a(CharSequence input, int startIndex) {
        Matcher matcher = nativePattern.matcher(input);
        return matcher.find(startIndex) ? new d_2(matcher, input) : null;
    }
}
