// Stand-in for media3's MediaCodecAdapter.OnFrameRenderedListener under an invented name.
package app.render;

public interface FrameRenderCallback {
    void onFrameRendered(Object codec, long presentationTimeUs, long nanoTime);
}
