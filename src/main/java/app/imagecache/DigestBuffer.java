/*
 * Pairs a MessageDigest with its own ByteArrayBuffer and hands that buffer out through
 * BufferHolder, so the digest and its scratch bytes travel together as one object.
 */
package app.imagecache;

import java.security.MessageDigest;

import buffer.BufferHolder;
import buffer.ByteArrayBuffer;

public final class DigestBuffer implements BufferHolder {
    public final ByteArrayBuffer buffer = new ByteArrayBuffer();
    public final MessageDigest digest;

    public DigestBuffer(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override // buffer.BufferHolder
    public final ByteArrayBuffer getBuffer() {
        return this.buffer;
    }
}
