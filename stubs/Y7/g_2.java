// Stand-in for com.bumptech.glide.load.resource.gif.GifFrameLoader (Glide) under its minified name (R8): a =
// the GIF decoder, c = the frame callbacks, d = the request manager, e = the bitmap pool, f = running, i/k/m
// = the current, next and pending frame targets, j = cleared, l = the first frame, n = its size in bytes.
package Y7;

import android.graphics.Bitmap;

import java.util.ArrayList;

public final class g_2 {
    public final I7.d_2 a;
    public final ArrayList c = new ArrayList();
    public final com.bumptech.glide.l_2 d;
    public final O7.a_2 e;
    public boolean f;
    public d_2 i;
    public boolean j;
    public d_2 k;
    public Bitmap l;
    public d_2 m;
    public int n;

    public g_2(I7.d_2 decoder, com.bumptech.glide.l_2 requestManager, O7.a_2 bitmapPool, Bitmap firstFrame) {
        this.a = decoder;
        this.d = requestManager;
        this.e = bitmapPool;
        this.l = firstFrame;
        this.n = firstFrame == null ? 0 : firstFrame.getAllocationByteCount();
    }
}
