/*
 * Data structures passed between Java and the native video processor: image geometry, faces and
 * rectangles, native-backed NV21 buffers with a bounded queue, and two parameter bundles.
 * VideoPreProcessParam gathers setup data for the EIS, LDC and NH steps, loading calibration
 * bytes, gyro configuration and sensor events from files, and may throw IOException while doing
 * so. VideoProcessParam gathers per-frame settings and reads the crop rectangle from a text file.
 * Image memory lives outside the Java heap: NV21ImageBuffer holds a native pointer that release
 * frees, and NV21ImageBufferManager releases the buffers it evicts or clears.
 */
package com.taltenex.camera.videoprocessor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class VideoProcessorStructs {
    public static final int defaultDeviceType = 1;
    /**
     * Same value as IMAGE_FORMAT_NV12 in VideoPreProcessParam.
     */
    public static final int defaultImgFormat = 0x801;
    public static final int defaultMaxFaceNum = 10;
    public static final int defaultValueZero = 0;

    /**
     * Bit flags: LDC, EIS and NH each take one bit, and the combined values are their ORs. For
     * example, LDC_NH is 0x1 | 0x4 = 0x5, and ALL is 0x7.
     */
    public static class VideoAlgoType{
        public static final int LDC = 0x1;
        public static final int EIS = 0x2;
        public static final int LDC_EIS = 0x3;
        public static final int NH = 0x4;
        public static final int LDC_NH = 0x5;
        public static final int EIS_NH = 0x6;
        public static final int ALL = 0x7;
    }
    
    public static class ImageInfo {
        private int imgFormat;
        private int imgWidth;
        private int imgHeight;
        private int imgStride;
        private int imgScanline;

        /**
         * A stride or scanline of 0 falls back to the width or height. For example, (0x801, 1920,
         * 1080, 0, 0) stores stride 1920 and scanline 1080, while a passed scanline of 1088 is
         * kept as is.
         */
        public ImageInfo(int _imgFormat, int _imgWidth, int _imgHeight, int _imgStride, int _imgScanline) {
            this.imgFormat = _imgFormat;
            this.imgWidth = _imgWidth;
            this.imgHeight = _imgHeight;
            this.imgStride = _imgStride == defaultValueZero ? _imgWidth : _imgStride;
            this.imgScanline = _imgScanline == defaultValueZero ? _imgHeight : _imgScanline;
        }

        public int getImgFormat() {
            return imgFormat;
        }

        public int getImgHeight() {
            return imgHeight;
        }

        public int getImgScanline() {
            return imgScanline;
        }

        public int getImgStride() {
            return imgStride;
        }

        public int getImgWidth() {
            return imgWidth;
        }
    }

    public static class Face{
        public int facesNum;
        public MRECT[] prtFace;
        public int[] faceOrient;

        /**
         * Makes room for defaultMaxFaceNum (10) faces, with every MRECT slot null and every
         * orientation 0.
         */
        public Face(){
            facesNum = defaultValueZero;
            prtFace = new MRECT[defaultMaxFaceNum];
            faceOrient = new int[defaultMaxFaceNum];
        }

        /**
         * An array whose length equals _facesNum is kept by reference. Otherwise a new array of
         * _facesNum entries is filled from the first _facesNum items, so a null array or one
         * shorter than _facesNum throws. For example, facesNum 2 with a 10-slot array copies slots
         * 0 and 1.
         */
        public Face(int _facesNum, MRECT[] _prtFace, int[] _faceOrient){
            this.facesNum = _facesNum;
            if (_prtFace != null && _prtFace.length == _facesNum) {
                this.prtFace = _prtFace;
            } else {
                this.prtFace = new MRECT[_facesNum];
                System.arraycopy(_prtFace, 0, this.prtFace, 0, _facesNum);
            }
            if (_faceOrient != null && _faceOrient.length == _facesNum) {
                this.faceOrient = _faceOrient;
            } else {
                this.faceOrient = new int[_facesNum];
                System.arraycopy(_faceOrient, 0, this.faceOrient, 0, _facesNum);
            }

        }
    }

    public static class MRECT{
        public int left;
        public int top;
        public int right;
        public int bottom;

        public MRECT(int _left, int _top, int _right, int _bottom){
            this.left = _left;
            this.top = _top;
            this.right = _right;
            this.bottom = _bottom;
        }

        public MRECT(){
            this.left = 0;
            this.top = 0;
            this.right = 0;
            this.bottom = 0;
        }

        /**
         * Scans key=value lines for the four crop keys and stops at the bottom key, so keys placed
         * after it are not read. Keys that are never found keep their current values. An
         * IOException is printed; fields already parsed stay set and the rest stay unchanged.
         */
        public void readLDCCropRect(String mrectLocalPath){
            try (BufferedReader br = new BufferedReader(new FileReader(mrectLocalPath))) {
                String line;
                while ((line = br.readLine()) != null) {
                    if (line.startsWith("i32ZoomCropRegionLeft=")) {
                        // Index 1 of the split is the value after the key's '='; it is trimmed,
                        // and parseInt throws on non-numeric text.
                        this.left = Integer.parseInt(line.split("=")[1].trim());
                    } else if (line.startsWith("i32ZoomCropRegionTop=")) {
                        this.top = Integer.parseInt(line.split("=")[1].trim());
                    } else if (line.startsWith("i32ZoomCropRegionRight=")) {
                        this.right = Integer.parseInt(line.split("=")[1].trim());
                    } else if (line.startsWith("i32ZoomCropRegionBottom=")) {
                        this.bottom = Integer.parseInt(line.split("=")[1].trim());
                        break;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static class ASVLOFFSCREEN {
        /**
         * Native address of the YUV data, copied from image once in the constructor.
         */
        public long yuvData;
        public int width;
        public int height;
        public int pitch;
        public int pixelArrayFormat;

        public NV21ImageBuffer image;

        /**
         * Allocates a native buffer sized from stride and scanline, then copies its data address
         * into yuvData. width and height come from the image size, and pitch comes from the
         * stride.
         */
        public ASVLOFFSCREEN(ImageInfo imageInfo) {
            this.image = new NV21ImageBuffer(imageInfo);
            this.pixelArrayFormat = imageInfo.getImgFormat();
            this.width = imageInfo.getImgWidth();
            this.height = imageInfo.getImgHeight();
            this.pitch = imageInfo.getImgStride();
            this.yuvData = this.image.getYuvData();
        }

        @Override
        public String toString() {
            return "ASVLOFFSCREEN{" +
                    "u32PixelArrayFormat=" + pixelArrayFormat +
                    ", i32Width=" + width +
                    ", i32Height=" + height +
                    ", yuvData=" + yuvData +
                    ", pi32Pitch=" + pitch +
                    '}';
        }
    }

    public static class VideoProcessorImage {
        public ASVLOFFSCREEN offscreen;
        public int[] sliceHeight;
        public int[] fd;

        public Object oglNativeBuffer;
        public Object oglWrapper;

        /**
         * sliceHeight and fd get four zero entries each, while oglNativeBuffer and oglWrapper stay
         * null until the caller sets them.
         */
        public VideoProcessorImage(ImageInfo imageInfo) {
            this.offscreen = new ASVLOFFSCREEN(imageInfo);
            this.sliceHeight = new int[4];
            this.fd = new int[4];
        }
    }

    public static class ImagePlane {
        private byte[] data;
        private int width;
        private int height;

        public ImagePlane(byte[] data, int width, int height) {
            this.data = data;
            this.width = width;
            this.height = height;
        }

        /**
         * Writes the whole data array and replaces any existing file; width and height do not
         * affect the output.
         */
        public void dumpToFile(String filename) throws IOException {
            File file = new File(filename);
            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(data);
            }
        }

        // Getters and Setters
        public byte[] getData() { return data; }
        public int getWidth() { return width; }
        public int getHeight() { return height; }
        public void setData(byte[] data) { this.data = data; }
        public void setWidth(int width) { this.width = width; }
        public void setHeight(int height) { this.height = height; }
    }

    public static class NV21ImageBuffer {
        private long nativePtr; // 指向本地图像缓冲区
        /**
         * Byte count of a 4:2:0 frame at stride by scanline, handed to the ByteBuffer load and
         * dump calls.
         */
        private int size;

        // 构造函数：分配内存
        public NV21ImageBuffer(ImageInfo imageInfo) {
            // Uses stride and scanline rather than width and height, so padding is included. For
            // example, stride 1920 and scanline 1088 give 1920*1088*3/2 = 3,133,440 bytes.
            this.nativePtr = nativeAllocate(imageInfo.getImgStride(), imageInfo.getImgScanline());
            this.size = imageInfo.getImgStride() * imageInfo.getImgScanline() * 3 / 2;
        }

        // JNI方法声明
        public native long nativeAllocate(int stride, int scanline);
        public native long nativeGetYuvData(long ptr);
        public native void nativeLoadFromFile(long ptr, String filename);
        public native void nativeDumpYuvToFile(long ptr, String filename, String suffix, int width, int height);
        public native void nativeLoadFromBuffer(long ptr, ByteBuffer buffer, int size);
        public native void nativeDumpYuvToBuffer(long ptr, ByteBuffer buffer, int size);
        public native void nativeFree(long ptr);

        // 获取YUV数据指针（用于传递给其他JNI方法）
        public long getYuvData() {
            // Asks the native side for the data address inside the allocation held in nativePtr.
            return nativeGetYuvData(nativePtr);
        }

        // 从文件加载YUV数据
        public void loadFromFile(String filename) throws IOException {
            nativeLoadFromFile(nativePtr, filename);
        }

        // 将YUV数据导出到文件
        public void dumpYuvToFile(String filename, String suffix, int width, int height) throws IOException {
            nativeDumpYuvToFile(nativePtr, filename, suffix, width, height);
        }

        // 将YUV数据从ByteBuffer加载
        public void loadFromBuffer(ByteBuffer buffer) {
            // The native copy is given size, not the ByteBuffer's capacity, as its byte count.
            nativeLoadFromBuffer(nativePtr, buffer, size);
        }

        // 将YUV数据导出到ByteBuffer
        public void dumpYuvToBuffer(ByteBuffer buffer) {
            nativeDumpYuvToBuffer(nativePtr, buffer, size);
        }

        // 释放内存
        public void release() {
            // nativePtr is set to 0 after freeing, so later calls on this object pass 0 to the
            // native side rather than the freed address.
            nativeFree(nativePtr);
            nativePtr = 0;
        }

        // 获取大小
        public long getSize() {
            return size;
        }

        // 获取nativePtr
        public long getNativePtr() {
            return nativePtr;
        }


    }

    // 自管理队列
    public static class NV21ImageBufferManager {
        private Queue<NV21ImageBuffer> bufferQueue;
        /**
         * Static, so every manager shares one limit, and each constructor call changes it for all
         * instances.
         */
        public static int bufferQueueMax;

        public NV21ImageBufferManager(int _bufferQueueMax) {
            this.bufferQueue = new LinkedList<>();
            this.bufferQueueMax = _bufferQueueMax;
        }

        public void addBuffer(NV21ImageBuffer buffer) {
            // A buffer is evicted only when the queue already holds more than the limit, so the
            // queue settles at limit + 1 buffers. With a limit of 2, the fourth add releases the
            // oldest buffer and leaves three.
            if(this.bufferQueue.size() > this.bufferQueueMax){
                NV21ImageBuffer earliestBuffer = this.bufferQueue.poll();
                earliestBuffer.release();
            }
            this.bufferQueue.offer(buffer); // 添加到队列尾部
        }

        public NV21ImageBuffer getLatestBuffer() {
            // peek returns the head, which is the oldest buffer still queued, or null when the
            // queue is empty; the buffer stays in the queue.
            return this.bufferQueue.peek(); // 获取队列头部的缓冲区
        }

        public int getBufferCount() {
            return this.bufferQueue.size(); // 返回队列中的缓冲区数量
        }

        /**
         * Every queued buffer's native memory is freed before the queue is emptied, so the manager
         * holds no released buffers afterwards.
         */
        public void releaseAllBuffers() {
            for (NV21ImageBuffer buffer : this.bufferQueue) {
                buffer.release(); // 释放每个缓冲区
            }
            this.bufferQueue.clear(); // 清空队列
        }
    }

    public static class VideoProcessParam{
        /**
         * Expected to hold one of the VideoAlgoType flag values.
         */
        public int algoType;
        public EISParam eisParam;
        public LDCParam ldcParam;
        public NighthawkParam nighthawkParam;

        public boolean isDumpParam;
        public String transitionBufDumpPath;

        /**
         * Here calibrationPath is read as key=value text for the crop rectangle through
         * PDCMetadata. Dumping is off and the dump path is empty until the caller sets them.
         */
        public VideoProcessParam(String calibrationPath, int _algoType, int deviceType){
            this.eisParam = new EISParam();
            this.ldcParam = new LDCParam(calibrationPath);
            this.nighthawkParam = new NighthawkParam(deviceType);
            this.algoType = _algoType;
            this.isDumpParam = false;
            this.transitionBufDumpPath = "";
        }

        public static class EISParam{
            public VideoStabilizerStructs.VSSensorEvent sensorEvent;
            public VideoStabilizerStructs.VSEISInput eisInput;

            public EISParam(){
                this.sensorEvent = new VideoStabilizerStructs.VSSensorEvent();
                this.eisInput = this.eisInput;
                this.eisInput = new VideoStabilizerStructs.VSEISInput();
            }
        }

        public static class LDCParam{
            /**
             * These fields are package-private, so Java code outside this package cannot read
             * them.
             */
            VideoLDCStructs.PDCParam pdcParam;
            VideoLDCStructs.PDCMetadata pdcMetadata;

            public LDCParam(String calibrationPath){
                this.pdcParam = new VideoLDCStructs.PDCParam();
                // Parses the crop rectangle from the file at calibrationPath, while the distortion
                // ratio keeps its 1.0 default.
                this.pdcMetadata = new VideoLDCStructs.PDCMetadata(calibrationPath);
            }

        }

        public static class NighthawkParam{
            public VideoNighthawkStructs.NHParam nhParam;

            public NighthawkParam(int deviceType){
                // NHParam defaults apply: yIntensity 60, uvIntensity 0 and a frame config with an
                // empty Face.
                this.nhParam = new VideoNighthawkStructs.NHParam(deviceType);
            }
        }
    }

    public static class VideoPreProcessParam{
        public static final int DEVICE_RAYNEOV3_IMX681 = 0x1;
        public static final int DEVICE_RAYNEOX3_IMX681 = 0x2;
        public static final int IMAGE_FORMAT_NV21 = 0x802;
        public static final int IMAGE_FORMAT_NV12 = 0x801;

        public EISParam eisParam;
        public LDCParam ldcParam;
        public NighthawkParam nighthawkParam;

        public int totalCountOfVideoFrame;
        public boolean isDumpParam;

        public List<VideoStabilizerStructs.VSSensorEvent> sensorEvents;

        public VideoPreProcessParam(
                int deviceType,
                String gyroTxtPath,
                String calibrationPath,
                ImageInfo imageInfo,
                String errDataPath,
                String gvecPath,
                String gyroDataPath,
                int totalCountOfVideoFrame
        ) throws IOException {
            // The sub-parameters are built in this order, so if the EIS setup throws, the
            // calibration bytes are not loaded and the sensor events are not read.
            this.eisParam = new EISParam(deviceType, gyroTxtPath, calibrationPath, imageInfo, errDataPath);
            this.ldcParam = new LDCParam(calibrationPath);
            this.nighthawkParam = new NighthawkParam(deviceType);
            this.totalCountOfVideoFrame = totalCountOfVideoFrame;
            this.isDumpParam = false;

            // Sensor events are gathered last, from the gvec and gyro data paths.
            this.sensorEvents = VideoStabilizerStructs.reorderVSMetaFileAndGetSensorevents(gvecPath, gyroDataPath);
        }

        public static class EISParam{
            public VideoStabilizerStructs.SensorConfig sensorConfig;
            public VideoStabilizerStructs.VSEISConfig eisConfigure;
            public VideoStabilizerStructs.VSOclConfig oclConfigure;
            public VideoStabilizerStructs.VSDCConfig dcConfigure;
            /**
             * All four configs are built from the same ImageInfo, and an IOException from any of
             * them passes unchanged to the caller.
             */
            public EISParam(int deviceType, String gyroTxtPath, String calibrationPath, ImageInfo imageInfo, String errDataPath) throws IOException {
                this.sensorConfig = new VideoStabilizerStructs.SensorConfig(gyroTxtPath, imageInfo);
                this.eisConfigure = new VideoStabilizerStructs.VSEISConfig(deviceType, imageInfo);
                this.oclConfigure = new VideoStabilizerStructs.VSOclConfig(imageInfo);
                this.dcConfigure = new VideoStabilizerStructs.VSDCConfig(calibrationPath, imageInfo, errDataPath);
            }
        }

        public static class LDCParam{
            VideoLDCStructs.PDCCalidata pdcCalidata;
            VideoLDCStructs.PDCCalisize pdcCalisize;

            public LDCParam(String calibrationPath) throws IOException {
                // Loads the whole calibration file as raw bytes and throws IOException if it is
                // missing. The calibration size is left at 0 by 0.
                this.pdcCalidata = new VideoLDCStructs.PDCCalidata(calibrationPath);
                this.pdcCalisize = new VideoLDCStructs.PDCCalisize(0,0);
            }
        }

        public static class NighthawkParam{
            VideoNighthawkStructs.NHParam nhParam;

            public NighthawkParam(int deviceType){
                this.nhParam = new VideoNighthawkStructs.NHParam(deviceType);
            }
        }

    }
}
