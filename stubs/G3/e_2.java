// Stand-in for com.bumptech.glide.util.ByteBufferUtil.SafeArray (Glide) under a minified name (R8): b = the
// offset, c = the limit and d = the backing array of a buffer; the int is R8's merged-class id.
package G3;

public final class e_2 {
    public final int b;
    public final int c;
    public final Object d;

    public e_2(int offset, byte[] data, int limit, int id) {
        this.b = offset;
        this.c = limit;
        this.d = data;
    }
}
