// Stand-in for androidx.media3.common.MimeTypes (media3) under an invented name: hands on to the real class.
package media;

import androidx.media3.common.MimeTypes;

public final class MimeTypeUtil {
    private MimeTypeUtil() {
    }

    public static int getTrackType(String mimeType) {
        return MimeTypes.getTrackType(mimeType);
    }

    public static String getVideoMimeType(String codecs) {
        return MimeTypes.getVideoMediaMimeType(codecs);
    }

    public static String getAudioMimeType(String codecs) {
        return MimeTypes.getAudioMediaMimeType(codecs);
    }
}
