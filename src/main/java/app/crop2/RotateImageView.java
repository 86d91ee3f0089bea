/*
 * Shows a bitmap turned by a free angle plus a quarter-turn offset and a horizontal flip, with a
 * dimmed surround and grid over a crop rectangle, and renders the final result. updateFitScale
 * computes the fit scales once the view and bitmap sizes are known. rotateTo stores the angle,
 * recomputes cropRect through computeRotatedBounds and restarts rotateAnimator. onDraw builds
 * drawMatrix from scaleX, rotateAngle and getScaleForAngle. The output methods first end the reset
 * and flip animators so they read settled values.
 */
package app.crop2;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.util.Size;

import app.crop.RotateRepresentation;
import app.ui.ValueUpdateListener;
import timber.log.Timber;
import com.ralsadex.photos.editor.ResourceIds;
import layout.LayoutMath;
import numeric.Interpolation;
import photo.editor.control.ImageFilter;

public final class RotateImageView extends AbstractBitmapView {
    public Bitmap bitmap;
    /**
     * Degrees, kept in (-360, 360) except that exactly 360 or -360 is stored unchanged.
     */
    public float rotateAngle;
    public final Matrix baseMatrix;
    /**
     * Size the fit scales were last computed for; it starts at 0x0 so the first valid bitmap
     * always passes the size check in updateFitScale.
     */
    public Size bitmapSize;
    public final RectF cropRect;
    public final RectF spareRect;
    public final Matrix drawMatrix;
    public final Paint bitmapPaint;
    /**
     * fitScale fits the unrotated bitmap in the view with a 10% margin, and fitScaleRotated fits
     * it turned by 90 degrees; getScaleForAngle blends between them.
     */
    public float fitScale;
    public float fitScaleRotated;
    /**
     * Quarter-turn part of the rotation; computeRotatedBounds measures the tilt relative to it and
     * turns cropRect by it.
     */
    public int intRotation;
    public float gridAlpha;
    public float scaleX;
    public final Matrix rectMatrix;
    public final ValueAnimator rotateAnimator;
    public final FlipAnimator scaleAnimator;
    public final ResetAnimator resetAnimator;
    public final RotateRepresentation rotateRepresentation;

    public RotateImageView(Context context) {
        super(context, null, 0);
        this.rotateAngle = 0.0F;
        this.intRotation = 0;
        this.fitScale = 1.0F;
        this.fitScaleRotated = 0.0F;
        this.gridAlpha = 1.0F;
        this.scaleX = 1.0F;
        this.baseMatrix = new Matrix();
        this.cropRect = new RectF();
        this.spareRect = new RectF();
        this.bitmapPaint = new Paint();
        this.bitmapPaint.setFilterBitmap(true);
        this.bitmapPaint.setDither(true);
        this.bitmapSize = new Size(0, 0);
        this.drawMatrix = new Matrix();
        this.rectMatrix = new Matrix();
        // Runs from 1 to 0 over 500 ms and is restarted by every angle change in setAngleInternal.
        this.rotateAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
        this.rotateAnimator.setDuration(500L);
        this.rotateAnimator.addUpdateListener(new ValueUpdateListener(this, 8));
        this.setClickable(true);
        this.scaleAnimator = new FlipAnimator(this);
        this.resetAnimator = new ResetAnimator(this);
        Resources resources = context.getResources();
        this.rotateRepresentation = new RotateRepresentation(resources.getString(ResourceIds.string.geometry_rotate));
        RotateRepresentation representation = this.rotateRepresentation;
        representation.degree = 0.0F;
        representation.orientation = 0;
        representation.scaleX = 1.0F;
    }

    /**
     * Changes only rotateAngle, leaving rotateRepresentation, cropRect and rotateAnimator
     * untouched; RotateUpdateListener uses it for per-frame steps.
     */
    public static void applyRotation(RotateImageView view, float angle) {
        view.setRealRotateValue(angle);
    }

    /**
     * The representation's degree is updated even without a valid bitmap; only the bounds and
     * animator steps need one.
     */
    private void setAngleInternal(float angle) {
        this.setRealRotateValue(angle);
        this.rotateRepresentation.degree = this.rotateAngle;
        if (!BaseView.isValidBitmap(this.bitmap)) return;
        this.computeRotatedBounds(this.cropRect, this.rotateAngle, (float)this.intRotation);
        ValueAnimator animator = this.rotateAnimator;
        if (animator.isRunning()) animator.cancel();
        animator.start();
        this.invalidate();
    }

    private void setRealRotateValue(float angle) {
        // Java's remainder keeps the sign, so 370 becomes 10 and -450 becomes -90, while 360 and
        // -360 are kept as they are.
        if (angle != 360.0F && angle != -360.0F) angle %= 360.0F;
        this.rotateAngle = angle;
    }

    /**
     * Folds the angle into [0, 180) by magnitude, so -30 and 210 both become 30. Below 90 it hands
     * folded/90 to Interpolation.lerp with the two scales. From 90 up it moves linearly from
     * fitScaleRotated back to fitScale, so 135 gives progress 0.5, the midpoint.
     */
    public final float getScaleForAngle(float angle) {
        float folded = Math.abs(angle) % 180.0F;
        if (folded < 90.0F) {
            return Interpolation.lerp(this.fitScaleRotated, this.fitScale, folded / 90.0F, this.fitScale);
        } else {
            float progress = (folded - 90.0F) / 90.0F;
            return this.fitScaleRotated - progress * (this.fitScaleRotated - this.fitScale);
        }
    }

    /**
     * Fits the rect in bitmap pixels and centres it in the view at that size. It then scales the
     * rect about its centre by the display scale for angle and turns it by rotation. Only the size
     * of the tilt matters; angle equal to rotation gives sin 0 and cos 1, so the rect is the whole
     * bitmap, w by h.
     */
    public final void computeRotatedBounds(RectF rect, float angle, float rotation) {
        float delta = angle - rotation;
        float absDelta = delta < 0.0F ? -delta : delta;
        float width = (float)this.bitmapSize.getWidth();
        float height = (float)this.bitmapSize.getHeight();
        double radians = Math.toRadians(absDelta);
        double sin = Math.abs(Math.sin(radians));
        double cos = Math.abs(Math.cos(radians));
        double w = width;
        double h = height;
        // largest rect with the bitmap's aspect ratio that fits inside the rotated bitmap
        double fitHeight = Math.min(h * h / (h * cos + w * sin), h * w / (sin * h + cos * w));
        double fitWidth = w * fitHeight / h;
        float left = (float)((this.getWidth() - fitWidth) * 0.5);
        float top = (float)((this.getHeight() - fitHeight) * 0.5);
        rect.set(left, top, (float)(left + fitWidth), (float)(top + fitHeight));
        Matrix matrix = this.rectMatrix;
        matrix.reset();
        matrix.postScale(this.getScaleForAngle(angle), this.getScaleForAngle(angle), (rect.right + rect.left) / 2.0F, (rect.top + rect.bottom) / 2.0F);
        // For 90 or 270 this swaps the rect's sides, so mapRect yields the bounding box in the
        // turned orientation.
        matrix.postRotate(rotation, (rect.right + rect.left) / 2.0F, (rect.top + rect.bottom) / 2.0F);
        matrix.mapRect(rect);
    }

    /**
     * Needs a valid bitmap and a view of non-zero size, and returns early when the bitmap's
     * dimensions equal bitmapSize, so the work runs once per new bitmap size.
     */
    public final void updateFitScale() {
        if (!BaseView.isValidBitmap(this.bitmap)) {
            Timber.d("ImageShowRotate", "bitmap is invalid");
        } else {
            if (this.getWidth() != 0 && this.getHeight() != 0) {
                if (this.bitmapSize.getWidth() == this.bitmap.getWidth() && this.bitmapSize.getHeight() == this.bitmap.getHeight()) {
                    return;
                }

                this.bitmapSize = new Size(this.bitmap.getWidth(), this.bitmap.getHeight());
                Timber.d("ImageShowRotate", "current bitmap size :width->" + this.bitmapSize.getWidth() + ", height->" + this.bitmapSize.getHeight());
                float scaleByWidth = (float)this.getWidth() * 1.0F / (float)this.bitmapSize.getWidth();
                float scaleByHeight = (float)this.getHeight() * 1.0F / (float)this.bitmapSize.getHeight();
                // The smaller ratio fits both sides, cut to 90%. For a 1000x800 view and a
                // 2000x1000 bitmap, 0.5 and 0.8 give 0.5, times 0.9 is 0.45.
                float scale = (!(scaleByWidth < scaleByHeight) ? scaleByHeight : scaleByWidth) * 0.9F;

                this.fitScale = scale;
                Matrix matrix = this.baseMatrix;
                matrix.reset();
                matrix.postScale(scale, scale, 0.0F, 0.0F);
                float viewWidth = (float)this.getWidth();
                float offsetX = LayoutMath.lineRatio(scale, this.bitmapSize.getWidth(), viewWidth, 2.0F);
                float viewHeight = (float)this.getHeight();
                matrix.postTranslate(offsetX, LayoutMath.lineRatio(scale, this.bitmapSize.getHeight(), viewHeight, 2.0F));
                this.cropRect.set(0.0F, 0.0F, (float)this.bitmapSize.getWidth(), (float)this.bitmapSize.getHeight());
                // Ends the flip animator and resets the angle; through computeRotatedBounds it
                // overwrites the bitmap-size rect set just above, and fitScaleRotated is assigned
                // only after this call.
                this.rotateTo(0.0F);

                // scale that fits the bitmap when turned by 90 degrees
                float rotatedByWidth = (float)this.getWidth() * 1.0F / (float)this.bitmapSize.getHeight();
                float rotatedByHeight = (float)this.getHeight() * 1.0F / (float)this.bitmapSize.getWidth();

                // In the same example, 1000/1000 = 1 and 800/2000 = 0.4 give 0.4, times 0.9 is
                // 0.36.
                this.fitScaleRotated = (!(rotatedByWidth < rotatedByHeight) ? rotatedByHeight : rotatedByWidth) * 0.9F;
            }
        }
    }

    public final void rotateTo(float angle) {
        ValueAnimator animator = this.scaleAnimator;
        if (animator.isRunning()) animator.end();
        this.setAngleInternal(angle);
    }

    /**
     * True when either side is 30 pixels or less; false when no bitmap is set.
     */
    public final boolean isBitmapTooSmall() {
        Bitmap current = this.bitmap;
        if (current == null) return false;

        if (current.getWidth() <= 30) return true;

        if (this.bitmap.getHeight() > 30) return false;

        return true;
    }

    /**
     * Ending the animators jumps them to their final values before rendering; returns null without
     * a valid bitmap.
     */
    public Bitmap getRotateBitmap() {
        ValueAnimator animator = this.resetAnimator;
        if (animator.isRunning()) animator.end();
        animator = this.scaleAnimator;
        if (animator.isRunning()) animator.end();

        if (!BaseView.isValidBitmap(this.bitmap)) return null;

        Matrix matrix = new Matrix();
        RectF rect = this.cropRect;
        // Dividing the on-screen crop size by the display scale turns it back into bitmap pixels:
        // a 900x450 rect at scale 0.45 gives 2000x1000.
        int outWidth = (int)(rect.width() / this.getScaleForAngle(this.rotateAngle));
        int outHeight = (int)(rect.height() / this.getScaleForAngle(this.rotateAngle));
        Bitmap result = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, 3));
        Paint paint = this.bitmapPaint;
        paint.setAntiAlias(true);
        paint.setAlpha(255);
        // Flip then rotate, as in onDraw, about the bitmap centre; the translate moves that centre
        // to the output centre, with integer halves rounding down for odd sizes.
        matrix.postScale(this.scaleX, 1.0F, (float)(this.bitmap.getWidth() / 2), (float)(this.bitmap.getHeight() / 2));
        matrix.postRotate(this.rotateAngle, (float)(this.bitmap.getWidth() / 2), (float)(this.bitmap.getHeight() / 2));
        matrix.postTranslate((float)((outWidth - this.bitmap.getWidth()) / 2), (float)((outHeight - this.bitmap.getHeight()) / 2));
        canvas.drawBitmap(this.bitmap, matrix, paint);
        canvas.setBitmap(null);
        return result;
    }

    /**
     * Settles the reset and flip animators, then returns the live representation object, which
     * setAngleInternal and setBitmap keep modifying.
     */
    public ImageFilter getRotateRepresentation() {
        ValueAnimator animator = this.resetAnimator;
        if (animator.isRunning()) animator.end();
        animator = this.scaleAnimator;
        if (animator.isRunning()) animator.end();
        return this.rotateRepresentation;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the reset and flip animators so they stop updating a view that has left its window.
        ValueAnimator animator = this.resetAnimator;
        if (animator.isRunning()) animator.end();
        animator = this.scaleAnimator;
        if (animator.isRunning()) animator.end();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (!BaseView.isValidBitmap(this.bitmap)) return;

        Paint paint = this.bitmapPaint;
        paint.setAlpha(255);
        // The order is flip, rotate, then apply the angle's display scale, all about the bitmap
        // centre, and finally shift that centre to the view centre.
        Matrix matrix = this.drawMatrix;
        matrix.reset();
        float centerX = this.bitmapSize.getWidth() / 2.0F;
        float centerY = this.bitmapSize.getHeight() / 2.0F;
        matrix.postScale(this.scaleX, 1.0F, centerX, centerY);
        matrix.postRotate(this.rotateAngle, centerX, centerY);
        matrix.postScale(this.getScaleForAngle(this.rotateAngle), this.getScaleForAngle(this.rotateAngle), centerX, centerY);
        matrix.postTranslate((this.getWidth() - this.bitmapSize.getWidth()) / 2.0F, (this.getHeight() - this.bitmapSize.getHeight()) / 2.0F);
        canvas.drawBitmap(this.bitmap, matrix, paint);
        RectF rect = this.cropRect;
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // dim everything outside the crop rect
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(-2013265920);
        RectF shade = new RectF();
        float canvasWidth = (float)width;
        // The four rects tile the area outside rect without overlap: a full-width top band, a left
        // column below it, a bottom band right of that column, and a right column between top and
        // bottom.
        shade.set(0.0F, 0.0F, canvasWidth, rect.top);
        canvas.drawRect(shade, paint);
        float canvasHeight = (float)height;
        shade.set(0.0F, rect.top, rect.left, canvasHeight);
        canvas.drawRect(shade, paint);
        shade.set(rect.left, rect.bottom, canvasWidth, canvasHeight);
        canvas.drawRect(shade, paint);
        shade.set(rect.right, rect.top, canvasWidth, rect.bottom);
        canvas.drawRect(shade, paint);

        // border and grid
        paint.setColor(-1);
        paint.setStrokeWidth(2.0F);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(rect, paint);
        canvas.save();
        canvas.clipRect(rect);
        canvas.translate(rect.left, rect.top);
        // One step for both directions keeps the cells square; the longer side is split in eight,
        // and lines past the shorter side are cut off by clipRect.
        float step = Math.max(rect.width(), rect.height()) / 8.0F;

        for (int i = 1; i < 8; ++i) {
            float position = (float)i * step;
            // gridAlpha scales a maximum line alpha of 150, so 0.5 gives 75.
            paint.setAlpha((int)(this.gridAlpha * 150.0F));
            canvas.drawLine(position, 0.0F, position, rect.height(), paint);
            canvas.drawLine(0.0F, position, rect.width(), position, paint);
        }

        canvas.restore();
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.updateFitScale();
    }

    @Override
    public void setBitmap(Bitmap bitmap) {
        // An invalid bitmap is only logged; the previous bitmap and flip state remain.
        if (!BaseView.isValidBitmap(bitmap)) {
            Timber.d("ImageShowRotate", "bitmap is invalid");
        } else {
            this.scaleX = 1.0F;
            this.rotateRepresentation.scaleX = 1;
            this.bitmap = bitmap;
            this.updateFitScale();
            this.postInvalidate();
        }
    }
}
