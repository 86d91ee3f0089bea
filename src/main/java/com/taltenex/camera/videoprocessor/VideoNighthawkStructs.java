/*
 * Holds the parameters for the NH step and a helper that scans a text log to decide whether enough
 * high-ISO lines occur. NHParam always creates its own NHFrameConfig, and the no-argument
 * NHFrameConfig creates an empty Face, so a new NHParam has no null nested objects.
 */
package com.taltenex.camera.videoprocessor;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class VideoNighthawkStructs{
    public static class NHParam{
        public int deviceType;
        public NHFrameConfig frameConfig;

        /**
         * Intensity defaults apply until the caller assigns other values.
         */
        public int yIntensity = 60;
        public int uvIntensity = 0;

        public NHParam(int _deviceType){
            this.deviceType = _deviceType;
            this.frameConfig = new NHFrameConfig();
        }
    }

    public static class NHFrameConfig{
        public int frameId;
        public VideoProcessorStructs.Face faceInfo;
        public int cameraType;
        public int isoValue;
        public NHFrameConfig(int _cameraType, int _isoValue, VideoProcessorStructs.Face _faceInfo){
            this.cameraType = _cameraType;
            this.isoValue = _isoValue;
            this.faceInfo = _faceInfo;
        }
        public NHFrameConfig(){
            this.faceInfo = new VideoProcessorStructs.Face();
        }
    }

    /**
     * Counts the lines whose third whitespace-separated column is above 1600 and returns true once
     * that count exceeds iso_thr. With iso_thr 2, the third such line makes the result true. Lines
     * with fewer than three columns are not counted. A non-numeric third column throws
     * NumberFormatException, which is not caught here.
     */
    public static boolean isNeedNH(String filePath, int iso_thr){
        boolean isLowLightNum = false;
        // On an IOException the stack trace is printed and the result found so far is returned, so
        // a file that cannot be opened yields false.
        try (BufferedReader br = new BufferedReader(new FileReader(filePath))) {
            String line;
            int isoHigh= 0;
            while ((line = br.readLine()) != null) {
                String[] parts = line.trim().split("\\s+");
                if (parts.length >= 3) {
                    int isoValue = Integer.parseInt(parts[2]);
                    if (isoValue > 1600) {
                        isoHigh += 1;
                    }
                }
                // Tested after every line read, so a negative iso_thr returns true on the first
                // line.
                if(isoHigh > iso_thr){
                    isLowLightNum = true;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return isLowLightNum;
    }
}
