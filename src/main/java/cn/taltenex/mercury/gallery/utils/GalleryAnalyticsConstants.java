/*
 * Collects the string keys used for gallery analytics event parameters. All the keys are static,
 * so INSTANCE carries no state of its own.
 */
package cn.taltenex.mercury.gallery.utils;

import org.jetbrains.annotations.NotNull;

/**
 * Gallery 模块埋点常量
 */
public final class GalleryAnalyticsConstants {
    @NotNull
    public static final GalleryAnalyticsConstants INSTANCE = new GalleryAnalyticsConstants();

    private GalleryAnalyticsConstants() {}

    // ===== 参数 key =====
    public static final String PARAM_GLASSES_SN = "glassesSN";
    public static final String PARAM_ACCOUNT_ID = "accountId";
    public static final String PARAM_TRANSFER_MODE = "transferMode";
    public static final String PARAM_TRANSFER_EVENT = "transferEvent";
    /**
     * The constant name ends in an underscore, but its string value does not.
     */
    public static final String PARAM_TRANSFER_DURATION_ = "transferDuration";
    public static final String PARAM_TRANSFER_NUMBER = "transferNumber";
    /**
     * The TO keys and the DONE keys differ only by transfer versus transferred in their values, so
     * the two sets must not be swapped.
     */
    public static final String PARAM_PHOTO_TO_NUMBER = "transferPhotoNumber";
    public static final String PARAM_VIDEO_TO_NUMBER = "transferVideoNumber";
    public static final String PARAM_PHOTO_DONE_NUMBER = "transferredPhotoNumber";
    public static final String PARAM_VIDEO_DONE_NUMBER = "transferredVideoNumber";
    public static final String PARAM_MEDIA_TYPE = "mediaType";
    /**
     * Mode-specific timing and error code keys, kept separate from the transferDuration and
     * duration keys.
     */
    public static final String PARAM_TRANSFER_MODE_DURATION = "transferModeDuration";
    public static final String PARAM_TRANSFER_MODE_ERROR_CODE = "transferModeErrorCode";
    public static final String PARAM_END_REASON = "endReason";
    public static final String PARAM_DURATION = "duration";
    public static final String PARAM_EVENT_NAME = "eventName";
    // 眼镜类型参数名
    public static final String PARAM_GLASSES_TYPE = "glassesType";

    public static final String PARAM_ALGORITHM_EVENT = "algorithmEvent";
    public static final String PARAM_ALGORITHM_DURATION = "algorithmDuration";
}
