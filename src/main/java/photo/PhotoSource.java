package photo;

import android.net.Uri;

/**
 * The picture the editor was opened on (the data URI of its intent).
 */
public final class PhotoSource {
    public final Uri uri;

    public PhotoSource(Uri uri) {
        this.uri = uri;
    }
}
