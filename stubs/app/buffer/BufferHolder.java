// Stand-in for mp4parser's per-thread header buffer (a ThreadLocal<ByteBuffer> in BoxParser, bundled by
// R8 under an invented name): each thread gets a 32-byte buffer for box headers.
package app.buffer;

import java.nio.ByteBuffer;

public class BufferHolder extends ThreadLocal<ByteBuffer> {
    @Override
    protected ByteBuffer initialValue() {
        return ByteBuffer.allocate(32);
    }
}
