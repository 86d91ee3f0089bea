/*
 * Draws the live layer above the content view. In foreground-only mode it draws the committed
 * items first, then the stroke in progress, then the selected item last so it sits on top. Each
 * pass repeats the same pan and zoom transform, read from the shared DoodleView on every draw.
 */
package app.doodle.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.ralsadex.photos.editor.doodle.DoodleView;

import java.util.Iterator;

import doodlecore.DoodleElement;
import app.doodle.DoodleItem;

public final class DoodleOverlayView extends View {
    public final DoodleView doodleView;

    public DoodleOverlayView(DoodleView doodleView, Context context) {
        super(context);
        this.doodleView = doodleView;

        // Software layer
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.doodleView.onlyUseForeground) {
            canvas.save();
            canvas.translate(this.doodleView.getTransX(), this.doodleView.getTransY());
            canvas.scale(this.doodleView.getScale(), this.doodleView.getScale());
            canvas.clipRect(0, 0,
                    this.doodleView.zoomView.getSize().getWidth(),
                    this.doodleView.zoomView.getSize().getHeight());
            Iterator it = this.doodleView.allDoodleItems.iterator();
            while (it.hasNext()) {
                DoodleElement item = (DoodleElement) it.next();
                // The current item is skipped here because the block below draws it, which would
                // otherwise paint it twice in foreground-only mode.
                if (item != this.doodleView.selectedItem
                        && item != this.doodleView.currentItem) {
                    ((DoodleItem) item).drawItem(canvas);
                }
            }
            canvas.restore();
        }
        // Runs in both modes, and clips the current item to the image like the committed items.
        if (this.doodleView.currentItem != null) {
            canvas.save();
            canvas.translate(this.doodleView.getTransX(), this.doodleView.getTransY());
            canvas.scale(this.doodleView.getScale(), this.doodleView.getScale());
            canvas.clipRect(0, 0,
                    this.doodleView.zoomView.getSize().getWidth(),
                    this.doodleView.zoomView.getSize().getHeight());
            this.doodleView.currentItem.drawItem(canvas);
            canvas.restore();
        }
        // The selected item is drawn unclipped so its handles stay visible
        if (this.doodleView.selectedItem != null) {
            canvas.save();
            canvas.translate(this.doodleView.getTransX(), this.doodleView.getTransY());
            canvas.scale(this.doodleView.getScale(), this.doodleView.getScale());
            ((DoodleItem) this.doodleView.selectedItem).drawItem(canvas);
            canvas.restore();
        }
    }
}
