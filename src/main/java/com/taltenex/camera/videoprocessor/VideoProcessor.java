/*
 * Java side of the native video_processor library. The constructor only records the device type
 * and image geometry, sizes a 4:2:0 transition buffer and sets two fixed settings. Every
 * processing call (init, setVideoParam, start, process, setSensorEvent, stop and uninit) is native
 * and takes the structures from VideoProcessorStructs and VideoStabilizerStructs.
 */
package com.taltenex.camera.videoprocessor;

public class VideoProcessor{
    static {
        // Runs once when the class is initialized, so the native methods resolve before any
        // instance exists; if the library cannot be found, class loading fails with
        // UnsatisfiedLinkError.
        System.loadLibrary("video_processor");
    }

    private long eisHandle = 0;
    private long ldcHandle = 0;
    private long nighthawkHandle = 0;

    private int deviceType;
    private int imgFormat;
    private int imgWidth;
    private int imgHeight;

    private byte[] transitionBuffer;

    private int nighthawkThreshold;
    private int LDCMode;

    public VideoProcessor(int _deviceType, VideoProcessorStructs.ImageInfo imageInfo) {
        this.deviceType = _deviceType;
        this.imgFormat = imageInfo.getImgFormat();
        this.imgWidth = imageInfo.getImgWidth();
        this.imgHeight = imageInfo.getImgHeight();
        // Width times height times 3/2 bytes, the size of a 4:2:0 YUV frame with a full luma plane
        // and quarter-size chroma. For example, 1920x1080 gives 3,110,400. The multiplication
        // happens before the division, so any remainder is dropped.
        this.transitionBuffer = new byte[this.imgWidth * this.imgHeight * 3/2];

        this.nighthawkThreshold = 1600;
        this.LDCMode = 5;
    }

    /**
     * Each native method returns a long whose meaning is defined by the native library.
     */
    public native long init();

    public native long setVideoParam(VideoProcessorStructs.VideoPreProcessParam inputParam);

    public native long start();

    public native long process(
            VideoProcessorStructs.VideoProcessorImage srcImage,
            VideoProcessorStructs.VideoProcessorImage dstImage,
            VideoProcessorStructs.VideoProcessParam processParam);

    public native long setSensorEvent(VideoStabilizerStructs.VSSensorEvent sensorEvent, int sensorType, boolean isEvenPlane);

    public native long stop(boolean forceStop);

    public native long uninit();
}
