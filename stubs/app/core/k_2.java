// Stand-in for Glide's GifBitmapProvider (Glide) under an invented name: b = the bitmap pool, c = the array
// pool (null when none) the GIF decoder takes its buffers from.
package app.core;

public class k_2 {
    public final O7.a_2 b;
    public final O7.f_2 c;

    public k_2(O7.a_2 bitmapPool, O7.f_2 arrayPool) {
        this.b = bitmapPool;
        this.c = arrayPool;
    }
}
