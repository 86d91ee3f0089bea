// Stand-in for kotlin.text.Charsets under the used name: a = UTF_8.
package we;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
