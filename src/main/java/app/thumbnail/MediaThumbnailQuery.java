/*
 * Looks up the stored thumbnail file path for a media item in MediaStore, using the image or the
 * video thumbnail table according to mediaType.
 */
package app.thumbnail;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class MediaThumbnailQuery implements ThumbnailQuery {
    /**
     * Only the _data column, the thumbnail's file path, is fetched.
     */
    public static final String[] IMAGE_PROJECTION = {"_data"};
    public static final String[] VIDEO_PROJECTION = {"_data"};
    public final int mediaType;
    public final ContentResolver resolver;

    public MediaThumbnailQuery(ContentResolver contentResolver, int mediaType) {
        this.mediaType = mediaType;
        this.resolver = contentResolver;
    }

    @Override
    public final Cursor queryThumbnail(Uri uri) {
        // 0 looks up image thumbnails, anything else video thumbnails.
        switch (this.mediaType) {
            case 0:
                // The item ID is the last path segment of the content Uri, for example 42 from
                // .../images/media/42; kind = 1 is MINI_KIND.
                String id = uri.getLastPathSegment();
                String[] selectionArgs = {id};
                // ContentResolver.query may return null; the caller owns the returned Cursor and
                // must close it.
                return this.resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION, "kind = 1 AND image_id = ?", selectionArgs, null);
            default:
                String id2 = uri.getLastPathSegment();
                String[] selectionArgs2 = {id2};
                return this.resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, VIDEO_PROJECTION, "kind = 1 AND video_id = ?", selectionArgs2, null);
        }
    }
}
