/*
 * Base for a named image operation: apply maps a bitmap to its result, and prepare and reset are
 * empty hooks; SaveImageTask calls prepare, apply, then reset for each filter.
 */
package photo.editor.control;

import android.graphics.Bitmap;

import app.camera.StringHelper;

public abstract class ImageFilter implements Cloneable {
    public String name;

    public abstract Bitmap apply(Bitmap bitmap);

    public void prepare(Bitmap bitmap) {
    }

    public void reset() {
    }

    public ImageFilter(String name) {
        this.name = name;
    }

    @Override
    public ImageFilter clone() throws CloneNotSupportedException {
        ImageFilter copy = (ImageFilter) super.clone();
        copy.name = name;
        return copy;
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder("[Representation:");
        String str = name;
        // A null name prints as an empty label.
        if (str == null) {
            str = "";
        }
        return StringHelper.appendTwoAndGet(str, "]", sb2);
    }
}
