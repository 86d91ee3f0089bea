// Stand-in for okhttp3.MediaType under its minified name (R8): only its static type/subtype
// pattern (d) is read; the pattern is the one okhttp3.MediaType uses.
package Ye;

import java.util.regex.Pattern;

public final class z_2 {
    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    public static final Pattern d = Pattern.compile(TOKEN + "/" + TOKEN);

    private z_2() {
    }
}
