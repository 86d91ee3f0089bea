package com.taltenex.camera.captureprocessor;

/**
 * Entry to the native capture processor (library "capture_processor", HC photo correction). The
 * library is not shipped with this build; when it cannot be loaded, init throws instead of calling it.
 */
public class CaptureProcessor {
    private static final boolean AVAILABLE;

    static {
        boolean loaded;
        try {
            System.loadLibrary("capture_processor");
            loaded = true;
        } catch (Throwable e) {
            loaded = false;
        }
        AVAILABLE = loaded;
    }

    private final double fov;
    private long handle = 0;

    public CaptureProcessor(double fov) {
        this.fov = fov;
    }

    public static boolean isAvailable() {
        return AVAILABLE;
    }

    /** Returns 1 on success. */
    public long init() {
        if (!AVAILABLE) {
            throw new IllegalStateException("capture_processor library not available");
        }
        handle = nativeInit(fov);
        return handle != 0 ? 1 : 0;
    }

    /** Processes src into dst with param; returns 1 on success. */
    public long process(CaptureProcessorStructs.CaptureProcessParam param, CaptureProcessorStructs.ImageBuffer src, CaptureProcessorStructs.ImageBuffer dst) {
        return nativeProcess(handle, param, src, dst);
    }

    public long uninit() {
        long result = nativeUninit(handle);
        handle = 0;
        return result;
    }

    private native long nativeInit(double fov);

    private native long nativeProcess(long handle, CaptureProcessorStructs.CaptureProcessParam param, CaptureProcessorStructs.ImageBuffer src, CaptureProcessorStructs.ImageBuffer dst);

    private native long nativeUninit(long handle);
}
