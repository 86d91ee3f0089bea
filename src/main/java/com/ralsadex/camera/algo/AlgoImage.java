package com.ralsadex.camera.algo;

/**
 * Output of CameraAlgoJNI.processAlgo: the processed picture's bytes, filled in by the native
 * library.
 */
public class AlgoImage {
    public byte[] data = new byte[0];

    public AlgoImage() {
    }
}
