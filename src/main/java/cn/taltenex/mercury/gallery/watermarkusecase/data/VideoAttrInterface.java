/*
 * Implemented by AndroidVideoAttr, which returns null when the file has no video track.
 */
package cn.taltenex.mercury.gallery.watermarkusecase.data;

public interface VideoAttrInterface {
    /**
     * 获取视频参数的适配层
     */
    public VideoOperate.VideoAttr getVideoAttr(String videoPath);
}
