package com.taltenex.camera.captureprocessor;

/**
 * Parameters and buffers that CaptureProcessor hands to the native library.
 */
public class CaptureProcessorStructs {

    /** One image: size, format and timestamp, with its bytes. */
    public static class ImageBuffer {
        public int width;
        public int height;
        public int format;
        public double timestamp;
        public byte[] data;

        public ImageBuffer(int width, int height, int format, double timestamp) {
            this.width = width;
            this.height = height;
            this.format = format;
            this.timestamp = timestamp;
            this.data = new byte[0];
        }

        public byte[] getData() {
            return data;
        }

        public void setData(byte[] data) {
            this.data = data;
        }
    }

    /** One accelerometer reading. */
    public static class SensorEvent {
        public double timestamp;
        public double[] acceleration = new double[3];

        @Override
        public String toString() {
            return "SensorEvent{" + timestamp + ", " + acceleration[0] + ", " + acceleration[1] + ", " + acceleration[2] + "}";
        }
    }

    /** The readings of one capture, up to maxLength of them. */
    public static class SensorEventVec {
        public int maxLength = 1024;
        public int effectiveNum = 0;
        public SensorEvent[] sensorEventArry = new SensorEvent[maxLength];
    }

    /** Input of the HC correction: the readings and two mode flags. */
    public static class HCParam {
        public SensorEventVec sensorEventVec;
        public int mode;
        public int enable;

        public HCParam(SensorEventVec sensorEventVec, int mode, int enable) {
            this.sensorEventVec = sensorEventVec;
            this.mode = mode;
            this.enable = enable;
        }
    }

    /** Output of the HC correction, filled by the library. */
    public static class HCOutputParam {
        public float rotateAngle;
        public float keepRatio;
        public int outputWidth;
        public int outputHeight;
    }

    public static class CaptureProcessParam {
        public HCParam hcParam;
        public HCOutputParam hcOutputParam;

        public CaptureProcessParam(HCParam hcParam, HCOutputParam hcOutputParam) {
            this.hcParam = hcParam;
            this.hcOutputParam = hcOutputParam;
        }
    }
}
