/*
 * Reads a video file's attributes through Android's media APIs. getVideoAttr opens the path with
 * both a MediaExtractor and a MediaMetadataRetriever, finds the video track by its MIME prefix,
 * and passes that track's MediaFormat and the retriever to getAttrFromFormat, which fills gaps in
 * the format from container metadata. Both objects are released in a finally block, and an
 * IOException from opening the file escapes unchecked.
 */
package cn.taltenex.mercury.gallery.watermarkusecase.data;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public final class AndroidVideoAttr implements VideoAttrInterface {
    public static final int $stable = 0;

    private VideoOperate.VideoAttr getAttrFromFormat(MediaFormat mediaFormat, MediaMetadataRetriever mmr){
        String rotation = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        String mime = mediaFormat.getString(MediaFormat.KEY_MIME, "").toString();
        int width = mediaFormat.getInteger(MediaFormat.KEY_WIDTH, -1);
        int height = mediaFormat.getInteger(MediaFormat.KEY_HEIGHT, -1);
        /**
         * bps
         */
        int bitrate = mediaFormat.getInteger(MediaFormat.KEY_BIT_RATE, -1);
        // A format without a bit rate yields -1, so the container bit rate from the retriever is
        // used instead; it stays -1 when that metadata is absent too.
        if(bitrate == -1){
            String stringBitrate = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            int intBitrate = (stringBitrate != null) ? Integer.parseInt(stringBitrate) : -1;
            bitrate = intBitrate;
        }
        String stringFrameCount = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT);
        int frameCount = (stringFrameCount != null) ? Integer.parseInt(stringFrameCount) : -1;
        return new VideoOperate.VideoAttr(
            mime,
            width,
            height,
            Integer.parseInt(rotation),
            bitrate,
            frameCount

        );

    }

    @Override
    public VideoOperate.VideoAttr getVideoAttr(String videoPath) {
        try {
            VideoOperate.VideoAttr result = null;
            MediaExtractor mediaExtractor = new MediaExtractor();
            MediaMetadataRetriever mmr = null;
            try {
            mediaExtractor.setDataSource(videoPath);
            // The retriever is created only after the extractor accepts the path, so if that first
            // setDataSource throws, mmr is still null and finally releases only the extractor.
            mmr = new MediaMetadataRetriever();
            mmr.setDataSource(videoPath);
            for (int i = 0; i < mediaExtractor.getTrackCount(); i++) {
                MediaFormat format = mediaExtractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                // The loop does not stop at a match, so with several video tracks the last one's
                // attributes are returned, and with none the result stays null.
                if(mime != null && mime.startsWith("video/")){
                   result = getAttrFromFormat(format, mmr);
                }

            }
            } finally {
                mediaExtractor.release();
                if (mmr != null) {
                    mmr.release();
                }
            }
            return result;
        } catch (IOException e) {
            // the interface declares no checked exceptions, so the IOException is passed on unchecked
            throw rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
