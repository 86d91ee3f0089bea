/*
 * Static helpers that each forward to a single Android platform call with a fixed argument:
 * waiting on a SyncFence, building package query flags, turning off auto handwriting on a view,
 * registering a back callback, and setting up an ImageReader builder. The class keeps no state.
 * Being abstract with only static members, it is used without creating instances.
 */
package app.camera;

import android.content.pm.PackageManager;
import android.hardware.SyncFence;
import android.media.ImageReader;
import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class ApiCompat {
    /**
     * Blocks the calling thread with no timeout until the fence signals.
     */
    public static void awaitFence(SyncFence fence) {
        fence.awaitForever();
    }

    public static PackageManager.ResolveInfoFlags getResolveDefaultFlags() {
        return PackageManager.ResolveInfoFlags.of(65536L);
    }

    public static PackageManager.ResolveInfoFlags getResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(4096L);
    }

    public static void disableHandwriting(View view) {
        view.setAutoHandwritingEnabled(false);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }

    /**
     * Empty body, so calling it has no effect.
     */
    public static void noop() {
    }

    /**
     * Unchecked cast: an object that is not an OnBackInvokedCallback throws ClassCastException
     * here.
     */
    public static OnBackInvokedCallback toBackCallback(Object callback) {
        return (OnBackInvokedCallback)callback;
    }

    public static void setPrivateImageFormat(ImageReader.Builder builder) {
        builder.setImageFormat(34);
    }

    public static void setGpuUsage(ImageReader.Builder builder) {
        builder.setUsage(256L);
    }

    /**
     * The four and five image variants set how many images the reader can hold at once.
     */
    public static void setMaxFourImages(ImageReader.Builder builder) {
        builder.setMaxImages(4);
    }

    public static void setMaxFiveImages(ImageReader.Builder builder) {
        builder.setMaxImages(5);
    }

    public static android.media.ImageReader.Builder newImageReaderBuilder(int width, int height) {
        return new android.media.ImageReader.Builder(width, height);
    }
}
