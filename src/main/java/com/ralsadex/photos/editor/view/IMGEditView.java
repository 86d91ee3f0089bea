/*
 * Draws a bitmap through imageMatrix and, when a TextDelegate is attached, draws every text item
 * it holds on top. Committed items from configList are clipped to the delegate's image rect. The
 * item being edited is drawn unclipped together with the delegate's matrixHelper overlay, and
 * while it is drawn the editor's bold, colour and under-colour controls are matched to it. Layout
 * records the padded content area in canvasBounds and asks the delegate to refit the image, and
 * touches are passed to the delegate.
 */
package com.ralsadex.photos.editor.view;

import editor.text.EditorHolder;
import editor.text.TextDrawable;
import editor.text.TextEditorFragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ralsadex.photos.editor.text.TextDelegate;
import com.ralsadex.photos.editor.text.TextDialogConfig;

import java.util.Iterator;

import app.crop2.ChildSelectionHandler;

import editor.bar.BarController;

/**
 * 自定义View, 绘制原始图片及其上的文本内容。
 */
public class IMGEditView extends View {

    /**
     * 原始图片的Bitmap。
     */
    public Bitmap imageBitmap;

    /**
     * 标识是否已经设置过图片。
     */
    public boolean hasBitmap = false;

    /**
     * 标识是否已经完成过布局。
     */
    public boolean layoutDone = false;
    /**
     * Starts at the largest int so the first layout always passes the bottom check in onLayout.
     */
    public int lastBottom = Integer.MAX_VALUE;
    public int lastTop = 0;
    public int lastLeft;
    public int lastRight = 0;
    /**
     * setImageMatrix replaces this reference without copying, so later changes to the passed
     * matrix show on the next draw.
     */
    public Matrix imageMatrix = new Matrix();
    public final Matrix shaderLocalMatrix = new Matrix();
    public final RectF canvasBounds = new RectF();
    public final RectF initialBitmapBounds = new RectF();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
    public TextDelegate textDelegate = null;

    public IMGEditView(Context context) {
        this(context, null);
    }

    public IMGEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IMGEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackground(null);
        int color = getResources().getColor(android.R.color.transparent);
        setBackgroundColor(color);
    }

    public RectF getCanvasBounds() {
        return this.canvasBounds;
    }

    /**
     * 获取
     *
     * @return 此View对应的原始图片Bitmap。
     */
    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public Matrix getImageMatrix() {
        return this.imageMatrix;
    }

    public RectF getInitialBitmapBounds() {
        return this.initialBitmapBounds;
    }

    public Matrix getShaderLocalMatrix() {
        return this.shaderLocalMatrix;
    }

    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Taking the count before any save lets the final restoreToCount undo every nested save in
        // one step.
        int saveCount = canvas.getSaveCount();
        // A recycled bitmap is skipped, because Canvas throws when asked to draw one.
        if (this.imageBitmap != null && !this.imageBitmap.isRecycled()) {
            canvas.drawBitmap(this.imageBitmap, this.imageMatrix, this.paint);
        }
        TextDelegate delegate = this.textDelegate;
        if (delegate != null) {
            canvas.save();
            Iterator iterator = delegate.configList.iterator();
            TextDialogConfig config;
            while (iterator.hasNext()) {
                config = (TextDialogConfig) iterator.next();
                // Each committed item gets its own clip save and matrix save, so one item's
                // transform never carries into the next.
                canvas.save();
                canvas.clipRect(delegate.imageRect);
                canvas.save();
                canvas.concat(config.matrix);
                TextDrawable drawable = config.callback;
                if (drawable != null) {
                    drawable.draw(canvas);
                }

                canvas.restore();
                canvas.restore();
            }

            if (delegate.currentConfig != null) {
                // The controls are synced only when a listener is set and the current item has a
                // bubble.
                if (delegate.listener != null && delegate.currentConfig.bubble != null) {
                    EditorHolder holder = delegate.listener;
                    TextEditorFragment editor = holder.editor;
                    TextDialogConfig parent = delegate.currentConfig;
                    editor.boldView.setSelected(parent.fakeBold);
                    BarController controller = editor.textColorController;
                    ChildSelectionHandler handler = controller.selectionHandler;
                    int index = handler != null ? handler.selectedIndex : -1;
                    // select is called only when the colour bar's index differs from the value
                    // stored on the item, and the index is -1 when the bar has no handler.
                    if (index != parent.unusedFlag) {
                        controller.select(parent.unusedFlag);
                    }

                    // A tint of -1 shows noStyleView as selected and disabled and clears the
                    // under-colour bar; any other tint enables noStyleView and selects the item's
                    // stored under-colour index.
                    if (parent.tintColor == -1) {
                        editor.noStyleView.setSelected(true);
                        editor.noStyleView.setEnabled(false);
                        handler = editor.textUnderColorController.selectionHandler;
                        if (handler != null) {
                            View view = handler.container.getChildAt(handler.selectedIndex);
                            if (view != null) {
                                view.setSelected(false);
                            }

                            handler.selectedIndex = -1;
                        }
                    } else {
                        editor.noStyleView.setSelected(false);
                        editor.noStyleView.setEnabled(true);
                        controller = editor.textUnderColorController;
                        handler = controller.selectionHandler;
                        index = handler != null ? handler.selectedIndex : -1;
                        if (index != parent.unusedIndex) {
                            controller.select(parent.unusedIndex);
                        }
                    }
                }

                TextDialogConfig current = delegate.currentConfig;
                // The current item is drawn outside the clip so it stays fully visible while being
                // edited, and matrixHelper draws after that item's matrix has been undone.
                canvas.save();
                canvas.concat(current.matrix);
                TextDrawable layer = current.callback;
                if (layer != null) {
                    layer.draw(canvas);
                }

                canvas.restore();
                delegate.matrixHelper.draw(canvas);
            }

            canvas.restore();
        }

        canvas.restoreToCount(saveCount);
    }

    @Override public final void onLayout(boolean changed, int left, int top, int right,
            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A layout whose bottom is larger than the last recorded one is skipped and not recorded:
        // after layouts at bottom 1800 and then 1000, a later layout back at 1800 is skipped and
        // the record stays at 1000.
        if (this.lastBottom >= bottom) {
            // The work runs when any edge has moved, and also once for a bitmap set before the
            // first completed layout, even if the edges are unchanged.
            if (this.lastBottom != bottom || this.lastTop != top || this.lastLeft != left ||
                    this.lastRight != right || this.hasBitmap && !this.layoutDone) {
                // The padded content rect uses its own locals, so the recorded edges below hold
                // the values passed in.
                int contentLeft = this.getPaddingLeft();
                int contentTop = this.getPaddingTop();
                int contentRight = this.getWidth() - this.getPaddingRight();
                int contentBottom = this.getHeight() - this.getPaddingBottom();
                this.canvasBounds.set((float) contentLeft, (float) contentTop,
                        (float) contentRight, (float) contentBottom);
                TextDelegate delegate = this.textDelegate;
                if (delegate != null) {
                    // The flag passes false on the first completed layout and true on every later
                    // one.
                    delegate.updateImageMatrix(this.layoutDone);
                }

                this.layoutDone = true;
            }

            this.lastBottom = bottom;
            this.lastTop = top;
            this.lastLeft = left;
            this.lastRight = right;
        }
    }

    @Override public final boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        TextDelegate delegate = this.textDelegate;
        // Without a delegate, touches are not consumed, so the rest of the gesture is not
        // delivered here.
        return delegate != null && delegate.handleTouch(event);
    }

    /**
     * 设置展示的图片。
     *
     * @param bitmap 要展示的图片。
     */
    public void setImageBitmap(Bitmap bitmap) {
        this.imageBitmap = bitmap;
        if (bitmap == null) {
            // Only right and bottom are set here; left and top keep whatever they already hold.
            this.initialBitmapBounds.right = (float) 0;
            this.initialBitmapBounds.bottom = (float) 0;
        } else {
            this.initialBitmapBounds.right = (float) bitmap.getWidth();
            this.initialBitmapBounds.bottom = (float) bitmap.getHeight();
        }

        // Set even for a null bitmap, which still makes the next layout run the image refit.
        this.hasBitmap = true;
    }

    public void setImageMatrix(Matrix matrix) {
        this.imageMatrix = matrix;
    }
}
