/*
 * Video operations where each method takes the adapter to work through as its first argument, so
 * the caller picks the implementation, such as AndroidVideoAttr or FfmpegVideoChangeFormat, on
 * every call.
 */
package cn.taltenex.mercury.gallery.watermarkusecase.data;

import cn.taltenex.mercury.gallery.process.video.rotate.VideoRotateInterface;

public interface VideoOperateInterface {
    public VideoOperate.VideoAttr getVideoAttr(VideoAttrInterface videoAttrApi, String videoPath);
    public boolean rotateVideo(VideoRotateInterface videoRotateApi, String filePath, String outputPath, int rotate);
    public boolean transformVideo(VideoChangeFormat videoChangeFormatApi, String filePath, String outputFilePath, FormatMime fm, FormatMime tm);
    public boolean mergeVideo(VideoChangeFormat videoChangeFormatApi, String filePath1, String filePath2, String outputFilePath, FormatMime fm, FormatMime tm);
}
