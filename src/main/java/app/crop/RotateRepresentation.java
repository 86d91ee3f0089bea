/*
 * Mirrors and rotates a bitmap about its centre, then keeps a centred rectangle with the same
 * aspect ratio, shrunk according to the rotation angle.
 */
package app.crop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PaintFlagsDrawFilter;

import photo.editor.control.ImageFilter;

public final class RotateRepresentation extends ImageFilter {
    public float degree;
    public int orientation;
    public float scaleX;

    public RotateRepresentation(String tag) {
        super(tag);
    }

    @Override
    public ImageFilter clone() throws CloneNotSupportedException {
        RotateRepresentation copy = (RotateRepresentation) super.clone();
        copy.degree = this.degree;
        return copy;
    }

    @Override
    public Bitmap apply(Bitmap bitmap) {
        int rotateWidth;
        int rotateHeight;
        // An odd count of 90-degree steps, e.g. 90 or 270, swaps width and height for the size
        // calculation.
        if ((this.orientation / 90) % 2 == 0) {
            rotateWidth = bitmap.getWidth();
            rotateHeight = bitmap.getHeight();
        } else {
            rotateWidth = bitmap.getHeight();
            rotateHeight = bitmap.getWidth();
        }
        double rotate = Math.toRadians(this.degree - this.orientation);
        double sin = Math.abs(Math.sin(rotate));
        double cos = Math.abs(Math.cos(rotate));
        double h = (double) rotateHeight;
        double w = (double) rotateWidth;
        // Example: w = h = 100 at 45 degrees gives sin = cos ≈ 0.707, and both terms come to about
        // 70.71, so the result is 70 by 70 after truncation; at 0 degrees both terms are 100.
        double targetH = Math.min((h * h) / ((w * sin) + (h * cos)), (w * h) / ((w * cos) + (h * sin)));
        double targetW = (w * targetH) / h;
        Matrix matrix = new Matrix();
        Bitmap result = Bitmap.createBitmap((int) targetW, (int) targetH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, 3));
        // Mirror, then rotate, both about the source centre; the translation then moves that
        // centre onto the result's centre, e.g. -14.6 on each axis for a 100 source and a 70.71
        // target.
        matrix.postScale(this.scaleX, 1.0f, ((float) bitmap.getWidth()) / 2.0f, ((float) bitmap.getHeight()) / 2.0f);
        matrix.postRotate(this.degree, ((float) bitmap.getWidth()) / 2.0f, ((float) bitmap.getHeight()) / 2.0f);
        matrix.postTranslate((float) ((-(((double) bitmap.getWidth()) - targetW)) / 2.0d), (float) ((-(((double) bitmap.getHeight()) - targetH)) / 2.0d));
        canvas.drawBitmap(bitmap, matrix, null);
        // Detaches the canvas from the result before the result is returned.
        canvas.setBitmap(null);
        return result;
    }

    @Override
    public String toString() {
        return super.toString() + ", degree ->" + this.degree + ", hor:" + this.scaleX;
    }
}
