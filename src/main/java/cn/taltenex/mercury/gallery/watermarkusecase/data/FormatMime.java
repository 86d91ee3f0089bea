/*
 * Pairs each supported format's MediaFormat MIME string (fromValue) with the short name used to
 * build ffmpeg arguments (toValue).
 */
package cn.taltenex.mercury.gallery.watermarkusecase.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FormatMime {

    H265("video/hevc","hevc"),
    H264("video/avc","h264"),
    TS("ts","ts");

    /**
     * Constants cached in declaration order, the order transMimeToFormatMime searches.
     */
    private static final EnumEntries<FormatMime> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final EnumEntries<cn.taltenex.mercury.gallery.watermarkusecase.data.FormatMime> getEntries() {
        return ENTRIES;
    }


    private FormatMime(String fromValue, String toValue) {
        this.fromValue = fromValue;
        this.toValue = toValue;
    }

    public final String getFromValue() {
        return this.fromValue;
    }

    public final String getToValue() {
        return this.toValue;
    }

    @NotNull
    private final String fromValue;
    private final String toValue;
}
