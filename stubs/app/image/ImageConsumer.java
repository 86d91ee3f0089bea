// Stand-in for an R8-merged callback interface under an invented name: app.ui.input.CodecViewHolder
// implements it; members are added as their callers join the build.
package app.image;

public interface ImageConsumer {
    // an RxJava Consumer of filtered bitmaps, Glide's decode callback and a buffer pool's fill mark.
    void accept(Object o);

    void decodeBitmap(app.bitmap.BitmapCallback callback, android.graphics.Bitmap bitmap);

    void markFull();

}
