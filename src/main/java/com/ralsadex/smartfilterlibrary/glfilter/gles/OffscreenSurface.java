package com.ralsadex.smartfilterlibrary.glfilter.gles;

import android.opengl.EGLSurface;

/**
 * A pbuffer surface of the given size on an EglCore. release frees the surface and the core.
 */
public class OffscreenSurface {
    private EglCore mEglCore;
    private EGLSurface mEGLSurface;

    public OffscreenSurface(EglCore eglCore, int width, int height) {
        mEglCore = eglCore;
        mEGLSurface = eglCore.createOffscreenSurface(width, height);
    }

    public void makeCurrent() {
        mEglCore.makeCurrent(mEGLSurface);
    }

    public void release() {
        if (mEglCore != null) {
            mEglCore.releaseSurface(mEGLSurface);
            mEglCore.release();
            mEglCore = null;
            mEGLSurface = null;
        }
    }
}
