/*
 * Renders the committed doodle items, all but the selected one, when the shared DoodleView is not
 * in foreground-only mode. On each draw it reads the pan, zoom, image size and item list from
 * DoodleView, and it keeps no state of its own.
 */
package app.doodle.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.ralsadex.photos.editor.doodle.DoodleView;

import java.util.Iterator;

import doodlecore.DoodleElement;
import app.doodle.DoodleItem;

public final class DoodleContentView extends View {
    public final DoodleView doodleView;

    public DoodleContentView(DoodleView doodleView, Context context) {
        super(context);
        this.doodleView = doodleView;

        // Software layer
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!this.doodleView.onlyUseForeground) {
            canvas.save();
            // Translate comes before scale, so an item point p lands at trans + scale * p on
            // screen. The clip then hides anything drawn past the image edges.
            canvas.translate(this.doodleView.getTransX(), this.doodleView.getTransY());
            canvas.scale(this.doodleView.getScale(), this.doodleView.getScale());
            canvas.clipRect(0, 0,
                    this.doodleView.zoomView.getSize().getWidth(),
                    this.doodleView.zoomView.getSize().getHeight());
            Iterator it = this.doodleView.allDoodleItems.iterator();
            while (it.hasNext()) {
                DoodleElement item = (DoodleElement) it.next();
                if (item != this.doodleView.selectedItem) {
                    ((DoodleItem) item).drawItem(canvas);
                }
            }
            canvas.restore();
        }
    }
}
