/*
 * Logging at debug, error and info levels, implemented by TimberLog.
 */
package cn.taltenex.mercury.gallery.watermarkusecase.data;

public interface LogInterface {
    public void logD(String msg);
    public void logE(String msg);
    public void logI(String msg);
}
