// Stand-in for kotlin.io.ByteStreamsKt (readBytes, copyTo) under an invented name: hands on to the real functions.
package app.misc;

import java.io.InputStream;
import java.io.OutputStream;
import kotlin.io.ByteStreamsKt;

public final class StreamUtils {
    private StreamUtils() {
    }

    public static byte[] readBytes(InputStream stream) {
        return ByteStreamsKt.readBytes(stream);
    }

    public static byte[] readAllBytes(InputStream stream) {
        return ByteStreamsKt.readBytes(stream);
    }

    public static long copyTo(InputStream in, OutputStream out, int bufferSize) {
        return ByteStreamsKt.copyTo(in, out, bufferSize);
    }
}
