/*
 * A Runnable that does one of two unrelated jobs, chosen by which constructor built it. The shared
 * Object fields hold different types per kind and are cast back in run. Kind 0 points a VideoView
 * at a raw resource in the app's package, shows an early frame, reverses a background transition
 * and installs a prepared listener. Kind 1 adds a formatted line to the file's pending buffer,
 * preceded on the file's first write by a start header, then writes through FileTimberTree and
 * halves the file once it reaches the size limit.
 */
package app.animation2;

import media.ActivityUpdateBinding;

import android.content.Context;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.util.Log;
import android.widget.VideoView;

import app.connectivity3.FileTimberTree;

import com.blankj.utilcode.util.AppUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public final class VideoAndLogTask implements Runnable {
    // 0: load a raw video resource into the preview, 1: append a log line to its file
    public final int kind;
    public final Object target;
    public final int resId;
    public final Object data;
    public final Object extra;

    public VideoAndLogTask(Context target, int resId, VideoView data, TransitionDrawable extra) {
        this.kind = 0;
        this.target = target;
        this.resId = resId;
        this.data = data;
        this.extra = extra;
    }

    /**
     * In this form resId carries the log priority and data and extra carry tag and message, so the
     * fields are reused under different meanings.
     */
    public VideoAndLogTask(FileTimberTree target, String data, int resId, String extra) {
        this.kind = 1;
        this.target = target;
        this.data = data;
        this.resId = resId;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.target;
                VideoView video_preview = (VideoView) this.data;
                TransitionDrawable bgTransition = (TransitionDrawable) this.extra;
                video_preview.setVideoURI(Uri.parse("android.resource://" + context.getPackageName() + "/" + this.resId));
                // Seeking to 1 ms gives the view a frame to show before playback begins.
                video_preview.seekTo(1);
                // reverseTransition(400) runs the drawable's crossfade back over 400 ms. Which
                // layer ends up visible depends on the drawable's state beforehand.
                bgTransition.reverseTransition(400);
                video_preview.setOnPreparedListener(new ActivityUpdateBinding(video_preview, 4));
                return;
            default:
                String tag = (String) this.data;
                int priority = this.resId;
                String message = (String) this.extra;
                FileTimberTree fileTimberTree = (FileTimberTree) this.target;
                // Calling getClass() throws at once if the tree is null.
                fileTimberTree.getClass();
                try {
                    final File file = fileTimberTree.fileResolver.getLogFile(tag);
                    Boolean placeholder = true;
                    // the first write to a file since start gets a session header
                    boolean first_write_exist = fileTimberTree.rotationCounts.putIfAbsent(file.getName(), placeholder) != null;
                    String formatLogLine = FileTimberTree.formatLogLine(priority, tag, message);
                    ConcurrentHashMap<String, StringBuilder> concurrentHashMap = fileTimberTree.pendingWrites;
                    StringBuilder sb = concurrentHashMap.get(file.getName());
                    if (sb == null) {
                        sb = new StringBuilder();
                        concurrentHashMap.put(file.getName(), sb);
                    }
                    if (!first_write_exist) {
                        // The header shows the tree's startTime, not the time of this write,
                        // formatted to milliseconds in the default locale.
                        String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(Long.valueOf(fileTimberTree.startTime));
                        sb.append("\n\n=================================================启动ExampleApp=================================================\n===========================================");
                        sb.append(format);
                        sb.append("==========================================\n");
                        sb.append("版本名称:" + AppUtils.getAppVersionName());
                        sb.append("\n");
                        sb.append("版本号:" + AppUtils.getAppVersionCode());
                        sb.append("\n");
                    }
                    fileTimberTree.appendToFile(tag, sb.append(formatLogLine));
                    // 52428800 bytes is 50 × 1024 × 1024. The size is checked after the write, so
                    // a file can briefly exceed it before being halved.
                    if (file.length() >= 52428800L) {
                        FileTimberTree.truncateFileHalf(file);
                    }
                    return;
                } catch (IOException e) {
                    // The error goes straight to Logcat instead of Timber, because logging through
                    // Timber here could route the message back into this same tree.
                    Log.e("FileTimberTree", "Error writing log to file", e);
                    return;
                }
        }
    }
}
