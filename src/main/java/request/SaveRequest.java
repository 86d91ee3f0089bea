package request;

import android.graphics.BitmapFactory;
import android.net.Uri;

/**
 * What SaveImageTask saves: the source picture to load and filter, and where the JPEG goes.
 * saveType 3 writes displayName into the app's external cache (a gallery item's edit, picked up by
 * the viewer); any other type inserts it into MediaStore under relativePath.
 */
public final class SaveRequest {
    public static final int SAVE_TYPE_MEDIA_STORE = 0;
    public static final int SAVE_TYPE_CACHE = 3;

    public final Uri source;
    public final BitmapFactory.Options loadOptions;
    public final String mimeType;
    public final int saveType;
    public final String displayName;
    public final String relativePath;

    public SaveRequest(Uri source, BitmapFactory.Options loadOptions, String mimeType, int saveType, String displayName, String relativePath) {
        this.source = source;
        this.loadOptions = loadOptions;
        this.mimeType = mimeType;
        this.saveType = saveType;
        this.displayName = displayName;
        this.relativePath = relativePath;
    }
}
