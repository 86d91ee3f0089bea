/*
 * Runs an interactive crop editor. It draws a bitmap fitted into the view, then draws a crop
 * rectangle over it with a dimmed surround, a thirds grid and corner handles. `setBitmap` and
 * `onSizeChanged` lead to `layoutImage`, which resets `cropState` to the full bitmap in bitmap
 * pixels and builds `displayMatrix` (used to draw the bitmap) and `viewMatrix` (used to map the
 * crop). Touches classify the press as an edge drag, an interior press or an outside press, then
 * route the following events to one of two gesture detectors. Aspect changes recompute the crop
 * rectangle and animate the matrix. `getCropBitmap` and `getCropRepresentation` finish any
 * animation, then read the crop back out as pixels or as fractions held in the shared
 * `cropParams`.
 */
package app.crop2;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Size;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import app.anim.MatrixEvaluator;
import app.camera.StringHelper;
import app.crop.CropBox;
import app.crop.CropRatio;
import app.crop.StretchCrop;
import com.ralsadex.photos.editor.ResourceIds;
import gesture.GestureDetector2;
import timber.log.Timber;
import photo.editor.control.ImageFilter;

import java.util.Iterator;
import java.util.LinkedList;

public final class CropImageView extends AbstractBitmapView {
    /**
     * Crop geometry in bitmap pixel coordinates; `cropRect`, `imageRect` and `originRect` all live
     * in that space, and matrices map them to the screen.
     */
    public final CropBox cropState = new CropBox();
    public final StretchCrop cropParams;
    /**
     * Both defaults are overwritten from dimension resources in the constructor, so they are view
     * pixels on the actual device.
     */
    public int touchTolerance = 40;
    public int minSide = 90;
    public Bitmap bitmap;
    /**
     * Maps bitmap pixels to view pixels for drawing the bitmap; `inverseMatrix` holds its inverse
     * as computed in `layoutImage`.
     */
    public final Matrix displayMatrix = new Matrix();
    public final Matrix fitMatrix = new Matrix();
    /**
     * Maps bitmap pixels to view pixels for the crop rectangle; after `setAspectMode` it can carry
     * an extra zoom that `displayMatrix` lacks.
     */
    public final Matrix viewMatrix = new Matrix();
    public final Matrix savedMatrix = new Matrix();
    public final Matrix tempMatrix = new Matrix();
    public final Matrix inverseMatrix = new Matrix();
    /**
     * Applied after the inverse of `viewMatrix` when `getCropBitmap` converts the on-screen crop
     * back to bitmap space; reset on each layout and aspect change.
     */
    public final Matrix cropTransform;
    public final Matrix inverseViewMatrix = new Matrix();
    public ValueAnimator animator;
    public final LinkedList<Animator> pendingAnimators = new LinkedList<>();
    public final RectF displayRect = new RectF();
    public final RectF imageRect = new RectF();
    public final RectF mappedRect = new RectF();
    /**
     * Screen-space copy of the crop rectangle, rewritten on every `onDraw`; `getCropBitmap` reads
     * it, so it reflects the last drawn frame.
     */
    public final RectF cropRect = new RectF();
    public final RectF tempRectA = new RectF();
    public final RectF tempRectB = new RectF();
    public final RectF touchRect = new RectF();
    public boolean dragging = false;
    public final Paint bitmapPaint;
    public final Paint handlePaint;
    /**
     * Cached size of the last laid-out bitmap; a mismatch with the current bitmap triggers a full
     * relayout, and (0,0) forces one.
     */
    public Size bitmapSize = new Size(0, 0);
    public int touchMode = 3;
    /**
     * Either 1 or -1, derived from the sign of the horizontal scale entry of `displayMatrix` and
     * used to mirror the exported bitmap.
     */
    public float flipSign = 1.0f;
    public final GestureDetector2 moveGesture;
    public final GestureDetector2 resizeGesture;
    public final ScaleGestureDetector scaleDetector;
    public final int indicatorSize;

    public CropImageView(Context context) {
        super(context, null, 0);
        this.cropTransform = new Matrix();
        // Two detectors share one handler class, created with modes 0 and 1; `onTouchEvent` feeds
        // `resizeGesture` on edge drags and `moveGesture` on interior presses.
        this.moveGesture = new GestureDetector2(context, new CropTouchHandler(this, 0));
        this.resizeGesture = new GestureDetector2(context, new CropTouchHandler(this, 1));
        this.scaleDetector = new ScaleGestureDetector(context, new CropScaleListener(this));
        this.bitmapPaint = new Paint();
        this.bitmapPaint.setDither(true);
        this.bitmapPaint.setFilterBitmap(true);
        this.handlePaint = new Paint();
        this.handlePaint.setColor(-1);
        Resources resources = context.getResources();
        this.indicatorSize = (int)resources.getDimension(ResourceIds.dimen.crop_indicator_size);
        this.minSide = (int)resources.getDimension(ResourceIds.dimen.crop_min_side);
        this.touchTolerance = (int)resources.getDimension(ResourceIds.dimen.crop_touch_tolerance);
        // The crop parameters start as the whole frame (fractions 0 to 1) with no horizontal
        // mirroring.
        StretchCrop params = new StretchCrop(resources.getString(ResourceIds.string.geometry_crop));
        params.cropRegion = new RectF(0.0F, 0.0F, 1.0F, 1.0F);
        params.scaleX = 1.0F;
        this.cropParams = params;
    }

    /**
     * Rewrites the fractional crop region in `cropParams` from the current `cropState.cropRect`;
     * it does not alter `cropState` itself.
     */
    public static void resetCrop(CropImageView view) {
        view.setCropRepresentation(null);
    }

    // Stores the crop rect (in bitmap pixels) as fractions of the bitmap size.
    private void setCropRepresentation(RectF rect) {
        // With no valid bitmap the stored region is left unchanged, so the divisions below never
        // see a missing bitmap. Example: crop (500,0,3500,3000) on a 4000x3000 bitmap is stored as
        // (0.125, 0, 0.875, 1).
        if (BaseView.isValidBitmap(this.bitmap)) {
            RectF source = rect;
            if (rect == null) {
                source = this.cropState.cropRect;
            }

            this.cropParams.cropRegion.set(source.left / (float)this.bitmap.getWidth(), source.top / (float)this.bitmap.getHeight(), source.right / (float)this.bitmap.getWidth(), source.bottom / (float)this.bitmap.getHeight());
        }

    }

    /**
     * Returns null when the two matrices are equal, so each caller must check for null before
     * starting it. Otherwise it interpolates between them with `MatrixEvaluator`, and the update
     * listener receives the `updateCrop` flag.
     */
    public final ValueAnimator createMatrixAnimator(Matrix from, Matrix to, final boolean updateCrop) {
        if (from.equals(to)) {
            return null;
        } else {
            ValueAnimator matrixAnimator = new ValueAnimator();
            PropertyValuesHolder holder = PropertyValuesHolder.ofObject("matrix", new MatrixEvaluator(), new Object[]{from, to});
            matrixAnimator.setObjectValues(new Object[]{holder});
            matrixAnimator.addUpdateListener(new CropMatrixUpdateListener(this, updateCrop));
            matrixAnimator.addListener(new CropInvertListener(this, 0));
            holder.setObjectValues(from, to);
            matrixAnimator.setValues(new PropertyValuesHolder[]{holder});
            return matrixAnimator;
        }
    }

    public final void setAspectMode(CropRatio ratio) {
        // If any pending animator is still running, the ratio change is dropped. Finished
        // animators ahead of the first running one are removed, and the list is emptied when none
        // are running.
        Iterator iterator = this.pendingAnimators.iterator();

        while(iterator.hasNext()) {
            if (((Animator)iterator.next()).isRunning()) {
                return;
            }

            iterator.remove();
        }

        // `mappedRect` is where the image currently sits on screen. `fitMatrix` moves it,
        // centered, into `displayRect` (the layout-time position), so `endMatrix` returns the
        // image to its fitted place.
        this.displayMatrix.mapRect(this.mappedRect, this.imageRect);
        this.fitMatrix.setRectToRect(this.mappedRect, this.displayRect, Matrix.ScaleToFit.CENTER);
        Matrix startMatrix = new Matrix(this.displayMatrix);
        Matrix endMatrix = new Matrix(this.displayMatrix);
        endMatrix.postConcat(this.fitMatrix);
        Matrix viewMatrix = this.viewMatrix;
        // `viewMatrix` jumps straight to the end state so the crop math below uses final geometry
        // while the bitmap itself animates.
        viewMatrix.set(endMatrix);
        if (!viewMatrix.invert(this.inverseViewMatrix)) {
            Timber.w("ImageShowCrop", "can not invert crop matrix:" + viewMatrix.toShortString());
        }

        this.cropTransform.reset();
        ValueAnimator matrixAnimator = this.createMatrixAnimator(startMatrix, endMatrix, true);
        CropBox box = this.cropState;
        // Custom, original, or a ratio exactly equal (float comparison) to the bitmap's own
        // width/height restores the crop to the original bounds with no zoom.
        if (CropRatio.CUSTOM == ratio || CropRatio.ORIGINAL == ratio || ratio.ratio == box.ratioBase) {
            RectF crop = box.cropRect;
            RectF origin = box.originRect;
            crop.set(origin);
            box.imageRect.set(origin);
            box.setRatio(ratio);
            this.setCropRepresentation(null);
        } else {
            RectF origin = box.originRect;
            RectF target = new RectF();
            if (ratio == CropRatio.CUSTOM) {
                target.set(origin);
            } else if (ratio == CropRatio.ORIGINAL) {
                target.set(origin);
            } else {
                // Largest rect of the requested ratio, centered in the original bounds.
                float height = origin.height();
                float width = origin.width();
                // Example: a 4000x3000 origin with ratio 1.0 gives `widthForHeight` 3000. Because
                // 4000 > 3000 the width shrinks to 3000, and centering yields (500,0,3500,3000).
                float widthForHeight = ratio.ratio * height;
                if (width > widthForHeight) {
                    width = widthForHeight;
                } else {
                    height = width / ratio.ratio;
                }

                float left = origin.left + (origin.width() - width) / 2.0F;
                float top = origin.top + (origin.height() - height) / 2.0F;
                target.set(left, top, left + width, height + top);
            }

            // Zoom the view around its center and map the target back into bitmap space.
            Matrix zoom = new Matrix();
            zoom.postScale(1.0F * 1.2F, 1.0F * 1.2F, (float)this.getWidth() / 2.0F, (float)this.getHeight() / 2.0F);
            // `target` becomes V(t), then `viewMatrix` becomes Z·V, and mapping back gives
            // V⁻¹Z⁻¹V(t). The bitmap-space crop therefore shrinks by 1/1.2 about the bitmap point
            // under the view center, while on screen it lands exactly where `target` appeared
            // before the zoom.
            viewMatrix.mapRect(target);
            viewMatrix.postConcat(zoom);
            viewMatrix.invert(this.inverseViewMatrix);
            this.inverseViewMatrix.mapRect(target);
            box.cropRect.set(target);
            box.ratio = ratio;
            if (ratio == CropRatio.CUSTOM) {
                box.hasRatio = false;
            } else {
                box.hasRatio = true;
                if (ratio == CropRatio.ORIGINAL) {
                    // Original locks the ratio to the current image bounds' width/height rather
                    // than a fixed value.
                    RectF bounds = box.imageRect;
                    box.aspectRatio = bounds.width() / bounds.height();
                } else {
                    box.aspectRatio = ratio.ratio;
                }
            }
        }

        this.invalidate();
        if (matrixAnimator != null) {
            matrixAnimator.setDuration(300L);
            matrixAnimator.start();
        }

    }

    /**
     * Images narrower or shorter than 30 bitmap units ignore ratio changes entirely. With
     * `immediate` the ratio is applied to the box without moving or zooming the image; otherwise
     * `setAspectMode` runs its animated path.
     */
    public final void updateAspectMode(CropRatio ratio, boolean immediate) {
        CropBox box = this.cropState;
        RectF bounds = box.imageRect;
        if (!((double)bounds.width() < 30.0D)) {
            if ((double)bounds.height() < 30.0D) {
                return;
            }

            if (immediate) {
                box.setRatio(ratio);
                this.setCropRepresentation(null);
                this.invalidate();
                return;
            }

            this.setAspectMode(ratio);
        }

    }

    /**
     * Needs a valid bitmap and a non-zero view size. It only re-lays out when the bitmap's size
     * differs from `bitmapSize`, so a new bitmap of the same size keeps the current crop.
     */
    public final void layoutImage() {
        if (!BaseView.isValidBitmap(this.bitmap)) {
            Timber.d("ImageShowCrop", "bitmap is invalid");
        } else if ((double)this.getWidth() != 0.0D && (double)this.getHeight() != 0.0D) {
            if (this.bitmapSize.getWidth() != this.bitmap.getWidth() || this.bitmapSize.getHeight() != this.bitmap.getHeight()) {
                this.bitmapSize = new Size(this.bitmap.getWidth(), this.bitmap.getHeight());
                Timber.d("ImageShowCrop", "current bitmap size :width->" + this.bitmapSize.getWidth() + ", height->" + this.bitmapSize.getHeight());
                float width = (float)this.bitmapSize.getWidth();
                float height = (float)this.bitmapSize.getHeight();
                CropBox box = this.cropState;
                RectF bounds = box.imageRect;
                bounds.left = 0.0F;
                bounds.top = 0.0F;
                bounds.right = width;
                bounds.bottom = height;
                RectF crop = box.cropRect;
                crop.set(bounds);
                RectF origin = box.originRect;
                origin.set(box.imageRect);
                // `ratioBase` is the bitmap's own aspect, later compared with requested ratios in
                // `setAspectMode`.
                box.ratioBase = crop.width() / crop.height();
                this.displayMatrix.reset();
                // Fit the bitmap into 90% of the view and center it.
                float scale = Math.min(1.0F * (float)this.getWidth() / (float)this.bitmapSize.getWidth(), 1.0F * (float)this.getHeight() / (float)this.bitmapSize.getHeight()) * 0.9F;
                this.displayMatrix.postScale(scale, scale, 0.0F, 0.0F);
                float viewWidth = (float)this.getWidth();
                float translateX = StringHelper.lineRatio(scale, (float)this.bitmapSize.getWidth(), viewWidth, 2.0F);
                float viewHeight = (float)this.getHeight();
                this.displayMatrix.postTranslate(translateX, StringHelper.lineRatio(scale, (float)this.bitmapSize.getHeight(), viewHeight, 2.0F));
                if (!this.displayMatrix.invert(this.inverseMatrix)) {
                    Timber.w("ImageShowCrop", "can not invert matrix:" + this.displayMatrix.toShortString());
                }

                this.viewMatrix.set(this.displayMatrix);
                this.savedMatrix.set(this.displayMatrix);
                this.cropTransform.reset();
                this.inverseViewMatrix.set(this.inverseMatrix);
                // View-pixel limits are converted to bitmap units through the inverse scale.
                // Example: at scale 0.243, `minSide` 90 becomes about 370 bitmap pixels.
                box.minSize = this.inverseViewMatrix.mapRadius((float)this.minSide);
                box.touchRadius = this.inverseViewMatrix.mapRadius((float)this.touchTolerance);
                // `displayRect` records the screen area of the full bitmap at layout time;
                // `setAspectMode` animates back to it.
                this.displayRect.set(origin);
                this.displayMatrix.mapRect(this.displayRect);
                this.imageRect.set(0.0F, 0.0F, (float)this.bitmapSize.getWidth(), (float)this.bitmapSize.getHeight());
                // Reapplies the box's current ratio to the freshly reset crop without animation.
                this.updateAspectMode(box.ratio, true);
            }

        }
    }

    @Override
    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public Bitmap getCropBitmap() {
        // Ending the animator snaps the matrices to their final values, so the crop is read from
        // settled geometry.
        if (this.animator != null && this.animator.isRunning()) {
            this.animator.end();
        }

        if (!BaseView.isValidBitmap(this.bitmap)) {
            return null;
        } else {
            // Converts the last drawn screen crop back to bitmap pixels through the inverse
            // `viewMatrix` followed by `cropTransform`.
            RectF region = new RectF(this.cropRect);
            Matrix inverse = new Matrix();
            this.viewMatrix.invert(inverse);
            inverse.postConcat(this.cropTransform);
            inverse.mapRect(region);
            Matrix displayMatrix = this.displayMatrix;
            float[] values = new float[9];
            displayMatrix.getValues(values);
            float sign;
            if (values[0] > 0.0F) {
                sign = 1.0F;
            } else {
                sign = -1.0F;
            }

            this.flipSign = sign;
            // Draws a copy of the whole bitmap, mirrored about its center when `flipSign` is -1,
            // so the crop is taken from the image as displayed.
            Bitmap flipped = Bitmap.createBitmap(this.bitmap.getWidth(), this.bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(flipped);
            canvas.scale(this.flipSign, 1.0F, (float)flipped.getWidth() / 2.0F, (float)flipped.getHeight() / 2.0F);
            Paint paint = this.bitmapPaint;
            paint.setColor(Color.WHITE);
            canvas.drawBitmap(this.bitmap, 0.0F, 0.0F, paint);
            canvas.setBitmap(null);
            // Zero or negative extents are widened to one pixel so the size passed to
            // `createBitmap` is not zero.
            if (region.width() <= 0.0F) {
                region.right = region.left + 1.0F;
            }

            if (region.height() <= 0.0F) {
                region.bottom = region.top + 1.0F;
            }

            // Left and top are rounded and clamped at 0, and sizes are floored and clipped to the
            // right and bottom edges. Example: region (500.4,-3,3500.9,3000) on 4000x3000 gives
            // left 500, top 0, width 3000, and height 3003 clipped to 3000.
            int left = Math.round(region.left);
            int roundedTop = Math.round(region.top);
            int top = 0;
            if (left < 0) {
                left = 0;
            }

            if (roundedTop < 0) {
                top = 0;
            } else {
                top = roundedTop;
            }

            int regionWidth = (int)Math.floor((double)region.width());
            int regionHeight = (int)Math.floor((double)region.height());
            int cropWidth = regionWidth;
            if (left + regionWidth > flipped.getWidth()) {
                cropWidth = flipped.getWidth() - left;
            }

            int cropHeight = regionHeight;
            if (top + regionHeight > flipped.getHeight()) {
                cropHeight = flipped.getHeight() - top;
            }

            Bitmap result = null;

            // If the rectangle still falls outside the bitmap, `createBitmap` throws. The error is
            // logged and null is returned, but the crop representation below is still updated.
            try {
                result = Bitmap.createBitmap(flipped, left, top, cropWidth, cropHeight);
            } catch (IllegalArgumentException e) {
                Timber.w("ImageShowCrop", "getCropBitmap Error!");
                e.printStackTrace();
            }

            // Stores the exact integer pixel rectangle that was cut, as fractions, so `cropParams`
            // matches the returned bitmap.
            this.setCropRepresentation(new RectF((float)left, (float)top, (float)(left + cropWidth), (float)(top + cropHeight)));
            return result;
        }
    }

    /**
     * Returns the shared `cropParams` instance itself, with its region as last stored and its
     * horizontal scale set to the current mirror sign.
     */
    public ImageFilter getCropRepresentation() {
        if (this.animator != null && this.animator.isRunning()) {
            this.animator.end();
        }

        Matrix displayMatrix = this.displayMatrix;
        float[] values = new float[9];
        displayMatrix.getValues(values);
        float sign;
        if (values[0] > 0.0F) {
            sign = 1.0F;
        } else {
            sign = -1.0F;
        }

        this.flipSign = sign;
        StretchCrop params = this.cropParams;
        params.scaleX = (int)this.flipSign;
        return params;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends rather than cancels, so listeners see the final matrix before the view goes away.
        if (this.animator != null && this.animator.isRunning()) {
            this.animator.end();
        }

    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (!BaseView.isValidBitmap(this.bitmap)) {
            return;
        }

        // A zero `bitmapSize` means `layoutImage` has not run for this bitmap yet, so nothing is
        // drawn.
        if (this.bitmapSize.getHeight() != 0 && this.bitmapSize.getWidth() != 0) {
            Paint paint = this.bitmapPaint;
            paint.setColor(Color.WHITE);
            canvas.save();
            canvas.drawBitmap(this.bitmap, this.displayMatrix, paint);
            canvas.restore();
            RectF rect = this.cropRect;
            rect.set(this.cropState.cropRect);
            // Maps the bitmap-space crop to screen through `viewMatrix`, which may include the
            // aspect zoom, while the bitmap itself uses `displayMatrix`.
            this.viewMatrix.mapRect(rect);
            this.displayMatrix.mapRect(this.mappedRect, this.imageRect);
            Paint.Style stroke = Paint.Style.STROKE;
            paint.setStyle(stroke);
            paint.setColor(-1);
            paint.setStrokeWidth(3.0F);
            canvas.drawRect(rect, paint);
            int canvasWidth = canvas.getWidth();
            int canvasHeight = canvas.getHeight();
            // Dim everything outside the crop rect.
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(-2013265920);
            RectF shade = new RectF();
            // The four bands are top (full width), left (below the top edge), bottom (right of the
            // left edge) and right (between the top and bottom edges). They do not overlap, so the
            // translucent fill is never applied twice.
            shade.set(0.0F, 0.0F, (float)canvasWidth, rect.top);
            canvas.drawRect(shade, paint);
            shade.set(0.0F, rect.top, rect.left, (float)canvasHeight);
            canvas.drawRect(shade, paint);
            shade.set(rect.left, rect.bottom, (float)canvasWidth, (float)canvasHeight);
            canvas.drawRect(shade, paint);
            shade.set(rect.right, rect.top, (float)canvasWidth, rect.bottom);
            canvas.drawRect(shade, paint);
            // Rule-of-thirds grid.
            paint.setStyle(stroke);
            paint.setColor(Color.argb(128, 255, 255, 255));
            paint.setStrokeWidth(2.0F);
            float columnWidth = rect.width() / 3.0F;
            float rowHeight = rect.height() / 3.0F;
            // Starts at one third, so the two iterations draw the lines at 1/3 and 2/3 of the
            // crop.
            float lineX = rect.left + columnWidth;
            float lineY = rect.top + rowHeight;

            int line;
            for(line = 0; line < 2; ++line) {
                canvas.drawLine(lineX, rect.top, lineX, rect.bottom, paint);
                lineX += columnWidth;
            }

            for(line = 0; line < 2; ++line) {
                canvas.drawLine(rect.left, lineY, rect.right, lineY, paint);
                lineY += rowHeight;
            }

            // Corner handles: a long and a thin bar along each edge at every corner.
            int size = this.indicatorSize;
            float length = (float)size;
            // Integer division: an `indicatorSize` of 24 gives bars 24 long and 4 thick.
            float thickness = (float)(size / 5);
            Paint handlePaint = this.handlePaint;
            RectF topLeftHorizontal = new RectF(rect.left, rect.top, rect.left + length, rect.top + thickness);
            RectF topLeftVertical = new RectF(rect.left, rect.top, rect.left + thickness, rect.top + length);
            canvas.drawRect(topLeftHorizontal, handlePaint);
            canvas.drawRect(topLeftVertical, handlePaint);
            RectF topRightHorizontal = new RectF(rect.right - length, rect.top, rect.right, rect.top + thickness);
            RectF topRightVertical = new RectF(rect.right - thickness, rect.top, rect.right, rect.top + length);
            canvas.drawRect(topRightHorizontal, handlePaint);
            canvas.drawRect(topRightVertical, handlePaint);
            RectF bottomLeftVertical = new RectF(rect.left, rect.bottom - length, rect.left + thickness, rect.bottom);
            RectF bottomLeftHorizontal = new RectF(rect.left, rect.bottom - thickness, rect.left + length, rect.bottom);
            canvas.drawRect(bottomLeftVertical, handlePaint);
            canvas.drawRect(bottomLeftHorizontal, handlePaint);
            RectF bottomRightVertical = new RectF(rect.right - thickness, rect.bottom - length, rect.right, rect.bottom);
            RectF bottomRightHorizontal = new RectF(rect.right - length, rect.bottom - thickness, rect.right, rect.bottom);
            canvas.drawRect(bottomRightVertical, handlePaint);
            canvas.drawRect(bottomRightHorizontal, handlePaint);
        } else {
            Timber.d("ImageShowCrop", "msize is invalid");
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Clearing the cached size makes `layoutImage` treat the bitmap as new, which resets the
        // crop to the full bitmap for the new view size.
        this.bitmapSize = new Size(0, 0);
        this.layoutImage();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Always consumes the event. Touches are ignored while the image is under 30 bitmap units
        // in either direction, or while any pending animator runs.
        CropBox box = this.cropState;
        RectF bounds = box.imageRect;
        if ((double)bounds.width() < 30.0D) {
            return true;
        } else if ((double)bounds.height() < 30.0D) {
            return true;
        } else {
            Matrix displayMatrix = this.displayMatrix;
            if (displayMatrix == null) {
                return true;
            } else if (this.inverseMatrix == null) {
                return true;
            } else {
                Matrix viewMatrix = this.viewMatrix;
                if (viewMatrix == null) {
                    return true;
                } else if (this.inverseViewMatrix == null) {
                    return true;
                } else {
                    viewMatrix.mapRect(this.touchRect, box.cropRect);
                    Iterator iterator = this.pendingAnimators.iterator();

                    while(iterator.hasNext()) {
                        if (((Animator)iterator.next()).isRunning()) {
                            return true;
                        }

                        iterator.remove();
                    }

                    float x = event.getX();
                    float y = event.getY();
                    int action = event.getAction();
                    ScaleGestureDetector scaleDetector = this.scaleDetector;
                    GestureDetector2 resizeGesture = this.resizeGesture;
                    GestureDetector2 moveGesture = this.moveGesture;
                    // Action 0 is `ACTION_DOWN`. Only the press decides which detector receives
                    // the rest of the gesture.
                    if (action == 0) {
                        // Edge flags: 1 left, 2 top, 4 right, 8 bottom; 16 means no edge was hit.
                        RectF screenCrop = new RectF();
                        viewMatrix.mapRect(screenCrop, box.cropRect);
                        float distLeft = Math.abs(x - screenCrop.left);
                        float distRight = Math.abs(x - screenCrop.right);
                        float distTop = Math.abs(y - screenCrop.top);
                        float distBottom = Math.abs(y - screenCrop.bottom);
                        float tolerance = (float)this.touchTolerance;
                        int edges;
                        // Left wins only when it is closer than the right edge, and the vertical
                        // band is widened by the tolerance so corners still hit. Example: crop
                        // (100,200,500,600), tolerance 40 and a touch at (110,210) give left (1)
                        // plus top (2), making 3.
                        if (distLeft <= tolerance && y + tolerance >= screenCrop.top && y - tolerance <= screenCrop.bottom && distLeft < distRight) {
                            edges = 1;
                        } else if (distRight <= tolerance && y + tolerance >= screenCrop.top && y - tolerance <= screenCrop.bottom) {
                            edges = 4;
                        } else {
                            edges = 0;
                        }

                        if (distTop <= tolerance && x + tolerance >= screenCrop.left && x - tolerance <= screenCrop.right && distTop < distBottom) {
                            edges |= 2;
                        } else if (distBottom <= tolerance && x + tolerance >= screenCrop.left && x - tolerance <= screenCrop.right) {
                            edges |= 8;
                        }

                        if (box.hasRatio) {
                            screenCrop = new RectF();
                            viewMatrix.mapRect(screenCrop, box.cropRect);
                            distLeft = Math.abs(x - screenCrop.left);
                            distRight = Math.abs(x - screenCrop.right);
                            distTop = Math.abs(y - screenCrop.top);
                            distBottom = Math.abs(y - screenCrop.bottom);
                            if (edges != 1 && edges != 4) {
                                tolerance = (float)this.touchTolerance;
                                if (distLeft <= tolerance && y + tolerance >= screenCrop.top && y - tolerance <= screenCrop.bottom && distLeft < distRight) {
                                    edges |= 1;
                                } else if (distRight <= tolerance && y + tolerance >= screenCrop.top && y - tolerance <= screenCrop.bottom) {
                                    edges |= 4;
                                }
                            } else {
                                tolerance = (float)this.touchTolerance;
                                if (distTop <= tolerance && x + tolerance >= screenCrop.left && x - tolerance <= screenCrop.right && distTop < distBottom) {
                                    edges |= 2;
                                } else if (distBottom <= tolerance && x + tolerance >= screenCrop.left && x - tolerance <= screenCrop.right) {
                                    edges |= 8;
                                }
                            }
                        }

                        // No edge hit: `borderWidth` becomes 1 inside the crop, 3 inside the image
                        // but outside the crop, and 4 outside the image.
                        if (edges == 0) {
                            box.dragMode = 16;
                            RectF screenImage = new RectF();
                            viewMatrix.mapRect(this.touchRect, box.cropRect);
                            if (this.touchRect.contains(x, y)) {
                                box.borderWidth = 1;
                            } else {
                                displayMatrix.mapRect(screenImage, this.imageRect);
                                if (screenImage.contains(x, y)) {
                                    box.borderWidth = 3;
                                } else {
                                    box.borderWidth = 4;
                                }
                            }
                        } else {
                            // Any edge hit selects resize handling, recorded as `borderWidth` 2,
                            // with the edge bits kept in `dragMode`.
                            box.dragMode = edges;
                            if ((box.dragMode & 1) != 0) {
                                Timber.d("CropHelper", "select left");
                            }

                            if ((box.dragMode & 4) != 0) {
                                Timber.d("CropHelper", "select right");
                            }

                            if ((box.dragMode & 2) != 0) {
                                Timber.d("CropHelper", "select top");
                            }

                            if ((box.dragMode & 8) != 0) {
                                Timber.d("CropHelper", "select bottom");
                            }

                            if (box.dragMode == 0) {
                                Timber.d("CropHelper", "select none");
                            }

                            if ((box.dragMode & 16) != 0) {
                                Timber.d("CropHelper", "select bound");
                            }

                            if (box.dragMode != 16) {
                                if (box.dragMode != 0) {
                                    box.borderWidth = 2;
                                }
                            }
                        }

                        // The scale detector sees the down event only for presses inside the crop.
                        // Both gesture detectors always get it so either can track the gesture
                        // that follows.
                        if (1 == box.borderWidth) {
                            scaleDetector.onTouchEvent(event);
                        }

                        moveGesture.onTouch(event);
                        resizeGesture.onTouch(event);
                        this.invalidate();
                        return true;
                    } else {
                        // Up (1) or cancel (3) clears the drag state before the event is
                        // dispatched.
                        if (1 == action || 3 == action) {
                            this.touchMode = 3;
                            this.dragging = false;
                        }

                        // After the press, every event reaches the scale detector. Edge presses go
                        // to `resizeGesture`, interior presses to `moveGesture`, and presses
                        // outside the crop to neither.
                        scaleDetector.onTouchEvent(event);
                        if (this.dragging) {
                            return true;
                        } else if (2 == box.borderWidth) {
                            resizeGesture.onTouch(event);
                            return true;
                        } else {
                            if (1 == box.borderWidth) {
                                moveGesture.onTouch(event);
                            }

                            return true;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setBitmap(Bitmap bitmap) {
        // An invalid bitmap is ignored and the previous one stays displayed.
        if (!BaseView.isValidBitmap(bitmap)) {
            Timber.d("ImageShowCrop", "bitmap is invalid");
        } else {
            // Mirroring is reset before layout; `postInvalidate` allows this call from a non-UI
            // thread.
            this.flipSign = 1.0F;
            this.cropParams.scaleX = 1;
            this.bitmap = bitmap;
            this.layoutImage();
            this.postInvalidate();
        }
    }
}
