/*
 * Outcome codes for the watermark pipeline, each pairing a numeric code with a short message;
 * SUCCESS is 10000 and the failures run from 10001 to 10006.
 */
package cn.taltenex.mercury.gallery.watermarkusecase;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum WmErrorCode {
    SUCCESS(10000, "success"),
    ROTATE_FAIL(10001, "rotate watermark fail"),
    NO_MATCH_WATER_MARK(10002, "no match watermark"),
    NOT_SUPPORT_ENCODE_TYPE(10003, "no support decode type"),
    USER_VIDEO_ATTR_ERROR(10004, "fail to obtain user video attr"),
    CHANGE_TS_ERROR(10005, "change ts error"),
    MERGE_MP4_ERROR(10006, "merge mp4 error");

    /**
     * Built once from values() when the enum initialises and shared by every getEntries call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Numeric code returned alongside the message, distinct for each constant.
     */
    private final int errorCode;
    @NotNull
    private final String errorMsg;

    private WmErrorCode(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    @NotNull
    public final String getErrorMsg() {
        return this.errorMsg;
    }
}
