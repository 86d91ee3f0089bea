/*
 * Forwards each log level to the matching Timber call, so messages go to whatever Timber trees the
 * app has planted.
 */
package cn.taltenex.mercury.gallery.watermarkusecase.data;

import timber.log.Timber;

public final class TimberLog implements LogInterface{
    public static final int $stable = 0;

    @Override
    public void logD(String msg) {
       Timber.d(msg);
    }

    @Override
    public void logE(String msg) {
        Timber.e(msg);
    }

    @Override
    public void logI(String msg) {
        Timber.i(msg);
    }
}
