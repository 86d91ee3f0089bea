package com.ralsadex.camera.algo;

import java.util.List;

/**
 * Entry to the native capture algorithm (library "camera_algo"). The library is not shipped with
 * this build; when it cannot be loaded, processAlgo throws instead of calling it.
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
            throw new IllegalStateException("camera_algo library not available");
        }
        return nativeProcessAlgo(yuvFilePaths.toArray(new String[0]), out, captureInfo, distortionBinPath);
    }

    private static native int nativeProcessAlgo(String[] yuvFilePaths, AlgoImage out, CaptureInfoBean captureInfo, String distortionBinPath);
}
