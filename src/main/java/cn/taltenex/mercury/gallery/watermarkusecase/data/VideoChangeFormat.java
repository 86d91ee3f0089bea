/*
 * Format conversion contract; FfmpegVideoChangeFormat implements it and returns false for
 * conversion pairs it does not support.
 */
package cn.taltenex.mercury.gallery.watermarkusecase.data;

public interface VideoChangeFormat {
    public boolean merge(String filePath1, String filePath2, String outputPath, FormatMime fromMime, FormatMime toMime);

    public FormatMime transMimeToFormatMime(String mime);

    public boolean transform(String filePath, String outputFilePath, FormatMime fromMime, FormatMime toMime);
}
