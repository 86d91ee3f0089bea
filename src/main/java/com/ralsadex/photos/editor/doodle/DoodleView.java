/*
 * Hosts a doodle editor over a zoomable image by stacking a BaseView, a DoodleContentView and a
 * DoodleOverlayView, and it intercepts every touch itself. Touches with one pointer go to a
 * GestureDetector2 that wraps DoodleTouchHandler, and touches with several pointers go to the zoom
 * view. The multiTouch flag blocks single-pointer handling until the gesture ends. The pen color,
 * size, tool, current and selected items and the last touch point are shared state that the child
 * views and handlers read back through the DoodleHost getters. When showPenPreview is on,
 * dispatchDraw draws a magnified circle above the finger, and buildDoodleResult packs the items
 * and image size into a DoodleLayer.
 */
package com.ralsadex.photos.editor.doodle;

import menu.MenuInterface;

import app.doodle.view.DoodleContentView;
import app.doodle.view.DoodleFragment;
import app.doodle.view.DoodleLayer;
import app.doodle.view.DoodleOverlayView;
import app.doodle.view.DoodleTool;
import app.doodle.view.DoodleTouchHandler;
import doodleui.DoodleGestureState;

import doodlecore.DoodleHost;
import doodlecore.DoodleElement;
import doodlecore.DoodlePen;
import doodlecore.DefaultDoodlePen;

import app.doodle.DoodleItem;
import app.doodle.MosaicItem;
import app.crop2.BaseView;
import util.DensityUtil;
import gesture.GestureDetector2;
import gesture.RectPool;
import selection.SelectHandler;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Size;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.ralsadex.photos.editor.ResourceIds;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class DoodleView extends FrameLayout implements DoodleHost {
    /**
     * getAllDoodleItem returns this list itself, so callers change the same list, and
     * buildDoodleResult adds these same item references to layer.strokes.
     */
    public final LinkedList allDoodleItems;
    public float lastX;
    public float lastY;
    public int penColor;
    public float penSize;
    public BaseView zoomView;
    public DoodlePen doodlePen;
    public DoodleTool doodleItemCategory;
    public DoodleElement selectedItem;
    public DoodleContentView controlView;
    public DoodleOverlayView overlayView;
    public DoodleItem currentItem;
    public final DoodleGestureState gestureState;
    public GestureDetector2 touchHandler;
    public Drawable deleteIcon;
    public Drawable rotateIcon;
    public Drawable scaleIcon;
    public float downX;
    public float downY;
    /**
     * onTouchEvent overwrites these before it routes each event, and dispatchDraw reads them for
     * the clip check and the preview centre.
     */
    public float touchX;
    public float touchY;
    public Bitmap mosaicBitmap;
    public final Paint borderPaint = new Paint();
    public final Paint circlePaint = new Paint();
    public final Path clipPath = new Path();
    /**
     * Set when a move-type event has more than one pointer, and cleared only in the branch for
     * action codes 0, 1 and 3, so single-pointer moves are ignored until the gesture restarts.
     */
    public boolean multiTouch = false;
    /**
     * buildDoodleResult copies these into layer.removedStrokes.
     */
    public final LinkedList extraItems;
    public boolean itemSelectable;
    public boolean mosaicDirty;
    /**
     * This class only clears the flag, on multi-pointer moves and on actions 1 and 3, and
     * dispatchDraw draws the preview while it is true.
     */
    public boolean showPenPreview;
    public boolean clickSelect;
    public boolean onlyUseForeground;
    public MenuInterface menuListener;

    public void setOnlyUseForeGround(boolean onlyForeGround) {
        this.onlyUseForeground = onlyForeGround;
    }

    public DoodleView(Context context) {
        this(context, (AttributeSet) null);
    }

    /**
     * The three-argument constructor calls this after the field initializers have run, so the
     * paints and clipPath already exist. The order of addView sets the drawing order, with the
     * image at the bottom, then controlView, then overlayView on top.
     */
    public final void initView(Context context) {
        this.requestDisallowInterceptTouchEvent(false);
        this.borderPaint.setColor(-1);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(5.0F);
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setStrokeJoin(Paint.Join.ROUND);
        this.circlePaint.setAntiAlias(true);
        this.circlePaint.setStyle(Paint.Style.FILL);
        Resources resources = this.getContext().getResources();
        this.deleteIcon = resources.getDrawable(ResourceIds.drawable.gallery_box_delete, (Resources.Theme) null);
        this.rotateIcon = resources.getDrawable(ResourceIds.drawable.gallery_box_rotate, (Resources.Theme) null);
        this.scaleIcon = resources.getDrawable(ResourceIds.drawable.gallery_box_scale, (Resources.Theme) null);
        // Both child views get this view as their host and read pen and selection state through
        // it.
        this.controlView = new DoodleContentView(this, context);
        this.overlayView = new DoodleOverlayView(this, context);
        this.zoomView = new BaseView(context, null, 0);
        // Registered on zoomView so that SelectHandler is told about zoom-view events.
        SelectHandler selectHandler = new SelectHandler(this);
        this.zoomView.listeners.add(selectHandler);
        this.addView(this.zoomView);
        this.addView(this.controlView);
        this.addView(this.overlayView);
        this.touchHandler = new GestureDetector2(context, new DoodleTouchHandler(this));
    }

    public DoodleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain here, so each instance runs initView exactly once, after
     * all defaults are set.
     */
    public DoodleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.allDoodleItems = new LinkedList();
        this.lastX = -1.0F;
        this.lastY = -1.0F;
        this.penColor = Color.RED;
        this.penSize = 15.0F;
        this.doodlePen = new DefaultDoodlePen();
        this.doodleItemCategory = DoodleTool.HANDWRITE;
        this.gestureState = new DoodleGestureState();
        this.extraItems = new LinkedList();
        this.itemSelectable = true;
        this.mosaicDirty = false;
        this.showPenPreview = false;
        this.clickSelect = true;
        this.onlyUseForeground = false;
        this.initView(context);
    }

    public final void refreshViews() {
        this.controlView.invalidate();
        this.overlayView.invalidate();
    }

    /**
     * The selection is cleared first, so the exported items are not marked as selected. The cast
     * means any selected element that is not a DoodleItem throws a ClassCastException.
     */
    public final DoodleLayer buildDoodleResult(boolean clearDoodle) {
        DoodleLayer layer = new DoodleLayer(this.getContext().getString(ResourceIds.string.editor_doodle));
        DoodleElement selected = this.selectedItem;
        if (selected != null) {
            ((DoodleItem) selected).selected = false;
            this.selectedItem = null;
        }

        Iterator iterator;
        // With clearDoodle set, the doodle field of each item is nulled before export, which
        // changes the live items in allDoodleItems as well.
        if (clearDoodle) {
            iterator = this.allDoodleItems.iterator();

            while (iterator.hasNext()) {
                DoodleElement element = (DoodleElement) iterator.next();
                ((DoodleItem) element).doodle = null;
            }
        }

        LinkedList items = this.allDoodleItems;
        layer.strokes.addAll(items);
        items = this.extraItems;
        layer.removedStrokes.addAll(items);
        // The size is copied into a new Size object, so the layer does not share the zoom view's
        // object.
        Size size = this.zoomView.getSize();
        layer.size = new Size(size.getWidth(), size.getHeight());

        return layer;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {

        // When the finger is below the view's bottom edge, drawing is clipped to the view bounds.
        // The Rect comes from a pool, a new Rect is made when the pool is empty, and it is
        // released right after clipping.
        if (this.touchY > getHeight()) {
            Rect clipRect = RectPool.INSTANCE.pool.acquire();
            if (clipRect == null) {
                clipRect = new Rect();
            }
            clipRect.set(0, 0, this.getWidth(), this.getHeight());
            canvas.clipRect(clipRect);
            RectPool.INSTANCE.pool.release(clipRect);
        }

        super.dispatchDraw(canvas);
        // The preview centre sits offset plus radius above the finger. For example, at 2 px per dp
        // the radius is 124 and the offset 40, so a touch at y 500 gives centerY 336.
        float radius = DensityUtil.dpToPx(this.getContext(), 62.0F);
        float offset = DensityUtil.dpToPx(this.getContext(), 20.0F);
        float centerX = touchX + (float) 0;
        float centerY = touchY + (-offset - radius);
        // Magnified preview of the area under the finger, drawn above the touch point
        if (this.showPenPreview) {
            this.circlePaint.setColor(-65536);
            this.circlePaint.setStyle(Paint.Style.STROKE);
            this.circlePaint.setAntiAlias(true);
            canvas.save();
            this.clipPath.reset();
            this.clipPath.addCircle(centerX, centerY, radius, Path.Direction.CCW);
            canvas.clipPath(this.clipPath);
            // Scaling about the centre and then translating by centre minus touch maps the touch
            // point onto the circle centre at twice the size. The translate moves touchX to
            // centerX, and the scale then leaves centerX fixed.
            canvas.scale(2.0F, 2.0F, centerX, centerY);
            canvas.translate(centerX - this.touchX, centerY - this.touchY);
            // The clipped circle is filled with a solid color before the children are drawn again,
            // so the unmagnified content drawn first does not show through transparent areas.
            canvas.drawColor(-16777216);
            super.dispatchDraw(canvas);
            canvas.restore();
            this.circlePaint.setStyle(Paint.Style.STROKE);
            this.circlePaint.setStrokeWidth(DensityUtil.dpToPx(this.getContext(), 1.0F));
            this.circlePaint.setColor(-1714105132);
            canvas.drawCircle(centerX, centerY, radius, this.circlePaint);
            this.circlePaint.setColor(637534208);
            this.circlePaint.setStyle(Paint.Style.FILL);
            this.circlePaint.setStrokeWidth(DensityUtil.dpToPx(this.getContext(), 2.0F));
            float dotRadius;
            // The eraser uses the raw pen size. Other tools divide the pen size by the fit scale
            // and halve it, and the current item's stroke width wins when it exists. For example,
            // size 15 at fit scale 0.5 gives 15/0.5/2 = 15, and a current stroke width of 8 gives
            // 4.
            if (this.doodleItemCategory == DoodleTool.ERASE) {
                dotRadius = this.getPenSize();
            } else {
                dotRadius = this.getPenSize();
                float fitScale = this.getFitCenterScale();
                dotRadius = dotRadius / fitScale / 2.0F;
                DoodleItem item = this.currentItem;
                if (item != null) {
                    dotRadius = item.paint.getStrokeWidth() / 2.0F;
                }
            }

            // This dot and the ring drawn at twice its radius come after canvas.restore, so they
            // are not magnified or clipped.
            canvas.drawCircle(centerX, centerY, dotRadius, this.circlePaint);
            this.circlePaint.setStyle(Paint.Style.STROKE);
            this.circlePaint.setColor(-1291845633);
            this.circlePaint.setStrokeWidth(DensityUtil.dpToPx(this.getContext(), 2.0F));
            canvas.drawCircle(centerX, centerY, dotRadius * 2.0F, this.circlePaint);
        }

    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public List<DoodleElement> getAllDoodleItem() {
        return this.allDoodleItems;
    }

    @Override
    public Bitmap getBitmap() {
        return this.zoomView.getBitmap();
    }

    @Override
    public Paint getBorderPaint() {
        return this.borderPaint;
    }

    /**
     * Gives the current zoom relative to the fit-to-view zoom. If matrixScale gives 3 for the
     * bitmap matrix and 1.5 for the original, the result is 2.
     */
    public float getCenterScale() {
        Matrix bitmapMatrix = this.zoomView.getBitmapMatrix();
        Matrix originalMatrix = this.zoomView.getOriginalMatrix();
        float bitmapScale = BaseView.matrixScale(bitmapMatrix);
        float originalScale = BaseView.matrixScale(originalMatrix);
        return bitmapScale / originalScale;
    }

    public DoodleElement getCurrentDoodleItem() {
        return this.currentItem;
    }

    @Override
    public Drawable getDeleteIcon() {
        return this.deleteIcon;
    }

    @Override
    public DoodlePen getDoodlePen() {
        return this.doodlePen;
    }

    @Override
    public float getFitCenterScale() {
        Matrix originalMatrix = this.zoomView.getOriginalMatrix();
        return BaseView.matrixScale(originalMatrix);
    }

    @Override
    public int getPenColor() {
        return this.penColor;
    }

    @Override
    public float getPenSize() {
        return this.penSize;
    }

    @Override
    public Drawable getRotateIcon() {
        return this.rotateIcon;
    }

    @Override
    public float getScale() {
        Matrix bitmapMatrix = this.zoomView.getBitmapMatrix();
        return BaseView.matrixScale(bitmapMatrix);
    }

    @Override
    public Drawable getScaleIcon() {
        return this.scaleIcon;
    }

    public DoodleElement getSelectedItem() {
        return null;
    }

    /**
     * Index 2 of Matrix.getValues is the x translation. getTransY reads index 5, the y
     * translation.
     */
    public float getTransX() {
        Matrix bitmapMatrix = this.zoomView.getBitmapMatrix();
        float[] values = new float[9];
        bitmapMatrix.getValues(values);
        return values[2];
    }

    public float getTransY() {
        Matrix bitmapMatrix = this.zoomView.getBitmapMatrix();
        float[] values = new float[9];
        bitmapMatrix.getValues(values);
        return values[5];
    }

    public native void nativeGetMosaicBitmap(Bitmap bitmap, int width, int height);

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    // All touch events are handled by this view, never by its children
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    /**
     * The touch point is stored before any branch, so even ignored events move the preview. Action
     * codes other than 0, 1 and 3 with several pointers drop a MosaicItem in progress, hide the
     * preview and go only to the zoom view.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();
        this.touchX = x;
        this.touchY = y;
        if (action != 0 && action != 3 && action != 1) {
            if (event.getPointerCount() > 1) {
                DoodleElement item = this.currentItem;
                if (item instanceof MosaicItem) {
                    this.currentItem = null;
                    this.invalidate();
                }

                if (this.showPenPreview) {
                    this.showPenPreview = false;
                    this.invalidate();
                }

                this.multiTouch = true;
                this.zoomView.onTouchEvent(event);
            } else if (!this.multiTouch) {
                this.touchHandler.handle(event);
            }
        } else {
            // On actions 0, 1 and 3, menuListener is cast to DoodleFragment, so any other
            // MenuInterface throws here. Only codes other than 0 also hide the preview.
            if (action == 0) {
                if (this.menuListener != null) {
                    DoodleFragment mDoodleFragment = (DoodleFragment) this.menuListener;
                    mDoodleFragment.updateUndoRedoIcons();
                }
            } else {
                if (this.menuListener != null) {
                    DoodleFragment mDoodleFragment = (DoodleFragment) this.menuListener;
                    mDoodleFragment.updateUndoRedoIcons();
                }

                this.showPenPreview = false;
                this.invalidate();
            }

            // Resetting the flag and then passing the event to both the zoom view and the touch
            // handler lets each one start or finish its own gesture state.
            this.multiTouch = false;
            this.zoomView.onTouchEvent(event);
            this.controlView.invalidate();
            this.touchHandler.handle(event);
        }

        return true;
    }

    public void setClickSelect(boolean clickSelect) {
        this.clickSelect = clickSelect;
    }

    public void setDoodleItemCategory(DoodleTool category) {
        this.doodleItemCategory = category;
    }

    public void setDoodlePen(DoodlePen pen) {
        this.doodlePen = pen;
    }

    /**
     * The view is redrawn only when the value actually changes.
     */
    public void setItemSelectable(boolean selectable) {
        if (selectable != this.itemSelectable) {
            this.itemSelectable = selectable;
            this.invalidate();
        }

    }

    /**
     * onTouchEvent casts this to DoodleFragment, so the object passed must be one.
     */
    public void setMenuInterface(MenuInterface menuInterface) {
        this.menuListener = menuInterface;
    }

    public void setSelectedItem(DoodleElement item) {
        this.selectedItem = item;
    }
}
