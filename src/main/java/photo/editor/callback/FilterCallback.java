package photo.editor.callback;

import android.graphics.Bitmap;

/** Receives the bitmap a filter pass produced. */
public interface FilterCallback {
    void onResult(Bitmap filtered);
}
