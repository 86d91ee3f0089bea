// Stand-in for kotlin.text.Regex under a renamed name: pattern is its compiled java.util.regex.Pattern (Regex.nativePattern).
package we;

import java.util.regex.Pattern;

public final class RegexHolder {
    public final Pattern pattern;

    public RegexHolder(String pattern) {
        this.pattern = new kotlin.text.Regex(pattern).toPattern();
    }
}
