/*
 * Lists the crop ratios the editor offers. Each has a string resource for its label, and fixed
 * ratios also have a width-to-height value that CropBox.setRatio uses as the aspect ratio. CUSTOM
 * and ORIGINAL use the one-argument constructor, so their ratio stays 0, and setRatio handles both
 * without reading it.
 */
package app.crop;

import com.ralsadex.photos.editor.ResourceIds;

public enum CropRatio {
    CUSTOM(ResourceIds.string.crop_ratio_custom),
    ORIGINAL(ResourceIds.string.crop_ratio_original),
    RATIO_1_1(ResourceIds.string.crop_ratio_1_1, 1f),
    RATIO_4_3(ResourceIds.string.crop_ratio_4_3, 4f / 3f),
    RATIO_3_4(ResourceIds.string.crop_ratio_3_4, 3f / 4f),
    RATIO_5_7(ResourceIds.string.crop_ratio_5_7, 5f / 7f),
    RATIO_7_5(ResourceIds.string.crop_ratio_7_5, 7f / 5f),
    RATIO_3_2(ResourceIds.string.crop_ratio_3_2, 3f / 2f),
    RATIO_2_3(ResourceIds.string.crop_ratio_2_3, 2f / 3f),
    RATIO_16_9(ResourceIds.string.crop_ratio_16_9, 16f / 9f),
    RATIO_9_16(ResourceIds.string.crop_ratio_9_16, 9f / 16f);

    public final int labelResId;
    public float ratio;

    CropRatio(final int labelResId) {
        this.labelResId = labelResId;
    }

    CropRatio(final int labelResId, final float ratio) {
        this.labelResId = labelResId;
        this.ratio = ratio;
    }
}
