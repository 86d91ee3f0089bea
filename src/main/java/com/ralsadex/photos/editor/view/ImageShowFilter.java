/*
 * Shows the editor's preview bitmap through the matrix supplied by AbstractBitmapView, and while
 * showOriginal is set it instead draws the shared MasterImage's original bitmap, fitted to the
 * view and labelled. setBitmapWithAnimation keeps the old bitmap in previousBitmap and starts a
 * 300 ms animator. While transitioning is true, onDraw draws the old bitmap and reveals the new
 * one through a growing mask centred on the given point. Replaced bitmaps are handed back to
 * MasterImage's bitmapProcessor, both on each swap and on detach.
 */
package com.ralsadex.photos.editor.view;

import app.ui.AnimatorCallbacks;
import app.ui.ValueUpdateListener;

import photo.editor.control.MasterImage;

import gesture.GestureListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ralsadex.photos.editor.ResourceIds;

import timber.log.Timber;

import app.crop2.AbstractBitmapView;

import app.crop2.BaseView;

import app.media3.BitmapCache;

/**
 * 缩放的控件
 */
public class ImageShowFilter extends AbstractBitmapView {

    private static final String TAG = "ImageShowFilter";


    public final Paint shaderPaint = new Paint();

    /** 过渡效果 */
    public float transitionProgress = 1f;
    /** 记录缓存 */
    public Bitmap previousBitmap;
    public final Context appContext;
    public final Matrix transformMatrix;
    public final RectF bitmapRect;
    public final Bitmap shadowBitmap;
    public final ValueAnimator transitionAnimator;
    /** 是否正在过渡 */
    public boolean transitioning;
    /**
     * Process-wide MasterImage instance: its originalBitmap is drawn in show-original mode and its
     * bitmapProcessor takes back bitmaps this view no longer shows.
     */
    public final MasterImage bitmapHolder = MasterImage.instance;
    public final Rect imageBounds = new Rect();

    /** 显示原图 */
    public boolean showOriginal = false;
    /** 是否允许显示原图 */
    public boolean showOriginalEnabled;

    /**
     * Fed events only while showOriginalEnabled is true; see onTouchEvent.
     */
    public final GestureDetector gestureDetector =
            new GestureDetector(getContext(), new GestureListener(this, 4));
    public final Paint bitmapPaint;
    public final Point touchPoint;

    public ImageShowFilter(Context context) {
        this(context, null);
    }

    public ImageShowFilter(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ImageShowFilter(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        appContext = context;

        // 特效模式-编辑无效
        this.enabled = false;
        transformMatrix = new Matrix();
        bitmapRect = new RectF();
        //过度动画
        transitionAnimator = ValueAnimator.ofFloat(0f, 1f);
        // Animates a float from 0 to 1 over 300 ms; the listeners attached below receive the
        // updates and the start and end events.
        transitionAnimator.setDuration(300);
        transitionAnimator.addUpdateListener(new ValueUpdateListener(this, 7));
        transitionAnimator.addListener(new AnimatorCallbacks(this, 18));
        //阴影效果
        final Bitmap Shadow = BitmapFactory.decodeResource(context.getResources(), ResourceIds.drawable.gallery_preview_transition_shadow);
        // Copying the decoded shadow into an ALPHA_8 bitmap keeps only its alpha channel, so
        // drawing it with shaderPaint paints the shader's pixels wherever the mask is opaque; the
        // decoded source is recycled once copied.
        shadowBitmap = Bitmap.createBitmap(Shadow.getWidth(), Shadow.getHeight(), Bitmap.Config.ALPHA_8);
        final Canvas canvas = new Canvas(shadowBitmap);
        canvas.drawBitmap(Shadow, 0f, 0f, null);
        Shadow.recycle();

        bitmapPaint = new Paint();
        // Filtering and dithering smooth the preview when the matrix scales it.
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setDither(true);
        touchPoint = new Point();
    }

    /**
     * Order matters: the older previousBitmap is returned to the processor before it is
     * overwritten, then the bitmap now shown becomes the transition's background, and only then is
     * newBitmap installed. Calling end before start finishes any running transition so each call
     * restarts from 0; an invalid newBitmap still replaces the shown bitmap but starts no
     * animation.
     */
    public final void setBitmapWithAnimation(Bitmap newBitmap, int startXPosition, int startYPosition) {
        touchPoint.set(startXPosition, startYPosition);
        bitmapHolder.bitmapProcessor.putBitmap(previousBitmap);
        previousBitmap = getBitmap();

        setBitmap(newBitmap);
        if (BaseView.isValid(newBitmap) && transitionAnimator != null) {
            transitionAnimator.end();
            transitionAnimator.start();
            Timber.i(TAG, "size of raw byte --> " + newBitmap.getRowBytes());
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the transition background and drops the reference so it is not returned twice.
        bitmapHolder.bitmapProcessor.putBitmap(previousBitmap);
        previousBitmap = null;
    }

    /**
     * Each of these setters redraws so onDraw picks up the new mode at once.
     */
    public void setShowOriginal(boolean show) {
        this.showOriginal = show;
        this.invalidate();
    }

    public void setShowOriginalEnable(boolean enabled) {
        this.showOriginalEnabled = enabled;
        this.invalidate();
    }

    /**
     * 显示
     *
     * @param canvas 画布
     */
    @Override
    public final void onDraw(Canvas canvas) {
        // Fit-centre: the smaller of the two axis ratios is used so the whole original fits. For a
        // 1000x800 view and a 2000x1000 bitmap the ratios are 0.5 and 0.8, so scale is 0.5, the
        // image is drawn at 1000x500 and shifted down by (800-500)/2 = 150.
        if (showOriginal) {
            //点住时显示原图
            Bitmap originalShowBitmap = bitmapHolder.originalBitmap;
            if (!BaseView.isValid(originalShowBitmap)) {
                Timber.e(TAG, "originalLargeBitmap is recycle");
                return;
            }
            RectF rectF = new RectF(0, 0, originalShowBitmap.getWidth(), originalShowBitmap.getHeight());

            Matrix matrix = new Matrix();
            float scale = 1f * getWidth() / rectF.width();
            float sc = 1f * getHeight() / rectF.height();
            scale = scale < sc ? scale : sc;
            matrix.postScale(scale, scale, 0, 0);

            matrix.postTranslate((getWidth() - rectF.width() * scale) / 2,
                    (getHeight() - rectF.height() * scale) / 2);
            canvas.drawBitmap(originalShowBitmap, matrix, null);
            // Maps the source rectangle to its drawn position so the label sits at the image's
            // top-left corner, inset by margin.
            matrix.mapRect(rectF);

            final Resources resources = getContext().getResources();
            float margin = resources.getDimensionPixelSize(ResourceIds.dimen.photoeditor_original_text_margin);
            float textSize = resources.getDimensionPixelSize(ResourceIds.dimen.photoeditor_original_text_size);
            final String str = appContext.getString(ResourceIds.string.crop_ratio_original);

            // The label is drawn twice at the same spot, a 3-pixel black stroke and then a white
            // fill, which outlines the text; these paint settings stay on bitmapPaint afterwards.
            bitmapPaint.setStrokeWidth(3);
            bitmapPaint.setAntiAlias(true);
            bitmapPaint.setStyle(Paint.Style.STROKE);
            bitmapPaint.setColor(Color.BLACK);
            bitmapPaint.setTextSize(textSize);
            canvas.drawText(str, rectF.left + margin, rectF.top + margin, bitmapPaint);

            bitmapPaint.setStyle(Paint.Style.FILL);
            bitmapPaint.setColor(Color.WHITE);
            bitmapPaint.setStrokeWidth(1);
            canvas.drawText(str, rectF.left + margin, rectF.top + margin, bitmapPaint);
        } else {
            Bitmap previewImage = getBitmap();

            // Nothing is drawn until both a valid bitmap and a display matrix are available.
            if (!BaseView.isValid(previewImage)) {
                return;
            }
            Matrix drawMatrix = getBitmapMatrix();
            if (drawMatrix == null) {
                return;
            }

            // get image bounds
            // 获取图形的边框
            bitmapRect.set(0.0f, 0.0f, previewImage.getWidth(), previewImage.getHeight());
            // imageBounds holds the preview's on-screen rectangle rounded outward to whole pixels;
            // drawWaveTransition uses it as the clip and to align the shader.
            drawMatrix.mapRect(bitmapRect);
            bitmapRect.roundOut(imageBounds);

            if (transitioning) {
                // 重新画bitmapRect
                drawWaveTransition(canvas, drawMatrix, previewImage);
            } else {
                canvas.drawBitmap(previewImage, drawMatrix, bitmapPaint);
            }
        }
    }

    /**
     * Draws the old bitmap, then paints the new one only where the scaled shadow mask covers it;
     * the negated test also returns on NaN progress. Scale grows linearly with progress, reaching
     * 2*max(width, height)/min(hw, hh) at 1: for a 1080x1920 view and a 200x200 mask that is
     * 2*1920/100 = 38.4, so the mask spans 7680 px. Subtracting half the scaled mask size from the
     * touch point keeps the mask centred on it.
     */
    private void drawWaveTransition(Canvas canvas, Matrix drawMatrix, Bitmap previewImage) {
        Bitmap previousImage = previousBitmap;
        final float t = transitionProgress;

        if (!(t >= 0.0f)) {
            return;
        }

        final float hw = shadowBitmap.getWidth() / 2.0f;
        final float hh = shadowBitmap.getHeight() / 2.0f;
        final Point p = touchPoint;

        // compute current (scale, translate)
        final float scale = (2 * Math.max(getWidth(), getHeight()) / Math.min(hw, hh)) * t;
        final float translateX = p.x - (hw * scale);
        final float translateY = p.y - (hh * scale);

        // reset matrix
        transformMatrix.reset();

        // for shader's texel <-> canvas pixel matching (since we're scaling the mask keeping 1:1)
        transformMatrix.setScale(1f / scale, 1f / scale);

        // shader needs to be offseted since our rendering area is offseted as well
        transformMatrix.preTranslate(-translateX + imageBounds.left, -translateY + imageBounds.top);

        // prescale for bitmap <-> shader texel matching
        final float bvsW = imageBounds.width() / ((float) previewImage.getWidth());
        final float bvsH = imageBounds.height() / ((float) previewImage.getHeight());
        transformMatrix.preScale(bvsW, bvsH);

        // setup paint
        shaderPaint.reset();
        // CLAMP repeats edge pixels beyond the bitmap, and the clip to imageBounds below keeps the
        // fill inside the image area.
        Shader shader = new BitmapShader(previewImage, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(transformMatrix);
        shaderPaint.setShader(shader);

        // draw
        if (BitmapCache.isUsable(previousImage)) {
            canvas.drawBitmap(previousImage, drawMatrix, bitmapPaint);
        } else {
            Timber.e(TAG, "previousImage is null");
        }
        //剪切
        canvas.clipRect(imageBounds);
        //移动
        canvas.translate(translateX, translateY);
        //缩放
        canvas.scale(scale, scale);
        // After the clip, translate and scale, drawing the mask at 0,0 covers the scaled area, and
        // the shader's inverse matrix maps those pixels back onto the new bitmap's on-screen
        // position.
        canvas.drawBitmap(shadowBitmap, 0, 0, shaderPaint);
    }

    // 松开或取消时不再显示原图
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning true in every case keeps the whole touch stream coming to this view, so the up
        // or cancel that ends show-original mode arrives; super still receives every event.
        if (showOriginalEnabled) {
            gestureDetector.onTouchEvent(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (showOriginalEnabled && showOriginal) {
                    setShowOriginal(false);
                }
                break;
            }
        }

        super.onTouchEvent(event);
        return true;
    }
}
