/*
 * Holds the elements of one doodle session as an image filter and paints them onto a bitmap. size
 * gives the coordinate space the strokes were drawn in. prepare takes a mutable ARGB_8888 copy of
 * the source for mosaic strokes. apply then draws every stroke onto the given bitmap in place and
 * returns that same bitmap, and reset recycles the copy and the sticker bitmaps. removedStrokes
 * carries the undone elements alongside the drawn ones.
 */
package app.doodle.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.Size;

import photo.editor.control.ImageFilter;
import doodlecore.DoodleElement;
import app.doodle.DoodleItem;
import app.doodle.MosaicItem;
import app.doodle.StickerItem;
import app.media3.BitmapCache;

import java.util.LinkedList;

public final class DoodleLayer extends ImageFilter {

    public Size size;

    /**
     * Elements are drawn by apply in list order, so later ones paint over earlier ones.
     */
    public final LinkedList<DoodleElement> strokes = new LinkedList<>();

    public final LinkedList<DoodleElement> removedStrokes = new LinkedList<>();

    public Bitmap mosaicSource;

    public DoodleLayer(String name) {
        super(name);
    }

    @Override
    public final void prepare(Bitmap bitmap) {
        final boolean usable = BitmapCache.isUsable(bitmap);
        if (usable) {
            // The copy is taken before any stroke is drawn, so mosaic strokes sample the undrawn
            // image. An unusable bitmap leaves mosaicSource unchanged.
            final Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            mosaicSource = copy;
        }
    }

    @Override
    public final void reset() {
        Bitmap mosaicSource = this.mosaicSource;
        if (BitmapCache.isUsable(mosaicSource)) {
            mosaicSource.recycle();
        }
        // Sticker bitmaps are recycled here, so those elements can't be drawn again after reset.
        for (DoodleElement element : strokes) {
            if (element instanceof StickerItem) {
                final Bitmap bitmap = ((StickerItem) element).bitmap;
                if (BitmapCache.isUsable(bitmap)) {
                    bitmap.recycle();
                }
            }
        }
    }

    @Override
    public final Bitmap apply(Bitmap bitmap) {
        // A null or zero-sized bitmap, or a zero view size, returns the input untouched. The size
        // check also keeps the division below from using a zero divisor.
        if (bitmap != null && bitmap.getWidth() != 0 && bitmap.getHeight() != 0) {
            Size size = this.size;
            if (size.getWidth() != 0 && size.getHeight() != 0) {
                Canvas canvas = new Canvas(bitmap);
                canvas.save();
                // Strokes are stored in view coordinates; scale them up to the bitmap.
                float value = 1.0f * bitmap.getWidth() / size.getWidth();
                // One factor taken from the widths scales both axes. For example, a 4000 px bitmap
                // over a 1000 px view gives 4, so view x 250 lands at 1000. The heights must share
                // the same aspect ratio.
                canvas.scale(value, value);
                for (int i = 0; i < strokes.size(); i++) {
                    DoodleElement stroke = strokes.get(i);
                    if (stroke instanceof MosaicItem) {
                        MosaicItem item = (MosaicItem) stroke;
                        Bitmap source = mosaicSource;
                        Paint paint = item.paint;
                        paint.setShader(new BitmapShader(source, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR));
                        Shader shader = paint.getShader();
                        Matrix matrix = new Matrix();
                        // The shader matrix undoes the canvas scale (4 × 1/4 = 1), so mosaicSource
                        // maps pixel for pixel onto the bitmap rather than being enlarged. MIRROR
                        // fills the area beyond its edges.
                        float s = 1.0f / value;
                        matrix.postScale(s, s);
                        shader.setLocalMatrix(matrix);
                        ((DoodleItem) stroke).drawItem(canvas);
                    } else {
                        ((DoodleItem) stroke).drawItem(canvas);
                    }
                }
                canvas.restore();
                // Detaching the bitmap leaves the canvas holding no reference to it.
                canvas.setBitmap(null);
                return bitmap;
            }
        }
        return bitmap;
    }
}
