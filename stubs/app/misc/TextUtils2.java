// Stand-in for Kotlin's kotlin.io.TextStreamsKt.readText(Reader) under an invented name: hands on to the
// real function.
package app.misc;

import java.io.Reader;

public final class TextUtils2 {
    private TextUtils2() {
    }

    public static String readText(Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
