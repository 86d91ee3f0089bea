/*
 * Holds the data types and defaults a video stabilizer is configured with, plus a routine that
 * reorders its meta file. Fixed constants seed each config: SensorConfig copies the default
 * geometry and then overrides it from a key: value file, VSEISConfig picks calibration and lens
 * vectors from sensorVersion and image orientation, and VSOclConfig and VSDCConfig take the image
 * size from ImageInfo. reorderVSMetaFileAndGetSensorevents reads sensor, frame and other lines and
 * parses the sensor lines into VSSensorEvent objects. It then sorts the sensor and frame records
 * with TimestampComparator and writes them interleaved by timestamp, followed by the other lines.
 */
package com.taltenex.camera.videoprocessor;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class VideoStabilizerStructs {

    /**
     * Only fps is applied directly as a field initializer; the landscape and vertical FOV values
     * are chosen by SensorConfig when the file has a FocalLengthOrFOV line.
     */
    private static final float defaultFps = 30.f;
    private static final float defaultFov = 109.0f;
    private static final float defaultLandscapeScreen = 93.6f;
    private static final float defaultVerticalScreenFov = 61.7f;

    private static final boolean defaultFovcFromFocusDistance = false;
    private static final boolean defaultCopyInputImage = false;
    private static final boolean defaultOutputToCurrentBuffer = false;
    private static final boolean defaultPostCrop = false;

    private static final int defaultValueZero = 0;

    private static final SensorConfig.VSFovType defaultFovType = SensorConfig.VSFovType.eVSFovTypeHorizontal;
    /**
     * The fallback sensor geometry is copied element by element into each SensorConfig, so each
     * instance owns its arrays, and a file that lacks a key keeps these values.
     */
    private static final float[] defaultPhysicalSize = new float[]{4.032f, 3.024f};
    private static final int[] defaultPixelArray = new int[]{4032, 3024};
    private static final int[] getActiveArray = new int[]{0, 0, 4032, 3024};
    private static final SensorConfig.VSFacingType defaultFacingType = SensorConfig.VSFacingType.eVSFacingTypeCustom;

    /**
     * The crop ratio, calibration, lens-vector and FOVC defaults are single objects assigned by
     * reference to every VSEISConfig, so changing a field or array element through one config
     * changes it for all of them.
     */
    private static final VSEISConfig.VSSize defualtCropRatio = new VSEISConfig.VSSize(80, 80);
    private static final int defaultBlurReductionStrength = 0;
    /**
     * One less than the NV21 buffer queue maximum defined in VideoProcessorStructs.
     */
    private static final int defaultOutputDelay = VideoProcessorStructs.NV21ImageBufferManager.bufferQueueMax - 1;
    private static final VSEISConfig.VSRenderingType defaultRenderingType = VSEISConfig.VSRenderingType.eVSRenderingTypeCPU;
    private static final VSEISConfig.VSEISCaliParam defaultPtrCaliParamHorizontal_V3 = new VSEISConfig.VSEISCaliParam(5, new float[]{1.0f, 1.0f, 0.0216f, 0.0003f, 0.5f});
    private static final VSEISConfig.VSEISCaliParam defaultPtrCaliParamVertical_V3 = new VSEISConfig.VSEISCaliParam(5, new float[]{1.0f, 1.0f, 0.0308f, -0.0006f, 0.5f});
    private static final VSEISConfig.VSEISCaliParam defaultPtrCaliParamVertical_X3 = new VSEISConfig.VSEISCaliParam(5, new float[]{1.0f, 1.0f, 0.02776f, 0.0005f, 0.5f});
    private static final VSEISConfig.VSOperationMode defaultOperationMode = VSEISConfig.VSOperationMode.eVSModeDefault;
    /**
     * Java array initialization fills this with thirty-two zeros, and every VSEISConfig points at
     * this same array.
     */
    private static final float[] defaultFovcParam = new float[32];
    private static final VSEISConfig.VSLensFacingVectorParam defaultLensFacingVector_V3 = new VSEISConfig.VSLensFacingVectorParam(3, new float[]{0.49841f, 0.004263f, 0.003082f});
    private static final VSEISConfig.VSLensFacingVectorParam defaultLensFacingVector_X3 = new VSEISConfig.VSLensFacingVectorParam(3, new float[]{0.35375f, -0.35203f, -0.00108f});

    private static final VSOclConfig.VSOclPerfType defaultPerformance = VSOclConfig.VSOclPerfType.eVSOclPerfNormal;

    public static class VSEISInput{
        public long timestamp = 0;
        public long exposureTime = 0;
        public float focalLength = 0;
        public float focusDistance = 0;
        public float fovcCropFactor = 0;
        public VSRect cropRegion = new VSRect();
        public int dcStrength = 0;

        @Override
        public String toString() {
            return "ARC_VS_EIS_INPUT{" +
                    "timestamp=" + timestamp +
                    ", exposureTime=" + exposureTime +
                    ", focalLength=" + focalLength +
                    ", focusDistance=" + focusDistance +
                    ", fovcCropFactor=" + fovcCropFactor +
                    ", cropRegion=" + cropRegion +
                    ", dcStrength=" + dcStrength +'}';
        }
    }

    public static class VSEISConfig{
        public static class VSSize{
            public int width = 0;
            public int height = 0;
            public VSSize(int width, int height) {
                this.width = width;
                this.height = height;
            }
        }

        public static class VSEISCaliParam{
            public int size = 0;
            public float[] ptrCaliParam = null;
            public VSEISCaliParam(int size, float[] ptrCaliParam) {
                this.size = size;
                this.ptrCaliParam = ptrCaliParam;
            }
        }


        public enum VSOperationMode {
            eVSModeDefault,
            eVSModeAutoZoom,
            eVSModeHorizonLeveling,
            eVSModeTargetCentering
        }


        public static class VSLensFacingVectorParam{
            public int size = 0;
            public float[] lensFacingVector = null;
            public VSLensFacingVectorParam(int size, float[] lensFacingVector) {
                this.size = size;
                this.lensFacingVector = lensFacingVector;
            }
        }
        public enum VSRenderingType {
            eVSRenderingTypeCPU,
            eVSRenderingTypeOGL,
            eVSRenderingTypeOCL
        }

        /**
         * These fields take the shared static defaults at construction, and the fields below are
         * set by the constructor.
         */
        public VSSize cropRatio = defualtCropRatio;
        public int blurReductionStrength = defaultBlurReductionStrength;
        public int outputDelay =defaultOutputDelay;
        public boolean copyInputImage = defaultCopyInputImage;
        public boolean outputToCurrentBuffer = defaultOutputToCurrentBuffer;
        public VSRenderingType renderingType = defaultRenderingType;
        public VSEISCaliParam ptrCaliParam;
        public VSLensFacingVectorParam lensFacingVector;

        public VSOperationMode operationMode;
        public boolean fovcFromFocusDistance;
        public float[] fovcParam;
        public boolean postCrop;

        /**
         * With sensorVersion 1 the calibration follows orientation: 1920x1080 (width greater than
         * height) takes the horizontal V3 params, while 1080x1920 or a square image takes the
         * vertical V3 params. Any other version takes the X3 params regardless of orientation, and
         * imgInfo is read only in the version 1 branch.
         */
        public VSEISConfig(int sensorVersion, VideoProcessorStructs.ImageInfo imgInfo){
            if(sensorVersion == 1){
                if(imgInfo.getImgWidth() > imgInfo.getImgHeight()){
                    ptrCaliParam = defaultPtrCaliParamHorizontal_V3;
                }else{
                    ptrCaliParam = defaultPtrCaliParamVertical_V3;
                }
                lensFacingVector = defaultLensFacingVector_V3;
            }else{
                ptrCaliParam = defaultPtrCaliParamVertical_X3;
                lensFacingVector = defaultLensFacingVector_X3;
            }
            operationMode = defaultOperationMode;
            fovcFromFocusDistance = defaultFovcFromFocusDistance;
            fovcParam = defaultFovcParam;
            postCrop = defaultPostCrop;

        }
    }

    public static class VSOclConfig{
        public enum VSOclPerfType{
            eVSOclPerfHigh,
            eVSOclPerfNormal,
            eVSOclPerfLow
        };
        public int imgWidth;
        public int imgHeight;
        public int imgFormat;
        public VSOclPerfType performance;

        /**
         * Width, height and format are copied as ints at construction, so later changes to imgInfo
         * are not reflected, and performance always starts at normal.
         */
        public VSOclConfig(VideoProcessorStructs.ImageInfo imgInfo){
            this.imgWidth = imgInfo.getImgWidth();
            this.imgHeight = imgInfo.getImgHeight();
            this.imgFormat = imgInfo.getImgFormat();
            this.performance = defaultPerformance;
        }
    }

    public static class VSDCConfig{
        public byte [] pCaliData;
        public int caliDataLen;
        public int imgWidth;
        public int imgHeight;
        public VideoProcessorStructs.MRECT cropRegion;

        /**
         * Calibration bytes are loaded through PDCCalidata and the crop rectangle is read from
         * cropFilePath before any field is assigned; an IOException from either read propagates
         * and no config is returned.
         */
        public VSDCConfig(String caliDataPath, VideoProcessorStructs.ImageInfo imgInfo, String cropFilePath) throws IOException {
            VideoLDCStructs.PDCCalidata caliInfo = new VideoLDCStructs.PDCCalidata(caliDataPath);
            VideoProcessorStructs.MRECT cropRectObj = new VideoProcessorStructs.MRECT();
            cropRectObj.readLDCCropRect(cropFilePath);

            this.pCaliData = caliInfo.pCaliData;
            this.caliDataLen = caliInfo.caliDataLen;
            this.imgWidth = imgInfo.getImgWidth();
            this.imgHeight = imgInfo.getImgHeight();
            this.cropRegion = cropRectObj;
        }
    }

    public static class VSRect {
        public int left;
        public int top;
        public int width;
        public int height;

        public VSRect() {
            this.left = 0;
            this.top = 0;
            this.width = 0;
            this.height = 0;
        }

        public VSRect(int left, int top, int width, int height) {
            this.left = left;
            this.top = top;
            this.width = width;
            this.height = height;
        }

        @Override
        public String toString() {
            return "VSRect{" +
                    "left=" + left +
                    ", top=" + top +
                    ", width=" + width +
                    ", height=" + height +
                    '}';
        }
    }

    public static class SensorConfig{
        public enum VSFacingType {
            /* 后置摄像头传感器 */
            eVSFacingTypeBack,
            /* 前置摄像头传感器 */
            eVSFacingTypeFront,
            /* 用户自定义输入 */
            eVSFacingTypeCustom;
            /**
             * Maps 0, 1 and 2 to back, front and custom; any other value throws
             * IllegalArgumentException, and fromValue is the public way in.
             */
            private static VSFacingType fromInt(int value) {
                switch (value) {
                    case 0:
                        return eVSFacingTypeBack;
                    case 1:
                        return eVSFacingTypeFront;
                    case 2:
                        return eVSFacingTypeCustom;
                    default:
                        throw new IllegalArgumentException("Invalid integer value for VSFacingType: " + value);
                }
            }
            public static VSFacingType fromValue(int value) {
                return fromInt(value);
            }
        }

        public enum VSFovType {
            eVSFovTypeInvalid,
            eVSFovTypeHorizontal,
            eVSFovTypeVertical,
            eVSFovTypeDiagonal
        }

        /**
         * fov and fovType stay 0 and null unless the file has a FocalLengthOrFOV line.
         */
        public VSFovType fovType;
        public float fov;
        public float fps = defaultFps;
        public float[] physicalSize = new float[2];
        public int[] pixelArray = new int[2];
        public int[] activeArray = new int[4];
        public VSFacingType facingType;

        /**
         * The constructor starts from the fixed defaults and then overrides them from a text file
         * of key: value lines, ignoring unknown keys. A missing or unreadable file only prints a
         * stack trace and leaves the defaults in place, while a malformed number or too-short
         * value throws out of the constructor.
         */
        public SensorConfig(String path, VideoProcessorStructs.ImageInfo imgInfo) {
            this.physicalSize[0] = defaultPhysicalSize[0];
            this.physicalSize[1] = defaultPhysicalSize[1];
            this.pixelArray[0] = defaultPixelArray[0];
            this.pixelArray[1] = defaultPixelArray[1];
            this.activeArray[0] = getActiveArray[0];
            this.activeArray[1] = getActiveArray[1];
            this.activeArray[2] = getActiveArray[2];
            this.activeArray[3] = getActiveArray[3];
            this.facingType = defaultFacingType;

            // Open the sensor config file
            try (BufferedReader br = new BufferedReader(new FileReader(path))) {
                String line;

                // Read each line
                while ((line = br.readLine()) != null) {
                    // Split line by ':'
                    String[] parts = line.split(":");
                    // Only lines with exactly one colon qualify. String.split drops trailing empty
                    // strings, so "Key:" with nothing after it gives one part and is skipped, as
                    // is any value containing another colon.
                    if (parts.length == 2) {
                        String key = parts[0].trim();
                        String value = parts[1].trim();
                        switch (key) {
                            case "FocalLengthOrFOV":
                                // The value must parse as a float, but the stored fov is then
                                // replaced: width greater than height gives 93.6, otherwise 61.7,
                                // and fovType is horizontal in both cases.
                                this.fov = Float.parseFloat(value);

                                //根据输入图像的长宽属性设置对应的Fov类型
                                if(imgInfo.getImgWidth() > imgInfo.getImgHeight()){
                                    this.fovType = defaultFovType;
                                    this.fov = defaultLandscapeScreen;
                                }else{
                                    this.fovType = defaultFovType;
                                    this.fov = defaultVerticalScreenFov;
                                }

                                break;
                            case "PhysicalSize":
                                // Parse physical size
                                String[] physicalSizeStr = value.substring(1, value.length() - 1).split("-");
                                this.physicalSize[0] = Float.parseFloat(physicalSizeStr[0]);
                                this.physicalSize[1] = Float.parseFloat(physicalSizeStr[1]);
                                break;
                            case "PixelArraySize":
                                // Parse pixel array size
                                String[] pixelArraySizeStr = value.substring(1, value.length() - 1).split("-");
                                this.pixelArray[0] = Integer.parseInt(pixelArraySizeStr[0]);
                                this.pixelArray[1] = Integer.parseInt(pixelArraySizeStr[1]);
                                break;
                            case "ActiveRegion":
                                // Parse active region array
                                String[] activeRegionStr = value.substring(1, value.length() - 1).split("-");
                                this.activeArray[0] = Integer.parseInt(activeRegionStr[0]);
                                this.activeArray[1] = Integer.parseInt(activeRegionStr[1]);
                                this.activeArray[2] = Integer.parseInt(activeRegionStr[2]);
                                this.activeArray[3] = Integer.parseInt(activeRegionStr[3]);
                                break;
                        }
                    }
                }
                // Close the reader
                br.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public String toString() {
            return "SensorConfig{" +
                    "fovType=" + fovType +
                    ", fov=" + fov +
                    ", fps=" + fps +
                    ", physicalSize=" + Arrays.toString(physicalSize) +
                    ", pixelArray=" + Arrays.toString(pixelArray) +
                    ", activeArray=" + Arrays.toString(activeArray) +
                    ", facingType=" + facingType +
                    '}';
        }
    }

    public static class VSSensorEvent {
        /**
         * Each constant carries an integer code that fromValue matches against the type field of a
         * meta-file sensor line.
         */
        public enum VSSensorType {
            eVS_TYPE_ACC(1),
            eVS_TYPE_GYROSCOPE(4),
            eVS_TYPE_GRAVITY(9),
            eVS_TYPE_ROTATION_VECTOR(11);
            private final int value;
            VSSensorType(int value) {
                this.value = value;
            }
            public int getValue() {
                return value;
            }
            /**
             * Does a linear search over the four constants by code, so 4 returns gyroscope; a code
             * with no constant throws IllegalArgumentException, which the meta-file reader does
             * not catch.
             */
            public static VSSensorType fromValue(int value) {
                for (VSSensorType type : VSSensorType.values()) {
                    if (type.getValue() == value) {
                        return type;
                    }
                }
                throw new IllegalArgumentException("No enum constant with value " + value);
            }
        }

        public VSSensorType type;
        public long timestamp;
        /**
         * Always has six slots; the meta-file reader fills all six, and toString prints them
         * comma-separated.
         */
        public float[] value = new float[6];

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("VSSensorEvent{");
            sb.append("type=").append(type);
            sb.append(", timestamp=").append(timestamp);
            sb.append(", value=[");
            for (int i = 0; i < value.length; i++) {
                sb.append(value[i]);
                if (i < value.length - 1) {
                    sb.append(", ");
                }
            }
            sb.append("]}");
            return sb.toString();
        }
    }

    /**
     * Frame and sensor records keep the trimmed raw line for rewriting plus the timestamp used as
     * the sort key; the fields are package-private so the comparators and the reorder routine read
     * them directly.
     */
    public static class FrameData {
        long timestamp;
        String line;
        public FrameData(long timestamp, String line) {
            this.timestamp = timestamp;
            this.line = line;
        }
    }

    public static class SensorData {
        long timestamp;
        String line;
        public SensorData(long timestamp, String line) {
            this.timestamp = timestamp;
            this.line = line;
        }
    }

    /**
     * Sorts ascending through Long.compare, which avoids the overflow that subtracting two longs
     * could cause.
     */
    public static int compareSensorDataByTimestamp(SensorData o1, SensorData o2) {
        return Long.compare(o1.timestamp, o2.timestamp);
    }

    public static int compareFrameDataByTimestamp(FrameData o1, FrameData o2) {
        return Long.compare(o1.timestamp, o2.timestamp);
    }

    // Sorts the meta file's sensor and frame lines by timestamp, writes them to the output file and returns the parsed sensor events
    public static List<VSSensorEvent> reorderVSMetaFileAndGetSensorevents(String inputFilePath, String outputFilePath) {
        // Sensor events are collected in file order and returned unsorted, even though the written
        // sensor lines are sorted. An IOException prints a message and returns whatever events
        // were parsed before it.
        List<SensorData> sensorDataList = null;
        List<FrameData> frameDataList = null;
        List<VSSensorEvent> sensorEvents = new ArrayList<>();
        try {
            sensorDataList = new ArrayList<>();
            frameDataList = new ArrayList<>();
            ArrayList<String> others = new ArrayList<>();

            // Read input file line by line
            String line;
            // The reader is opened in try-with-resources, so it is closed even when a parse error
            // escapes.
            try (BufferedReader reader = new BufferedReader(new FileReader(inputFilePath))) {
            while ((line = reader.readLine()) != null) {
                // Sensor lines are split on ':' into at least four parts: the timestamp before the
                // first comma of part 1, the values in part 2 and an integer type code in part 3.
                // "TimeStamp:1000,a:0.1;0.2;0.3;0;0;0,b:4" gives timestamp 1000, six values and
                // gyroscope. Parse failures are not caught and abort the whole call.
                if (line.startsWith("TimeStamp:")) {
                    String[] parts = line.split(":");
                    String timeStampPart = parts[1];
                    String valuePart = parts[2];

                    String timeStampInfo;
                    timeStampInfo = timeStampPart.split(",")[0];
                    long timeStamp = Long.parseLong(timeStampInfo);

                    sensorDataList.add(new SensorData(timeStamp, line.trim()));

                    VSSensorEvent sensorEvent = new VSSensorEvent();
                    sensorEvent.timestamp = Long.parseLong(timeStampInfo);
                    String[] values = valuePart.split(",");
                    // Only the text before the first comma of the value part is split on ';', and
                    // exactly six floats are read: fewer throw ArrayIndexOutOfBoundsException, and
                    // extra ones are ignored.
                    String[] valueValues = values[0].split(";");
                    for (int i = 0; i < 6; i++) {
                        sensorEvent.value[i] = Float.parseFloat(valueValues[i]);
                    }
                    sensorEvent.type = VSSensorEvent.VSSensorType.fromValue( Integer.parseInt(parts[3]) );

                    sensorEvents.add(sensorEvent);
                } else if (line.startsWith("FrameIndex:")) {
                    // Frame lines take the timestamp after the colon in the second comma-separated
                    // field, so "FrameIndex:7,TimeStamp:2000" gives 2000.
                    String timeStampPart = line.split(",")[1];
                    String[] parts = timeStampPart.split(":");
                    long timeStamp = Long.parseLong(parts[1]);
                    frameDataList.add(new FrameData(timeStamp, line.trim()));
                }
                else{
                    // Lines of any other kind are kept in file order and appended after all sensor
                    // and frame lines.
                    others.add(line);
                }
            }
            reader.close();
            }

            // Sort both lists based on timestamp
            Collections.sort(sensorDataList, new TimestampComparator(0));
            Collections.sort(frameDataList, new TimestampComparator(1));

            // Write sorted data to output file
            try (BufferedWriter writer = new BufferedWriter(new FileWriter(outputFilePath))) {
            int sensorIndex = 0;
            int frameIndex = 0;
            for (FrameData frameData : frameDataList) {
                // Each frame is preceded by every not-yet-written sensor line whose timestamp is
                // below the frame's timestamp plus 100000000. With sensors at 0 and 300000000 and
                // a frame at 100000000, the bound is 200000000: sensor 0 is written, then the
                // frame, and sensor 300000000 is left for the trailing loop.
                while (sensorIndex < sensorDataList.size() &&
                        sensorDataList.get(sensorIndex).timestamp < frameData.timestamp + 100000000) {
                    writer.write(sensorDataList.get(sensorIndex).line);
                    writer.newLine();
                    sensorIndex++;
                }
                // Once every sensor line is written, the loop stops before writing the current
                // frame. frameIndex counts only written frames, so the trailing frame loop writes
                // this frame and the rest in order.
                if(sensorIndex == sensorDataList.size()){
                    for(int i = sensorIndex; i < sensorDataList.size(); i++){
                        writer.write(sensorDataList.get(i).line);
                        writer.newLine();
                    }
                    break;
                }else{
                    writer.write(frameData.line);
                    writer.newLine();
                    frameIndex++;
                }
            }

            // Write any remaining sensor and frame data
            while (sensorIndex < sensorDataList.size()) {
                writer.write(sensorDataList.get(sensorIndex).line);
                writer.newLine();
                sensorIndex++;
            }
            while (frameIndex < frameDataList.size()) {
                writer.write(frameDataList.get(frameIndex).line);
                writer.newLine();
                frameIndex++;
            }

            for(String otherline : others){
                writer.write(otherline);
                writer.newLine();
            }

            writer.close();
            }
        } catch (IOException e) {
            System.out.println("An error occurred: " + e.getMessage());
        }

        return sensorEvents;
    }
}
