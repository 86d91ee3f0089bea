/*
 * Holds MIME type strings as shared constants for PDF, JPEG, GIF, PNG, MP4, MPEG audio and plain
 * text. The class has no behaviour, and its private constructor leaves INSTANCE as the only
 * object.
 */
package cn.taltenex.mercury.gallery.x3.data;

import org.jetbrains.annotations.NotNull;

public final class MimeTypes {

    @NotNull
    public static final String APPLICATION_PDF = "application/pdf";
    public static final int $stable = 0;
    @NotNull
    public static final String IMAGE_JPEG = "image/jpeg";
    @NotNull
    public static final String IMAGE_GIF = "image/gif";
    @NotNull
    public static final String IMAGE_PNG = "image/png";
    @NotNull
    public static final String VIDEO_MP4 = "video/mp4";
    @NotNull
    public static final String AUDIO_MPEG = "audio/mpeg";
    @NotNull
    public static final MimeTypes INSTANCE = new MimeTypes();
    @NotNull
    public static final String TEXT_PLAIN = "text/plain";

    private MimeTypes() {
    }
}
