// Stand-in for androidx.media3.common.MimeTypes.getTrackType under an invented name: the C.TRACK_TYPE_* of a
// MIME type; hands on to the real MimeTypes.
package mediaformat;

import androidx.media3.common.MimeTypes;

public final class TrackTypes {
    private TrackTypes() {
    }

    public static int ofMimeType(String mimeType) {
        return MimeTypes.getTrackType(mimeType);
    }
}
