/*
 * Turns the gesture callbacks for the doodle surface into edits of the shared DoodleView. onDown
 * checks that the touch lands on the image. onUp creates the item for the active tool or arms a
 * handle on the selected item, and onScroll then grows that item or moves, scales or rotates the
 * selection. onCancel ends the gesture and onSingleTap picks or deletes items. Screen points
 * become image points as (screen - trans) / scale, and lastX/lastY carry the previous raw screen
 * point between scroll calls, with -1 meaning there is none yet.
 */
package app.doodle.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;

import com.ralsadex.photos.editor.ResourceIds;
import com.ralsadex.photos.editor.doodle.DoodleView;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.Random;

import photo.editor.control.MasterImage;
import doodlecore.DoodleElement;
import doodlecore.DoodleObject;
import app.doodle.ArrowLineItem;
import app.doodle.DoodleItem;
import app.doodle.MosaicItem;
import doodleitems.PencilItem;
import app.doodle.ControlItem;
import app.doodle.StickerItem;
import app.doodle.StraightLineItem;
import gesture.BaseGestureListener;
import timber.log.Timber;

public final class DoodleTouchHandler extends BaseGestureListener {
    public final DoodleView doodleView;

    public DoodleTouchHandler(DoodleView doodleView) {
        this.doodleView = doodleView;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        // Accepts only touches on the image as drawn on screen. With transX 100, width 500 and
        // scale 2, the valid x range is 100 to 1100. Outside it, false is returned and no down
        // point is stored.
        if (e.getX() < this.doodleView.getTransX()
                || e.getX() > this.doodleView.getTransX() + this.doodleView.zoomView.getSize().getWidth() * this.doodleView.getScale()
                || e.getY() < this.doodleView.getTransY()
                || e.getY() > this.doodleView.getTransY() + this.doodleView.zoomView.getSize().getHeight() * this.doodleView.getScale()) {

            Timber.d("DoodleView", "begin scroll out from the bitmap area, action is invalid");
            return false;
        }
        // Kept in screen coordinates; onScroll converts the down point to image coordinates when
        // it feeds updateShape.
        this.doodleView.downX = e.getX();
        this.doodleView.downY = e.getY();
        // The eraser shows its pen preview from the moment of touch, and the main view is redrawn
        // to show it.
        if (this.doodleView.doodleItemCategory == DoodleTool.ERASE) {
            this.doodleView.showPenPreview = true;
            this.doodleView.invalidate();
        }
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent e2, float distanceX, float distanceY) {
        float touchX = e2.getX();
        float touchY = e2.getY();
        // A negative value means there is no previous point, because onUp resets both to -1. The
        // first scroll of a gesture therefore seeds them with the current touch and starts with a
        // zero step.
        if (this.doodleView.lastX < 0.0f) {
            this.doodleView.lastX = touchX;
        }
        if (this.doodleView.lastY < 0.0f) {
            this.doodleView.lastY = touchY;
        }
        // Screen to image coordinates: with transX 100 and scale 2, a touch at x 300 maps to (300
        // - 100) / 2 = 100.
        touchX = (touchX - this.doodleView.getTransX()) / this.doodleView.getScale();
        touchY = (touchY - this.doodleView.getTransY()) / this.doodleView.getScale();
        float lastX = (this.doodleView.lastX - this.doodleView.getTransX()) / this.doodleView.getScale();
        float lastY = (this.doodleView.lastY - this.doodleView.getTransY()) / this.doodleView.getScale();
        if (this.doodleView.selectedItem != null) {
            DoodleItem item = (DoodleItem) this.doodleView.selectedItem;
            float offsetX = item.offset.x;
            float offsetY = item.offset.y;
            float centerX = item.center.x;
            float centerY = item.center.y;
            double scale;
            // Takes the angle of the touch around the item center, with y flipped because screen y
            // grows downward, and converts it from radians to degrees. The angle of the bounds
            // diagonal, atan(height / width), is then subtracted, so for a square item a touch
            // directly right of center gives a rotation of -45 degrees.
            if (item.rotating) {
                scale = Math.atan2((double) (centerY - touchY), (double) (touchX - centerX));
                DoodleElement e = this.doodleView.selectedItem;
                ((DoodleObject) this.doodleView.selectedItem).setRotation(((float) (scale / (2.0d * 3.141592653589793d) * 360.0d))
                        - ((float) (Math.atan((double) (((DoodleItem) e).bounds.height() / ((DoodleItem) e).bounds.width()))
                        / (2.0d * 3.141592653589793d) * 360.0d)));
            } else if (item.scaling) {
                // Ratio of the current to the previous distance from the center, applied on top of
                // the item's existing scale, so each step is incremental: moving from 50 to 55
                // units away turns scale 2 into 2.2.
                scale = (double) ((float) (Math.hypot((double) (centerX - touchX), (double) (centerY - touchY))
                        / Math.hypot((double) (centerX - lastX), (double) (centerY - lastY))));
                DoodleElement element = this.doodleView.selectedItem;
                ((DoodleObject) element).setScale(((float) scale) * ((DoodleItem) element).scale, touchX, touchY);
            } else {
                // Dragging adds the step since the last point to the offset. The center is then
                // recomputed as the bounds midpoint plus that offset, so later rotate and scale
                // steps measure from the moved position.
                item.offset.set(offsetX + touchX - lastX, offsetY + touchY - lastY);
                RectF bounds = item.bounds;
                item.center.set(((bounds.right + bounds.left) / 2.0f) + item.offset.x,
                        ((bounds.bottom + bounds.top) / 2.0f) + item.offset.y);
            }
        } else if (this.doodleView.currentItem != null) {
            // The shape receives the gesture start, the previous point and the current point, all
            // in image coordinates.
            this.doodleView.currentItem.updateShape((this.doodleView.downX - this.doodleView.getTransX()) / this.doodleView.getScale(),
                    (this.doodleView.downY - this.doodleView.getTransY()) / this.doodleView.getScale(),
                    lastX, lastY,
                    touchX, touchY);
            // Mosaic strokes also refresh the pen preview drawn by the main view.
            if (this.doodleView.currentItem instanceof MosaicItem) {
                this.doodleView.showPenPreview = true;
                this.doodleView.invalidate();
            }
        }
        // The raw screen point is stored, not the converted one, because the conversion above is
        // applied again on the next call.
        this.doodleView.lastX = e2.getX();
        this.doodleView.lastY = e2.getY();
        // The overlay draws the current and selected items, so it must be redrawn after either of
        // them changes.
        this.doodleView.overlayView.invalidate();
        return true;
    }

    @Override
    public final void onUp(MotionEvent e) {
        // Same image-bounds test as onDown. A release outside the image leaves every item and flag
        // untouched.
        if (e.getX() < this.doodleView.getTransX()
                || e.getX() > this.doodleView.getTransX() + this.doodleView.zoomView.getSize().getWidth() * this.doodleView.getScale()
                || e.getY() < this.doodleView.getTransY()
                || e.getY() > this.doodleView.getTransY() + this.doodleView.zoomView.getSize().getHeight() * this.doodleView.getScale()) {

            Timber.d("DoodleView", "begin scroll out from the bitmap area, action is invalid");
            return;
        }
        if (this.doodleView.selectedItem != null) {
            float touchX = (e.getX(0) - this.doodleView.getTransX()) / this.doodleView.getScale();
            float touchY = (e.getY(0) - this.doodleView.getTransY()) / this.doodleView.getScale();
            // Releasing over a handle arms scaling or rotating, which onScroll reads and onCancel
            // clears. The scale handle is tested first, so it wins where the two handles overlap.
            if (((DoodleObject) this.doodleView.selectedItem).isOverScaleHandle(touchX, touchY)) {
                ((DoodleItem) this.doodleView.selectedItem).scaling = true;
            } else if (((DoodleObject) this.doodleView.selectedItem).isOverRotateHandle(touchX, touchY)) {
                ((DoodleItem) this.doodleView.selectedItem).rotating = true;
            }
        } else {
            // The eraser needs the source bitmap, so without one no item is created.
            if (DoodleTool.ERASE == this.doodleView.doodleItemCategory && this.doodleView.getBitmap() == null) {
                Timber.w("DoodleView", "getBitmap is null , ignore this event");
                return;
            }
            // The item type follows the declaration order of DoodleTool
            DoodleItem newItem;
            // Ordinals 0, 2 and 3 all build a ControlItem and differ only in the int passed to it;
            // an ordinal past 7 leaves currentItem null.
            switch (this.doodleView.doodleItemCategory.ordinal()) {
                case 0:
                    newItem = new ControlItem(this.doodleView, 1);
                    break;
                case 1:
                    newItem = new PencilItem(this.doodleView, 1);
                    break;
                case 2:
                    newItem = new ControlItem(this.doodleView, 2);
                    break;
                case 3:
                    newItem = new ControlItem(this.doodleView, 0);
                    break;
                case 4:
                    newItem = new StraightLineItem(this.doodleView);
                    break;
                case 5:
                    newItem = new ArrowLineItem(this.doodleView);
                    break;
                case 6:
                    newItem = new MosaicItem(this.doodleView, 1);
                    break;
                case 7:
                    newItem = new StickerItem(this.doodleView, 1);
                    break;
                default:
                    newItem = null;
                    break;
            }
            this.doodleView.currentItem = newItem;

            // A mosaic item made while the list is empty is not added, since clearing an empty
            // list changes nothing. Any other new item is appended, and extraItems is emptied.
            if (this.doodleView.allDoodleItems.isEmpty()
                    && (this.doodleView.currentItem instanceof MosaicItem)) {
                this.doodleView.allDoodleItems.clear();
            } else {
                this.doodleView.allDoodleItems.add(this.doodleView.currentItem);
                this.doodleView.extraItems.clear();
            }

            // Builds a tiled texture for the pencil. The drawable is scaled to penSize + 30 pixels
            // on each side, so penSize 10 gives 40 by 40, and it is turned by a random angle so
            // that strokes do not share the same grain.
            if (this.doodleView.currentItem instanceof PencilItem) {
                PencilItem pencil = (PencilItem) this.doodleView.currentItem;
                int pencilId = ResourceIds.drawable.doodle_pencil;
                Context context = this.doodleView.getContext();
                Bitmap pencilBitmap = ((BitmapDrawable) context.getResources().getDrawable(pencilId)).getBitmap();
                float width = pencilBitmap.getWidth();
                float height = pencilBitmap.getHeight();
                Matrix matrix = new Matrix();
                float size = this.doodleView.penSize + 30.0f;
                matrix.postScale(size / width, size / height);
                matrix.postRotate(new Random().nextInt(360));
                Bitmap scaled = Bitmap.createBitmap(pencilBitmap, 0, 0, (int) width, (int) height, matrix, true);
                // A mutable ARGB_8888 copy is made because the Canvas below draws into it.
                Bitmap texture = scaled.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas();
                canvas.setBitmap(texture);
                // Fill with the pen color, then cut out the opaque parts of the pencil bitmap
                Paint colorPaint = new Paint();
                colorPaint.setColor(this.doodleView.penColor);
                canvas.drawPaint(colorPaint);
                Paint maskPaint = new Paint();
                maskPaint.setFilterBitmap(true);
                maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                canvas.drawBitmap(scaled, 0.0f, 0.0f, maskPaint);
                // REPEAT tiling lets the texture cover a stroke of any length.
                pencil.paint.setShader(new BitmapShader(texture, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            }
            if (this.doodleView.currentItem instanceof StickerItem) {
                // The mosaic source is rebuilt only when it is flagged dirty or when there is no
                // usable bitmap, and the flag is cleared first.
                if (this.doodleView.mosaicDirty
                        || this.doodleView.mosaicBitmap == null
                        || this.doodleView.mosaicBitmap.isRecycled()) {
                    this.doodleView.mosaicDirty = false;
                    // The bitmap from MasterImage is cleared to transparent and reused as the
                    // render target when it is not recycled.
                    this.doodleView.mosaicBitmap = MasterImage.instance.getProcessedBitmap();
                    this.doodleView.mosaicBitmap.eraseColor(Color.TRANSPARENT);
                    // Render the source bitmap together with all items into the pooled bitmap
                    Bitmap target = this.doodleView.mosaicBitmap;
                    Bitmap rendered = null;
                    Canvas canvas = new Canvas();
                    Bitmap source = this.doodleView.getBitmap();
                    // Without a usable source bitmap, rendered stays null, mosaicBitmap becomes
                    // null, and the method returns before the icon refresh and the lastX/lastY
                    // reset.
                    if (source != null && !source.isRecycled()) {
                        if (target != null && !target.isRecycled()) {
                            target.eraseColor(Color.TRANSPARENT);
                            canvas.setBitmap(target);
                            canvas.drawBitmap(source, 0.0f, 0.0f, null);
                        } else {
                            // If the pooled bitmap cannot be used, a mutable copy of the source
                            // serves as the target instead.
                            target = source.copy(Bitmap.Config.ARGB_8888, true);
                        }
                        canvas.setBitmap(target);
                        // Items are painted over the source in list order, so later items cover
                        // earlier ones.
                        Iterator it = this.doodleView.allDoodleItems.iterator();
                        while (it.hasNext()) {
                            ((DoodleItem) it.next()).drawItem(canvas);
                        }
                        // Detaches the canvas so it no longer references the bitmap.
                        canvas.setBitmap(null);
                        rendered = target;
                    }
                    this.doodleView.mosaicBitmap = rendered;
                    if (this.doodleView.mosaicBitmap == null) {
                        return;
                    }
                    this.doodleView.nativeGetMosaicBitmap(this.doodleView.mosaicBitmap,
                            this.doodleView.mosaicBitmap.getWidth(), this.doodleView.mosaicBitmap.getHeight());
                }
                StickerItem sticker = (StickerItem) this.doodleView.currentItem;
                Bitmap mosaic = this.doodleView.mosaicBitmap;
                // MIRROR tiling fills the sticker's paint from the mosaic, and the bitmap is also
                // kept on the item.
                if (mosaic != null && !mosaic.isRecycled()) {
                    sticker.paint.setShader(new BitmapShader(mosaic, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR));
                    sticker.bitmap = mosaic;
                }
            }
            // The item list has just changed, so the undo and redo icons are refreshed.
            if (this.doodleView.menuListener != null) {
                ((DoodleFragment) this.doodleView.menuListener).updateUndoRedoIcons();
            }
        }
        if (this.doodleView.currentItem instanceof MosaicItem) {
            this.doodleView.showPenPreview = true;
            this.doodleView.invalidate();
        }
        // Resets the previous point to the -1 marker that onScroll tests for.
        this.doodleView.lastX = -1.0f;
        this.doodleView.lastY = -1.0f;
    }

    @Override
    public final void onCancel() {
        // Only the reference is dropped; an item already appended to allDoodleItems in onUp stays
        // there. Mosaic items also redraw the main view.
        if (this.doodleView.currentItem != null) {
            if (this.doodleView.currentItem instanceof MosaicItem) {
                this.doodleView.invalidate();
            }
            this.doodleView.currentItem = null;
            this.doodleView.overlayView.invalidate();
        }
        // Clearing both flags makes the next drag move the selection again instead of scaling or
        // rotating it.
        if (this.doodleView.selectedItem != null) {
            DoodleItem item = (DoodleItem) this.doodleView.selectedItem;
            item.scaling = false;
            item.rotating = false;
        }
    }

    @Override
    public final boolean onSingleTap(MotionEvent e) {
        // Taps do nothing when items are not selectable, yet they still return true.
        if (this.doodleView.itemSelectable) {
            float x = (e.getX(0) - this.doodleView.getTransX()) / this.doodleView.getScale();
            float y = (e.getY(0) - this.doodleView.getTransY()) / this.doodleView.getScale();

            DoodleElement d = null;
            // A tap on the delete handle removes the selected item first, and the search below can
            // still select another item at the same point.
            if (this.doodleView.selectedItem != null
                    && ((DoodleObject) this.doodleView.selectedItem).isOverDeleteHandle(x, y)) {
                this.doodleView.allDoodleItems.remove(this.doodleView.selectedItem);
                this.doodleView.selectedItem = null;
            }

            // Topmost item under the tap wins
            ListIterator<DoodleElement> iterator = this.doodleView.allDoodleItems.listIterator(this.doodleView.allDoodleItems.size());
            while (iterator.hasPrevious()) {
                DoodleElement s = iterator.previous();
                // Only closed items can be picked, and the hit is marked selected at once.
                if (((DoodleObject) s).isClosed()
                        && ((DoodleObject) s).containsPoint(x, y)) {
                    d = s;
                    ((DoodleItem) d).selected = true;
                    break;
                }
            }
            // The old selection is unmarked unless the tap picked it again. A tap on empty space
            // unmarks it, and the assignment below then sets selectedItem to null.
            if (this.doodleView.selectedItem != null) {
                if (d != null) {
                    if (d != this.doodleView.selectedItem) {
                        ((DoodleItem) this.doodleView.selectedItem).selected = false;
                    }
                } else {
                    ((DoodleItem) this.doodleView.selectedItem).selected = false;
                }
            }
            this.doodleView.selectedItem = d;

            // The control view and the overlay are redrawn to show the new selection.
            this.doodleView.controlView.invalidate();
            this.doodleView.overlayView.invalidate();
            return true;
        }
        return true;
    }
}
