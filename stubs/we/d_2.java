// Stand-in for kotlin.text.MatcherMatchResult under its minified name (R8): a = the matcher, b = the input,
// a() = range of the match, next() = the following match, as Regex.find/findAll give them.
package we;

import java.util.regex.Matcher;

public final class d_2 {
    public final Matcher a;
    public final CharSequence b;

    public d_2(Matcher matcher, CharSequence input) {
        this.a = matcher;
        this.b = input;
    }

    public final te.h_2 a() {
        return new te.h_2(a.start(), a.end() - 1, 1);
    }

    public final d_2 next() {
        int end = a.end() + (a.end() == a.start() ? 1 : 0);
        if (end > b.length()) {
            return null;
        }
        Matcher matcher = a.pattern().matcher(b);
        return matcher.find(end) ? new d_2(matcher, b) : null;
    }
}
