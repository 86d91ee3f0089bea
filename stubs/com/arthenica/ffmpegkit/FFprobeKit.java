// Stand-in for com.arthenica.ffmpegkit.FFprobeKit (FFmpegKit, not served): answers a "-show_entries stream=codec_name"
// probe of the first video stream from the platform's MediaExtractor (track MIME type -> codec name).
package com.arthenica.ffmpegkit;

import android.media.MediaExtractor;
import android.media.MediaFormat;

public class FFprobeKit {
    public static FFprobeSession execute(String command) {
        String[] args = command.trim().split("\\s+");
        String path = args[args.length - 1];
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("video/")) {
                    String codec = mime.substring("video/".length());
                    return new FFprobeSession(codec.equals("avc") ? "h264" : codec);
                }
            }
            return new FFprobeSession("");
        } catch (Exception e) {
            return new FFprobeSession(null);
        } finally {
            extractor.release();
        }
    }
}
