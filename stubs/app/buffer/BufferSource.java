// Stand-in for an R8-merged callback interface under an invented name: app.ui.input.CodecViewHolder
// implements it; members are added as their callers join the build.
package app.buffer;

public interface BufferSource {
    // media3's MediaCodecAdapter, over a MediaCodec.
    void flush();

    void queueInputBuffer2(int index, int size, int flags, long presentationTimeUs);

    void queueSecureInputBuffer2(int index, app.crypto.CryptoInfoHolder holder, long presentationTimeUs, int flags);

    int dequeueInputBuffer2();

    int dequeueOutputBuffer2(android.media.MediaCodec.BufferInfo info);

    void detachOutputSurface2();

    java.nio.ByteBuffer getInputBuffer2(int index);

    android.media.MediaFormat getOutputFormat2();

    java.nio.ByteBuffer getOutputBuffer2(int index);

    void releaseOutputBufferAt(int index, long renderTimestampNs);

    void releaseOutputBuffer2(int index);

    void release();

    void setOnFrameRenderedListener2(app.render.FrameRenderCallback callback, android.os.Handler handler);

    void setOutputSurface2(android.view.Surface surface);

    void setParameters2(android.os.Bundle params);

    void setVideoScalingMode2(int mode);

}
