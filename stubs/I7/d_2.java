// Stand-in for com.bumptech.glide.gifdecoder.StandardGifDecoder (Glide) under its minified name (R8), as the
// GIF resource reads it: c = the bitmap provider, d = the raw GIF data, e = the work buffer, i = the pixel
// block, j = the main scratch table, l = the header, m = the previous frame, s = the pixel stack.
package I7;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class d_2 {
    public final app.core.k_2 c;
    public ByteBuffer d;
    public byte[] e;
    public byte[] i;
    public int[] j;
    public Object l;
    public Bitmap m;
    public Object s;

    public d_2(app.core.k_2 bitmapProvider, ByteBuffer rawData) {
        this.c = bitmapProvider;
        this.d = rawData;
        this.i = new byte[0];
        this.j = new int[0];
    }
}
