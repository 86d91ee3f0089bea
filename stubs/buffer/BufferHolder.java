// Stand-in for Glide's FactoryPools.Poolable under a renamed name (getVerifier read as getBuffer).
package buffer;

public interface BufferHolder {
    ByteArrayBuffer getBuffer();
}
