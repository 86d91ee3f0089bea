// Stand-in for com.bumptech.glide.util.ByteBufferUtil (Glide) under its minified name (R8): a = the shared
// temporary buffer reference (BUFFER_REF); b = fromStream.
package h8;

import java.util.concurrent.atomic.AtomicReference;

public final class b_2 {
    public static final AtomicReference<byte[]> a = new AtomicReference<>();

    private b_2() {
    }

    /** fromStream(stream): the whole stream in a direct buffer; hands on to the real ByteBufferUtil. */
    public static java.nio.ByteBuffer b(java.io.InputStream stream) throws java.io.IOException {
        return com.bumptech.glide.util.ByteBufferUtil.fromStream(stream);
    }
}
