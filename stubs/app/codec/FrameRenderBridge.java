// Stand-in for media3's SynchronousMediaCodecAdapter frame-rendered bridge under an invented name:
// passes MediaCodec's frame-rendered events on to the adapter's listener.
package app.codec;

import android.media.MediaCodec;

import app.render.FrameRenderCallback;

public class FrameRenderBridge implements MediaCodec.OnFrameRenderedListener {
    public final Object adapter;
    public final FrameRenderCallback callback;
    public final int kind;

    public FrameRenderBridge(Object adapter, FrameRenderCallback callback, int kind) {
        this.adapter = adapter;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        callback.onFrameRendered(adapter, presentationTimeUs, nanoTime);
    }
}
