/*
 * Replays text overlays onto a bitmap as an image filter. It keeps the text configs, a copy of the
 * view's image matrix and the height of the bitmap the texts were placed on.
 */
package editor.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.ralsadex.photos.editor.R;
import com.ralsadex.photos.editor.text.TextDialogConfig;

import java.util.ArrayList;

import photo.editor.control.ImageFilter;

public final class TextRenderer extends ImageFilter {
    public final ArrayList configs = new ArrayList();
    public final Matrix baseMatrix = new Matrix();
    public int imageHeight;

    public TextRenderer(Context context) {
        super(context.getString(R.string.editor_text));
    }

    /**
     * A null or recycled bitmap gives null, and a zero width or height throws. Otherwise the
     * canvas maps through the inverse base matrix and then scales by bitmapHeight / imageHeight:
     * texts placed on a 1000-pixel-high bitmap are scaled by 4.0 onto a 4000-pixel one. Each
     * config matrix is applied inside save/restore, and the canvas is detached before the same
     * bitmap is returned.
     */
    @Override
    public final Bitmap apply(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            int bitmapHeight = bitmap.getHeight();
            int bitmapWidth = bitmap.getWidth();
            if (bitmapHeight != 0 && bitmapWidth != 0) {
                float scaleValue = (float) bitmapHeight * 1.0F / (float) this.imageHeight;
                Matrix scaleMatrx = new Matrix();
                scaleMatrx.postScale(scaleValue, scaleValue, 0.0F, 0.0F);
                Canvas canvas = new Canvas(bitmap);
                Matrix matrix = new Matrix();
                this.baseMatrix.invert(matrix);
                matrix.postConcat(scaleMatrx);
                canvas.concat(matrix);

                for (int i = 0; i < this.configs.size(); ++i) {
                    TextDialogConfig config = (TextDialogConfig) this.configs.get(i);
                    canvas.save();
                    canvas.concat(config.matrix);
                    TextDrawable textDrawable = config.callback;
                    if (textDrawable != null) {
                        textDrawable.draw(canvas);
                    }
                    canvas.restore();
                }

                canvas.setBitmap((Bitmap) null);
                return bitmap;
            } else {
                throw new IllegalArgumentException("bitmap height and width ca not be 0");
            }
        } else {
            return null;
        }
    }
}
