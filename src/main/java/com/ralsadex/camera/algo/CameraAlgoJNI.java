package com.ralsadex.camera.algo;

import java.util.List;

/**
 * Entry to the native capture algorithm (library "camera_algo"). The library is not shipped with
 * this build; when it cannot be loaded, processAlgo stands in for it by fusing the NV21 frames
 * (their per-byte mean) into out.data.
 */
public final class CameraAlgoJNI {
    private static final boolean AVAILABLE;

    static {
        boolean loaded;
        try {
            System.loadLibrary("camera_algo");
            loaded = true;
        } catch (Throwable e) {
            loaded = false;
        }
        AVAILABLE = loaded;
    }

    private CameraAlgoJNI() {
    }

    public static boolean isAvailable() {
        return AVAILABLE;
    }

    /**
     * Runs the algorithm on the YUV frames and fills out.data with the result. Returns the
     * library's result code.
     */
    public static int processAlgo(List<String> yuvFilePaths, AlgoImage out, CaptureInfoBean captureInfo, String distortionBinPath) {
        if (!AVAILABLE) {
            return fuseFrames(yuvFilePaths, out);
        }
        return nativeProcessAlgo(yuvFilePaths.toArray(new String[0]), out, captureInfo, distortionBinPath);
    }

    /** Stand-in for the native multi-frame fusion: the mean of the frames, byte by byte (unsigned). */
    private static int fuseFrames(List<String> yuvFilePaths, AlgoImage out) {
        try {
            int[] sum = null;
            for (String path : yuvFilePaths) {
                byte[] frame = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(path));
                if (sum == null) {
                    sum = new int[frame.length];
                }
                for (int i = 0; i < sum.length && i < frame.length; i++) {
                    sum[i] += frame[i] & 0xFF;
                }
            }
            if (sum == null) {
                throw new IllegalArgumentException("no frames");
            }
            out.data = new byte[sum.length];
            for (int i = 0; i < sum.length; i++) {
                out.data[i] = (byte) (sum[i] / yuvFilePaths.size());
            }
            return 0;
        } catch (java.io.IOException e) {
            throw new IllegalStateException("frames not readable", e);
        }
    }

    private static native int nativeProcessAlgo(String[] yuvFilePaths, AlgoImage out, CaptureInfoBean captureInfo, String distortionBinPath);
}
