/*
 * Owns one background HandlerThread whose Handler runs posted work in order; releaseToExit drops
 * pending work, quits the thread and clears the singleton, so the next getInstance starts a fresh
 * thread.
 */
package com.ralsadex.ttvs.component.upload.manager;

import android.os.Handler;
import android.os.HandlerThread;

public class CommonManager {

    private volatile static CommonManager _INSTANCE;
    private Handler mHandler;
    private HandlerThread workThread;

    private CommonManager() {
        workThread = new HandlerThread("sdk_upload_thread");
        workThread.start();
        // getLooper() waits until the started thread has its Looper ready.
        mHandler = new Handler(workThread.getLooper());
    }

    public static CommonManager getInstance() {
        if (_INSTANCE == null) {
            synchronized (CommonManager.class) {
                if (_INSTANCE == null) {
                    _INSTANCE = new CommonManager();
                }
            }
        }
        return _INSTANCE;
    }

    public Handler getHandler() {
        return mHandler;
    }

    /**
     * Afterwards this instance's getHandler returns null; callers must fetch getInstance again.
     */
    public void releaseToExit() {
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        try {
            workThread.quitSafely();
        } catch (Exception e) {
            e.printStackTrace();
        }
        _INSTANCE = null;
    }

}
