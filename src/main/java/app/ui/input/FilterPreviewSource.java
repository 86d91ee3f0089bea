package app.ui.input;

import android.graphics.Bitmap;

import java.util.concurrent.Callable;

import app.crop2.CategoryView;
import photo.editor.control.ImageFilter;
import photo.editor.control.MasterImage;

/**
 * Makes a filter card's preview: a copy of the small bitmap with the card's filter applied.
 */
public final class FilterPreviewSource implements Callable<Object> {
    public final CategoryView view;

    public FilterPreviewSource(CategoryView view) {
        this.view = view;
    }

    @Override
    public Object call() {
        MasterImage image = MasterImage.instance;
        Bitmap small;
        synchronized (image) {
            small = image.smallBitmap;
        }
        Bitmap copy = small.copy(Bitmap.Config.ARGB_8888, true);
        ImageFilter filter = view.getRepresentation();
        return filter == null ? copy : filter.apply(copy);
    }
}
