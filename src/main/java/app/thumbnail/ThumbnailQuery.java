/*
 * Lets callers obtain a thumbnail Cursor for a media Uri without knowing which MediaStore table
 * backs it.
 */
package app.thumbnail;

import android.database.Cursor;
import android.net.Uri;

public interface ThumbnailQuery {
    Cursor queryThumbnail(Uri uri);
}
