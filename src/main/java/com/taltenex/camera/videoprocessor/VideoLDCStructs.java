/*
 * Plain data holders for the LDC step: image geometry, four plane file descriptors, a distortion
 * ratio, calibration size and bytes, per-frame crop metadata and a camera config. Two holders do
 * work beyond storing their arguments. PDCCalidata can load a whole calibration file into memory,
 * and PDCMetadata fills its crop rectangle by parsing a text file through MRECT.readLDCCropRect.
 * Several of these holders are built by the parameter classes in VideoProcessorStructs, and all
 * their fields are public and read or written directly.
 */
package com.taltenex.camera.videoprocessor;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class VideoLDCStructs {
    public static class PDCCameraImageInfo{
        public int activeRangeWidth;
        public int activeRangeHeight;
        public int fetchWindowWidth;
        public int fetchWindowHeight;
        public PDCCameraImageInfo(int _activeRangeWidth, int _activeRangeHeight, int _fetchWindowWidth, int _fetchWindowHeight){
            this.activeRangeWidth = _activeRangeWidth;
            this.activeRangeHeight = _activeRangeHeight;
            this.fetchWindowWidth = _fetchWindowWidth;
            this.fetchWindowHeight = _fetchWindowHeight;
        }
    }

    public static class PDCImageFD{
        public int fdPlane1;
        public int fdPlane2;
        public int fdPlane3;
        public int fdPlane4;
        public PDCImageFD(int _fdPlane1, int _fdPlane2, int _fdPlane3, int _fdPlane4){
            this.fdPlane1 = _fdPlane1;
            this.fdPlane2 = _fdPlane2;
            this.fdPlane3 = _fdPlane3;
            this.fdPlane4 = _fdPlane4;
        }
    }

    public static class PDCParam{
        /**
         * Defaults to 1.0, so the no-argument constructor below yields a ratio of one; the other
         * constructor overwrites it.
         */
        public float fDistortionRatio=1.0f;
        public PDCParam(float _fDistortionRatio){
            this.fDistortionRatio = _fDistortionRatio;
        }
        public PDCParam(){
        }
    }

    public static class PDCCalisize{
        public int caliWidth;
        public int caliHeight;
        public PDCCalisize(int _caliWidth, int _caliHeight){
            this.caliWidth = _caliWidth;
            this.caliHeight = _caliHeight;
        }
    }

    public static class PDCCalidata{
        public byte[] pCaliData;
        public int caliDataLen;
        public PDCCalidata(byte[] _pCaliData, int _caliDataLen){
            this.pCaliData = _pCaliData;
            this.caliDataLen = _caliDataLen;
        }

        /**
         * Loads the whole file at filePath and sets caliDataLen to the file length in bytes. For
         * example, a 2,048-byte file gives a 2,048-entry array and caliDataLen 2048.
         */
        public PDCCalidata(String filePath) throws IOException{
            File file = new File(filePath);
            // Checked first so that a missing path gives an IOException naming that path.
            if (!file.exists()) {
                throw new IOException("File does not exist: " + filePath);
            }
            // The try-with-resources block closes the stream even when reading throws, and any
            // IOException from reading passes to the caller.
            try (FileInputStream fis = new FileInputStream(file)) {
                long fileSize = file.length();
                int length = (int) fileSize;
                byte[] data = new byte[length];
                fis.read(data);
                this.pCaliData = data;
                this.caliDataLen = length;
            }
        }
    }

    public static class PDCMetadata{
        public VideoProcessorStructs.Face stFaceInfo;
        public VideoProcessorStructs.MRECT stZoomCropRegion;
        public float[] zoomRatio;
        public float[] imageFov;

        /**
         * metaData is a file path, not the text itself: readLDCCropRect opens that file and reads
         * the four crop keys. If the file cannot be read, the rectangle stays all zero.
         */
        public PDCMetadata(String metaData){
            VideoProcessorStructs.MRECT zoomCropRegion = new VideoProcessorStructs.MRECT();
            zoomCropRegion.readLDCCropRect(metaData);
            // Face starts with zero faces and ten empty slots, and zoom ratio and field of view
            // are one-element arrays holding 0.
            this.stFaceInfo = new VideoProcessorStructs.Face();
            this.stZoomCropRegion = zoomCropRegion;
            this.zoomRatio = new float[]{0};
            this.imageFov = new float[]{0};
        }
    }
    public static class CamConfig{
        public int width;
        public int height;
        public int fov;
        public CamConfig(int _width, int _height, int _fov){
            this.width = _width;
            this.height = _height;
            this.fov = _fov;
        }
    }
}
