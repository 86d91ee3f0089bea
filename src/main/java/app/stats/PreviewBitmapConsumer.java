package app.stats;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.functions.Consumer;

import app.crop2.CategoryView;

/**
 * Shows a finished filter preview on its card.
 */
public final class PreviewBitmapConsumer implements Consumer<Object> {
    public final CategoryView view;

    public PreviewBitmapConsumer(CategoryView view) {
        this.view = view;
    }

    @Override
    public void accept(Object bitmap) {
        view.setBackgroundIcon((Bitmap) bitmap);
    }
}
